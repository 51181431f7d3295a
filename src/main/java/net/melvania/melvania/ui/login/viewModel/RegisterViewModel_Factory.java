/*
 * Supplies RegisterViewModel instances to Dagger: get() and newInstance() each build a new one
 * with the no-argument constructor, while create() returns one shared factory held in a lazily
 * loaded nested class.
 */
package net.melvania.melvania.ui.login.viewModel;

import dagger.internal.Factory;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  @Override
  public RegisterViewModel get() {
    return newInstance();
  }

  public static RegisterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterViewModel newInstance() {
    return new RegisterViewModel();
  }

  private static final class InstanceHolder {
    private static final RegisterViewModel_Factory INSTANCE = new RegisterViewModel_Factory();
  }
}
