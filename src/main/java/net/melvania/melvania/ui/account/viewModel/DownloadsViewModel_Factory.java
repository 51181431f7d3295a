/*
 * Supplies DownloadsViewModel to Dagger: get() builds a new instance on each call via
 * newInstance(), and create() returns a single shared factory, since nothing is stored per
 * factory.
 */
package net.melvania.melvania.ui.account.viewModel;

import dagger.internal.Factory;

public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  @Override
  public DownloadsViewModel get() {
    return newInstance();
  }

  public static DownloadsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadsViewModel newInstance() {
    return new DownloadsViewModel();
  }

  /**
   * The nested holder means the shared factory is only built when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final DownloadsViewModel_Factory INSTANCE = new DownloadsViewModel_Factory();
  }
}
