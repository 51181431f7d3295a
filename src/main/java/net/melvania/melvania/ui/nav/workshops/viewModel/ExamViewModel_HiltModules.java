/*
 * Registers ExamViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map keyed by its class name. KeyModule adds that same name to a set of keys.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamViewModel_HiltModules {
  private ExamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string that KeyModule contributes are the same text, so a rename must
     * change both.
     */
    @Binds
    @IntoMap
    @StringKey("net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel")
    public abstract ViewModel binds(ExamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.melvania.melvania.ui.nav.workshops.viewModel.ExamViewModel";
    }
  }
}
