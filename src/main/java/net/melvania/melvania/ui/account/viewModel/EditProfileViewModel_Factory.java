/*
 * Supplies EditProfileViewModel to Dagger: get() makes a fresh instance on every call through
 * newInstance(), while create() returns one shared factory, as the factory keeps no state.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  @Override
  public EditProfileViewModel get() {
    return newInstance();
  }

  public static EditProfileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditProfileViewModel newInstance() {
    return new EditProfileViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EditProfileViewModel_Factory INSTANCE = new EditProfileViewModel_Factory();
  }
}
