/*
 * Dagger factory that builds CategoryViewModel through its no-argument constructor; get and
 * newInstance both create a fresh object on every call.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  @Override
  public CategoryViewModel get() {
    return newInstance();
  }

  public static CategoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryViewModel newInstance() {
    return new CategoryViewModel();
  }

  /**
   * Lazy holder: the one shared, stateless factory is built only when create() first touches this
   * class, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CategoryViewModel_Factory INSTANCE = new CategoryViewModel_Factory();
  }
}
