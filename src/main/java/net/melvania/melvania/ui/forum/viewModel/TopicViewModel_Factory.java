/*
 * Dagger factory that builds TopicViewModel through its no-argument constructor; get and
 * newInstance both create a fresh object on every call.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  @Override
  public TopicViewModel get() {
    return newInstance();
  }

  public static TopicViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicViewModel newInstance() {
    return new TopicViewModel();
  }

  /**
   * Lazy holder: the one shared, stateless factory is built only when create() first touches this
   * class, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TopicViewModel_Factory INSTANCE = new TopicViewModel_Factory();
  }
}
