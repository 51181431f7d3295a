/*
 * Wraps KeyModule.provide() as a Dagger Factory of String: get() and the static provide() both
 * return the BoxViewModel key, and create() returns one shared factory.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no caller ever gets a
    // null key.
    return Preconditions.checkNotNullFromProvides(BoxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
