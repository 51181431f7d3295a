/*
 * Dagger factory for ChangePasswordViewModel, which takes no dependencies. get and newInstance
 * each build a new view model, while create returns one shared factory that InstanceHolder sets up
 * on first use.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  @Override
  public ChangePasswordViewModel get() {
    return newInstance();
  }

  public static ChangePasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordViewModel newInstance() {
    return new ChangePasswordViewModel();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordViewModel_Factory INSTANCE = new ChangePasswordViewModel_Factory();
  }
}
