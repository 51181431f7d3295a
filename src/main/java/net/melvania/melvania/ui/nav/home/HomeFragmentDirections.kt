/*
 * Builds argument-free navigation directions for every action leaving the home destination,
 * exposed as companion factories, while the private constructor prevents instances.
 */
package net.melvania.melvania.ui.nav.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun homeToWorkshops(): NavDirections = ActionOnlyNavDirections(R.id.home_to_workshops)

    fun homeToPodcasts(): NavDirections = ActionOnlyNavDirections(R.id.home_to_podcasts)

    fun homeToBooks(): NavDirections = ActionOnlyNavDirections(R.id.home_to_books)

    /**
     * HomeFragment's navigateToSingle uses these action ids directly with an id bundle instead of
     * these factories.
     */
    fun homeToBook(): NavDirections = ActionOnlyNavDirections(R.id.home_to_book)

    fun homeToPodcast(): NavDirections = ActionOnlyNavDirections(R.id.home_to_podcast)

    fun homeToWorkshop(): NavDirections = ActionOnlyNavDirections(R.id.home_to_workshop)
  }
}
