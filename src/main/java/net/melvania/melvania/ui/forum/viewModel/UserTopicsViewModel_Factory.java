/*
 * Dagger factory that builds UserTopicsViewModel through its no-argument constructor; get and
 * newInstance both create a fresh object on every call.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class UserTopicsViewModel_Factory implements Factory<UserTopicsViewModel> {
  @Override
  public UserTopicsViewModel get() {
    return newInstance();
  }

  public static UserTopicsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserTopicsViewModel newInstance() {
    return new UserTopicsViewModel();
  }

  /**
   * Lazy holder: the one shared, stateless factory is built only when create() first touches this
   * class, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserTopicsViewModel_Factory INSTANCE = new UserTopicsViewModel_Factory();
  }
}
