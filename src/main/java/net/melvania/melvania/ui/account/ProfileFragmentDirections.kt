/*
 * Provides each navigation action that leaves the profile screen as a NavDirections object with no
 * arguments. The private constructor means these values are reached only through the companion
 * functions.
 */
package net.melvania.melvania.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun profileToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_editProfile)

    /**
     * profileToWorkshops, profileToBooks and profileToPodcasts carry no arguments, so the "user"
     * flag that ProfileFragment adds would have to be passed separately.
     */
    fun profileToWorkshops(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_workshops)

    fun profileToBooks(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_books)

    fun profileToOrders(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_orders)

    fun profileToUserExams(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_userExams)

    fun profileToWallet(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_wallet)

    fun profileToChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_changePassword)

    fun profileToDownloads(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_downloads)

    fun profileToPodcasts(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_podcasts)

    fun profileToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_dashboard)
  }
}
