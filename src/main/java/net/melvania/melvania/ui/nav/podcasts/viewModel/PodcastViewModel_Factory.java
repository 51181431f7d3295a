/*
 * Supplies a new PodcastViewModel on each get call through one shared factory object.
 */
package net.melvania.melvania.ui.nav.podcasts.viewModel;

import dagger.internal.Factory;

public final class PodcastViewModel_Factory implements Factory<PodcastViewModel> {
  @Override
  public PodcastViewModel get() {
    return newInstance();
  }

  public static PodcastViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PodcastViewModel newInstance() {
    return new PodcastViewModel();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PodcastViewModel_Factory INSTANCE = new PodcastViewModel_Factory();
  }
}
