/*
 * Builds a new WalletViewModel on every get() call via newInstance(), while create() returns one
 * shared factory, as the factory keeps no state.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  @Override
  public WalletViewModel get() {
    return newInstance();
  }

  public static WalletViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletViewModel newInstance() {
    return new WalletViewModel();
  }

  /**
   * The holder delays building the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final WalletViewModel_Factory INSTANCE = new WalletViewModel_Factory();
  }
}
