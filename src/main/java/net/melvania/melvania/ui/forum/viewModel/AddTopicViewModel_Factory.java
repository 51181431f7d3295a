/*
 * Dagger factory that builds AddTopicViewModel through its no-argument constructor; get and
 * newInstance both create a fresh object on every call.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class AddTopicViewModel_Factory implements Factory<AddTopicViewModel> {
  @Override
  public AddTopicViewModel get() {
    return newInstance();
  }

  public static AddTopicViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddTopicViewModel newInstance() {
    return new AddTopicViewModel();
  }

  /**
   * Lazy holder: the one shared, stateless factory is built only when create() first touches this
   * class, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddTopicViewModel_Factory INSTANCE = new AddTopicViewModel_Factory();
  }
}
