/*
 * Registers ForumViewModel with Dagger under its qualified class name, both as a ViewModel entry
 * in a string-keyed map and as a string in a key set.
 */
package net.melvania.melvania.ui.forum.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForumViewModel_HiltModules {
  private ForumViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same literal that KeyModule.provide returns, so the map entry and set
     * entry match; change both together.
     */
    @Binds
    @IntoMap
    @StringKey("net.melvania.melvania.ui.forum.viewModel.ForumViewModel")
    public abstract ViewModel binds(ForumViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.melvania.melvania.ui.forum.viewModel.ForumViewModel";
    }
  }
}
