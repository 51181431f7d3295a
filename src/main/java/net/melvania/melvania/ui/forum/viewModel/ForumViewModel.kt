/*
 * Loads the topics of one forum, which the repository returns as a single ForumCategory. getTopics
 * raises loading and calls getForumTopics on the IO dispatcher with the given id. On success it
 * posts the result and lowers loading; errors go to handleError.
 */
package net.melvania.melvania.ui.forum.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback

class ForumViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {

    /**
     * Holds the latest forum result, wrapped in Event.
     */
    val ldForumCategory = MutableLiveData<Event<ForumCategory>>()

    fun getTopics(idForum: String) {
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // The idForum value is passed to the repository unchanged, with no check for a blank
            // id.
            repo?.getForumTopics(idForum, object : RepoCallback<ForumCategory> {
                override fun onSuccessful(response: ForumCategory) {
                    ldForumCategory.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }

            })
        }
    }
}
