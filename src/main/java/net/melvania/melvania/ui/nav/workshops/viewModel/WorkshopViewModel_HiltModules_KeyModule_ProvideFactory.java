/*
 * Supplies the WorkshopViewModel key string to Dagger. Both get() and provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if that
 * @Provides method returns null. create() returns one shared instance from a lazily loaded holder
 * class.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkshopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkshopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkshopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkshopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkshopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
