/*
 * Supplies DashboardViewModel instances to Dagger: get() and newInstance() each build a new one
 * with the no-argument constructor, while create() returns one shared factory held in a lazily
 * loaded nested class.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  @Override
  public DashboardViewModel get() {
    return newInstance();
  }

  public static DashboardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardViewModel newInstance() {
    return new DashboardViewModel();
  }

  private static final class InstanceHolder {
    private static final DashboardViewModel_Factory INSTANCE = new DashboardViewModel_Factory();
  }
}
