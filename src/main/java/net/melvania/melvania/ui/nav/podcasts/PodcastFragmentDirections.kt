/*
 * Gives the podcast screen an action-only navigation direction for the podcast_self action id.
 */
package net.melvania.melvania.ui.nav.podcasts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class PodcastFragmentDirections private constructor() {
  companion object {
    fun podcastSelf(): NavDirections = ActionOnlyNavDirections(R.id.podcast_self)
  }
}
