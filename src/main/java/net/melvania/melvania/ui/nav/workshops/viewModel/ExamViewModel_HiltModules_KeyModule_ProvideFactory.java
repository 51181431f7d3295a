/*
 * Supplies the ExamViewModel key string to Dagger. Both get() and provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if that
 * @Provides method returns null. create() returns one shared instance from a lazily loaded holder
 * class.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
