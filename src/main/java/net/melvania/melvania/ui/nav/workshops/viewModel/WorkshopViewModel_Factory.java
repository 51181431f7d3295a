/*
 * Dagger factory that builds a new WorkshopViewModel on every get() through its no-argument
 * constructor, while create() returns one shared factory.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel;

import dagger.internal.Factory;

public final class WorkshopViewModel_Factory implements Factory<WorkshopViewModel> {
  @Override
  public WorkshopViewModel get() {
    return newInstance();
  }

  public static WorkshopViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkshopViewModel newInstance() {
    return new WorkshopViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final WorkshopViewModel_Factory INSTANCE = new WorkshopViewModel_Factory();
  }
}
