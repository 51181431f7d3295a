/*
 * Wraps the podcasts_to_podcast action id as directions with no arguments; the private constructor
 * leaves only the companion function usable.
 */
package net.melvania.melvania.ui.nav.podcasts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.melvania.melvania.R

class PodcastsFragmentDirections private constructor() {
  companion object {
    fun podcastsToPodcast(): NavDirections = ActionOnlyNavDirections(R.id.podcasts_to_podcast)
  }
}
