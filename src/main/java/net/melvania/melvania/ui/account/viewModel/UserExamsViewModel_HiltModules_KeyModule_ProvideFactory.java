/*
 * Offers the UserExamsViewModel key string from KeyModule as a Dagger Factory of String; get()
 * delegates to the static provide(), and create() hands out one shared factory.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserExamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserExamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method returns null, so callers of provide() never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(UserExamsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserExamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserExamsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
