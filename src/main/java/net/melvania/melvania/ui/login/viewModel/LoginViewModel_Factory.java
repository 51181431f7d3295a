/*
 * Supplies LoginViewModel instances to Dagger: get() and newInstance() each build a new one with
 * the no-argument constructor, while create() returns one shared factory from a lazily loaded
 * nested class.
 */
package net.melvania.melvania.ui.login.viewModel;

import dagger.internal.Factory;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    return newInstance();
  }

  public static LoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  private static final class InstanceHolder {
    private static final LoginViewModel_Factory INSTANCE = new LoginViewModel_Factory();
  }
}
