/*
 * Exposes BooksViewModel's key string as a Dagger factory, and one lazily created instance serves
 * every caller.
 */
package net.melvania.melvania.ui.nav.books.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, since a Provides
    // method may not yield null.
    return Preconditions.checkNotNullFromProvides(BooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
