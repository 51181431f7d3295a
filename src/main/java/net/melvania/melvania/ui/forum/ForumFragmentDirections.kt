/*
 * Builds the navigation action from the forum screen to the topic screen, carrying no arguments,
 * and is reachable only through its companion.
 */
package net.melvania.melvania.ui.forum

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.melvania.melvania.R

class ForumFragmentDirections private constructor() {
    companion object {
        fun forumToTopic(): NavDirections = ActionOnlyNavDirections(R.id.forum_to_topic)
    }
}
