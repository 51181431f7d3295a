/*
 * Exposes KeyModule.provide through Dagger's Factory interface, so the AddTopicViewModel key
 * string is supplied from one shared, stateless factory object.
 */
package net.melvania.melvania.ui.forum.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the provider yields null; here the
   * provider returns a constant literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
