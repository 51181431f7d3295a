/*
 * Dagger factory for VerificationViewModel, which takes no dependencies. get and newInstance each
 * build a new view model, while create returns one shared factory that InstanceHolder sets up on
 * first use.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  @Override
  public VerificationViewModel get() {
    return newInstance();
  }

  public static VerificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationViewModel newInstance() {
    return new VerificationViewModel();
  }

  private static final class InstanceHolder {
    private static final VerificationViewModel_Factory INSTANCE = new VerificationViewModel_Factory();
  }
}
