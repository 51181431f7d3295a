/*
 * Declares the single entry point that injects dependencies into a PodcastsFragment.
 */
package net.melvania.melvania.ui.nav.podcasts;

public interface PodcastsFragment_GeneratedInjector {
  void injectPodcastsFragment(PodcastsFragment podcastsFragment);
}
