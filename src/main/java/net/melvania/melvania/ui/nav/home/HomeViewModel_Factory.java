/*
 * Builds HomeViewModel instances, taking a SavedStateHandle from the stored provider on every get
 * call, and each create call returns a fresh factory.
 */
package net.melvania.melvania.ui.nav.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is asked for a handle on every call rather than once.
    return newInstance(stateProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SavedStateHandle> stateProvider) {
    return new HomeViewModel_Factory(stateProvider);
  }

  /**
   * This lets a caller that already holds a handle build the view model without a provider.
   */
  public static HomeViewModel newInstance(SavedStateHandle state) {
    return new HomeViewModel(state);
  }
}
