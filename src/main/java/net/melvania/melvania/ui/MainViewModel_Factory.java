/*
 * A Dagger factory that builds a new MainViewModel with no arguments on each get, while create
 * always returns one shared factory.
 */
package net.melvania.melvania.ui;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    return newInstance();
  }

  public static MainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }

  /**
   * The holder class is loaded on the first create call, so the JVM's class initialization builds
   * the shared instance lazily and once.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();
  }
}
