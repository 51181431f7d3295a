/*
 * Registers EditProfileViewModel with Dagger under its class-name string: BindsModule adds the
 * view model to a ViewModel map keyed by that string, and KeyModule adds the same string to a
 * string set.
 */
package net.melvania.melvania.ui.account.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the literal in KeyModule.provide() exactly; otherwise the map entry and
     * set entry stop naming the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("net.melvania.melvania.ui.account.viewModel.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.melvania.melvania.ui.account.viewModel.EditProfileViewModel";
    }
  }
}
