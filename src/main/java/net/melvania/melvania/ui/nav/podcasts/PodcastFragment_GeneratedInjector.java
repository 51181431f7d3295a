/*
 * Declares the single entry point that injects dependencies into a PodcastFragment.
 */
package net.melvania.melvania.ui.nav.podcasts;

public interface PodcastFragment_GeneratedInjector {
  void injectPodcastFragment(PodcastFragment podcastFragment);
}
