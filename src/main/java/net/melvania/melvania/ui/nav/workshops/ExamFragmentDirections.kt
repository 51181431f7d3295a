/*
 * Provides the single argument-free navigation action leading from the exam screen to profile
 * editing.
 */
package net.melvania.melvania.ui.nav.workshops

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class ExamFragmentDirections private constructor() {
  companion object {
    public fun examToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.exam_to_editProfile)
  }
}
