/*
 * Builds a new BoxViewModel on every get() call through newInstance(), while create() hands out
 * one shared factory, as the factory holds no state.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class BoxViewModel_Factory implements Factory<BoxViewModel> {
  @Override
  public BoxViewModel get() {
    return newInstance();
  }

  public static BoxViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoxViewModel newInstance() {
    return new BoxViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BoxViewModel_Factory INSTANCE = new BoxViewModel_Factory();
  }
}
