/*
 * Supplies a new PodcastsViewModel on each get call through one shared factory object.
 */
package net.melvania.melvania.ui.nav.podcasts.viewModel;

import dagger.internal.Factory;

public final class PodcastsViewModel_Factory implements Factory<PodcastsViewModel> {
  @Override
  public PodcastsViewModel get() {
    return newInstance();
  }

  public static PodcastsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PodcastsViewModel newInstance() {
    return new PodcastsViewModel();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PodcastsViewModel_Factory INSTANCE = new PodcastsViewModel_Factory();
  }
}
