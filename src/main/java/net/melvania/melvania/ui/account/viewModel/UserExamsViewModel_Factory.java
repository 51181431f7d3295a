/*
 * Supplies UserExamsViewModel to Dagger: get() builds a new instance on each call through
 * newInstance(), and create() returns one shared factory, since the factory stores nothing.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class UserExamsViewModel_Factory implements Factory<UserExamsViewModel> {
  @Override
  public UserExamsViewModel get() {
    return newInstance();
  }

  public static UserExamsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserExamsViewModel newInstance() {
    return new UserExamsViewModel();
  }

  /**
   * The nested holder means the shared factory is only built when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final UserExamsViewModel_Factory INSTANCE = new UserExamsViewModel_Factory();
  }
}
