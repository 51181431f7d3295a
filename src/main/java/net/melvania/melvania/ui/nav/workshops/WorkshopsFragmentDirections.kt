/*
 * Builds the argument-free NavDirections for the workshops_to_workshop action; the private
 * constructor leaves the companion as the only entry point.
 */
package net.melvania.melvania.ui.nav.workshops

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class WorkshopsFragmentDirections private constructor() {
  companion object {
    fun workshopsToWorkshop(): NavDirections = ActionOnlyNavDirections(R.id.workshops_to_workshop)
  }
}
