/*
 * Loads forum categories for the new-topic form and submits a new topic. addTopic checks the saved
 * token first and the form fields second, and stops on the first failure. Only then does it raise
 * the loading flag and call the repository on the IO dispatcher. Repository results come back
 * through callbacks, which post Event-wrapped values to LiveData that the screen observes.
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
import net.melvania.melvania.util.Saver

class AddTopicViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {

    /**
     * Carries the repository's String reply after a topic is created, wrapped in Event.
     */
    val ldSuccess = MutableLiveData<Event<String>>()
    /**
     * Observers get an ArrayList copy of the repository's List, not the List it returned.
     */
    val ldCategories = MutableLiveData<Event<ArrayList<ForumCategory>>>()

    fun getCategories() {
        ldLoading.postValue(Event(true))
        // The callbacks run inside the IO coroutine, so every update uses postValue, not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getCategories(object : RepoCallback<List<ForumCategory>> {
                override fun onSuccessful(response: List<ForumCategory>) {
                    ldCategories.postValue(Event(ArrayList(response)))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }

    fun addTopic(title: String, text: String, idForum: String?) {
        val token = Saver.token
        // The token check comes first, so a rejected token returns before any field message is
        // posted.
        if (!checkToken(token))
            return
        if (!isDataValid(title, text, idForum))
            return

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // idForum!! holds because isDataValid has already rejected a null idForum. token!!
            // relies on checkToken having accepted the token.
            repo?.addTopic(title, text, idForum!!, token!!, object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    ldSuccess.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }

            })
        }
    }

    /**
     * Checks the title, then the text, then the forum id, and posts only the first failure to
     * ldError. Blank means empty after trim, so a title of three spaces fails.
     */
    private fun isDataValid(title: String, text: String, idForum: String?): Boolean {
        if (title.trim().isEmpty()) {
            ldError.postValue(Event("عنوان نمیتواند خالی باشد"))
            return false
        } else if (text.trim().isEmpty()) {
            ldError.postValue(Event("متن نمیتواند خالی باشد"))
            return false
        } else if (idForum == null) {
            ldError.postValue(Event("دسته بندی و تالار را انتخاب کنید"))
            return false
        }
        return true
    }
}
