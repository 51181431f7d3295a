/*
 * Offers the DownloadsViewModel key string from KeyModule as a Dagger Factory of String; get()
 * delegates to the static provide(), and create() returns one shared factory.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method ever returns null, so callers of provide() never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(DownloadsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DownloadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
