/*
 * Wraps the userTopics_to_topic action as NavDirections with no arguments, and the private
 * constructor leaves only the companion factory.
 */
package net.melvania.melvania.ui.forum

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

class UserTopicsFragmentDirections private constructor() {
    companion object {
        fun userTopicsToTopic(): NavDirections = ActionOnlyNavDirections(R.id.userTopics_to_topic)
    }
}
