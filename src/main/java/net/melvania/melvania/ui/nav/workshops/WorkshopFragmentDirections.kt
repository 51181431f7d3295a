/*
 * Builds the navigation actions that leave the workshop screen: to the exam, back to itself, to
 * the box and to the workshop comments. Each is an argument-free ActionOnlyNavDirections holding
 * one navigation-graph action id.
 */
package net.melvania.melvania.ui.nav.workshops

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class WorkshopFragmentDirections private constructor() {
  companion object {
    public fun workshopToExam(): NavDirections =
        ActionOnlyNavDirections(R.id.workshop_to_exam)

    public fun workshopSelf(): NavDirections = ActionOnlyNavDirections(R.id.workshop_self)

    public fun workshopToBox(): NavDirections = ActionOnlyNavDirections(R.id.workshop_to_box)

    public fun workshopToWorkshopComments(): NavDirections =
        ActionOnlyNavDirections(R.id.workshop_to_workshopComments)
  }
}
