/*
 * Supplies the WorkshopsViewModel key string to Dagger. Both get() and provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if that
 * @Provides method returns null. create() returns one shared instance from a lazily loaded holder
 * class.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkshopsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkshopsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkshopsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkshopsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkshopsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
