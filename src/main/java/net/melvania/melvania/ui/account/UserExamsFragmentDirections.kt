/*
 * Offers a single argument-free action toward the exam screen; the fragment navigates by that
 * action id with its own bundle instead.
 */
package net.melvania.melvania.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class UserExamsFragmentDirections private constructor() {
  companion object {
    fun userExamsToExam(): NavDirections = ActionOnlyNavDirections(R.id.userExams_to_exam)
  }
}
