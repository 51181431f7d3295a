/*
 * Registers MainViewModel in two Dagger multibindings under its fully qualified class name.
 * BindsModule puts the instance into a String-to-ViewModel map, and KeyModule adds the same name
 * to a String set.
 */
package net.melvania.melvania.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.melvania.melvania.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.melvania.melvania.ui.MainViewModel";
    }
  }
}
