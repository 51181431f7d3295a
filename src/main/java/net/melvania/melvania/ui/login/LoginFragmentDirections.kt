/*
 * Provides the login-to-register navigation action with no arguments, while LoginFragment
 * navigates by the same action id with a bundle.
 */
package net.melvania.melvania.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun loginToRegister(): NavDirections = ActionOnlyNavDirections(R.id.login_to_register)
  }
}
