/*
 * Dagger factory that builds a new WorkshopsViewModel on every get() through its no-argument
 * constructor, while create() returns one shared factory.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel;

import dagger.internal.Factory;

public final class WorkshopsViewModel_Factory implements Factory<WorkshopsViewModel> {
  @Override
  public WorkshopsViewModel get() {
    return newInstance();
  }

  public static WorkshopsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkshopsViewModel newInstance() {
    return new WorkshopsViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first runs, keeping its
   * static setup lazy.
   */
  private static final class InstanceHolder {
    private static final WorkshopsViewModel_Factory INSTANCE = new WorkshopsViewModel_Factory();
  }
}
