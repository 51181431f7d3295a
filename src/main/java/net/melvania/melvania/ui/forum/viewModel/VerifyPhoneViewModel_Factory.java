/*
 * Dagger factory that builds VerifyPhoneViewModel through its no-argument constructor; get and
 * newInstance both create a fresh object on every call.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;

public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  @Override
  public VerifyPhoneViewModel get() {
    return newInstance();
  }

  public static VerifyPhoneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPhoneViewModel newInstance() {
    return new VerifyPhoneViewModel();
  }

  /**
   * Lazy holder: the one shared, stateless factory is built only when create() first touches this
   * class, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneViewModel_Factory INSTANCE = new VerifyPhoneViewModel_Factory();
  }
}
