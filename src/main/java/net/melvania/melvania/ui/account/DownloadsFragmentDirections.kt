/*
 * Builds action-only navigation directions from the downloads screen to the workshop, book and
 * podcast screens.
 */
package net.melvania.melvania.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

/**
 * The private constructor leaves the companion functions, which carry no arguments, as the only
 * entry points.
 */
class DownloadsFragmentDirections private constructor() {
  companion object {
    fun downloadsToWorkshop(): NavDirections = ActionOnlyNavDirections(R.id.downloads_to_workshop)

    fun downloadsToBook(): NavDirections = ActionOnlyNavDirections(R.id.downloads_to_book)

    fun downloadsToPodcast(): NavDirections = ActionOnlyNavDirections(R.id.downloads_to_podcast)
  }
}
