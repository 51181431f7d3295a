/*
 * Dagger factory for ProfileViewModel, which takes no dependencies. get and newInstance each build
 * a new view model, while create returns one shared factory that InstanceHolder sets up on first
 * use.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  @Override
  public ProfileViewModel get() {
    return newInstance();
  }

  public static ProfileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }

  private static final class InstanceHolder {
    private static final ProfileViewModel_Factory INSTANCE = new ProfileViewModel_Factory();
  }
}
