/*
 * Builds a new OrdersViewModel on each get() call via newInstance(); create() hands back one
 * shared factory, since the factory holds no state.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  @Override
  public OrdersViewModel get() {
    return newInstance();
  }

  public static OrdersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersViewModel newInstance() {
    return new OrdersViewModel();
  }

  /**
   * The holder delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final OrdersViewModel_Factory INSTANCE = new OrdersViewModel_Factory();
  }
}
