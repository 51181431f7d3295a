/*
 * Turns dashboard clicks into navigation actions through the inherited navigator. Nothing happens
 * when navigator is null.
 */
package net.melvania.melvania.ui.forum.viewModel

import android.os.Bundle
import javax.inject.Inject
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.util.BaseViewModel

class DashboardViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {
    fun addTopic() {
        navigator?.shouldNavigate(R.id.dashboard_to_addTopic)
    }

    fun commentsClick() {
        val bundle = Bundle()
        // The comments and posts buttons share one destination. The boolean "comment" argument,
        // true here and false in postsClick, is the only difference.
        bundle.putBoolean("comment", true)
        navigator?.shouldNavigate(R.id.dashboard_to_userTopics, bundle)
    }

    fun postsClick() {
        val bundle = Bundle()
        bundle.putBoolean("comment", false)
        navigator?.shouldNavigate(R.id.dashboard_to_userTopics, bundle)
    }
}
