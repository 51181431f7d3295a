/*
 * Registers RegisterViewModel with Dagger twice, once as a ViewModel map entry and once as a key
 * string in a set, and both must name the same class.
 */
package net.melvania.melvania.ui.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide, because Dagger refuses duplicate
     * map keys when building the graph.
     */
    @Binds
    @IntoMap
    @StringKey("net.melvania.melvania.ui.login.viewModel.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.melvania.melvania.ui.login.viewModel.RegisterViewModel";
    }
  }
}
