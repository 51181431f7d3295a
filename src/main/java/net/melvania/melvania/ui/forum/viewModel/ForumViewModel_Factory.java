/*
 * Dagger factory that builds ForumViewModel through its no-argument constructor; get and
 * newInstance both create a fresh object on every call.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class ForumViewModel_Factory implements Factory<ForumViewModel> {
  @Override
  public ForumViewModel get() {
    return newInstance();
  }

  public static ForumViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForumViewModel newInstance() {
    return new ForumViewModel();
  }

  /**
   * Lazy holder: the one shared, stateless factory is built only when create() first touches this
   * class, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ForumViewModel_Factory INSTANCE = new ForumViewModel_Factory();
  }
}
