/*
 * Builds navigation actions from the dashboard to the user topics and add-topic destinations, each
 * wrapping a navigation-graph action id with no arguments.
 */
package net.melvania.melvania.ui.forum

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melvania.melvania.R

/**
 * The constructor is private, so callers use only the companion's factory functions.
 */
class DashboardFragmentDirections private constructor() {
    companion object {
        fun dashboardToUserTopics(): NavDirections = ActionOnlyNavDirections(R.id.dashboard_to_userTopics)
        fun dashboardToAddTopic(): NavDirections = ActionOnlyNavDirections(R.id.dashboard_to_addTopic)
    }
}
