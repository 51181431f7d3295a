/*
 * Dagger factory that builds a new ExamViewModel on every get() through its no-argument
 * constructor, while create() returns one shared factory.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel;

import dagger.internal.Factory;

public final class ExamViewModel_Factory implements Factory<ExamViewModel> {
  @Override
  public ExamViewModel get() {
    return newInstance();
  }

  public static ExamViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamViewModel newInstance() {
    return new ExamViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ExamViewModel_Factory INSTANCE = new ExamViewModel_Factory();
  }
}
