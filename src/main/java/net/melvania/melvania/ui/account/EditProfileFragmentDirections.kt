/*
 * Gives an argument-free NavDirections for the edit-profile-to-verification action; the email or
 * phone address is passed in a separate bundle.
 */
package net.melvania.melvania.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class EditProfileFragmentDirections private constructor() {
  companion object {
    fun editProfileToVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.editProfile_to_verification)
  }
}
