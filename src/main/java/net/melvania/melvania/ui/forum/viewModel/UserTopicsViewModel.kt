/*
 * Loads one page of the signed-in user's topics or comments from the forum repo and posts it as a
 * one-shot event on ldTopics. The getComments flag picks which repo call the paging methods use.
 * The previousPage, nextPage and goToPage methods only change page and then refetch. Each
 * successful response overwrites currentPage and lastPage and resets page to the response's
 * currentPage, so the paging bounds come from the last loaded result.
 */
package net.melvania.melvania.ui.forum.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.data.model.UserTopics
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class UserTopicsViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {

    val ldTopics = MutableLiveData<Event<List<Topic>>>()
    /**
     * Selects the source for paging: true reloads comments, false reloads topics.
     */
    var getComments = false
    var currentPage = 1
    /**
     * This is the page number sent with the next request. It can differ from currentPage until a
     * response arrives and resets it.
     */
    var page = 1
    var lastPage = 1

    fun getTopics() {
        val token = Saver.token
        // checks token is valid after login or not
        if (!checkToken(token)) return
        // signals loading
        ldLoading.postValue(Event(true))
        // The repo call runs in an IO coroutine, so LiveData is updated with postValue, which can
        // be called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getUserTopics(
                page,
                token!!,
                object : RepoCallback<UserTopics> {
                    override fun onSuccessful(response: UserTopics) {
                        lastPage = response.lastPage
                        currentPage = response.currentPage
                        // If the response's currentPage differs from the page that was requested,
                        // page follows the response.
                        page = currentPage
                        ldTopics.postValue(Event(response.list))
                        ldLoading.postValue(Event(false))
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        handleError(error)
                    }
                })
        }
    }

    fun getComments() {
        val token = Saver.token
        // checks token is valid after login or not
        if (!checkToken(token)) return
        // signals loading
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getUserComments(
                page,
                token!!,
                object : RepoCallback<UserTopics> {
                    override fun onSuccessful(response: UserTopics) {
                        lastPage = response.lastPage
                        currentPage = response.currentPage
                        page = currentPage
                        ldTopics.postValue(Event(response.list))
                        ldLoading.postValue(Event(false))
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        handleError(error)
                    }
                })
        }
    }

    fun previousPage() {
        // The check uses currentPage from the last response. For example, currentPage 3 sends a
        // request for page 2, while currentPage 1 makes no request.
        if (currentPage > 1) {
            page--
            if (getComments) getComments()
            else getTopics()
        }
    }

    fun nextPage() {
        // Nothing happens on the last page. For example, currentPage 4 with lastPage 4 makes no
        // request.
        if (currentPage < lastPage) {
            page++
            if (getComments) getComments()
            else getTopics()
        }
    }

    fun goToPage(number: Int) {
        // The number is sent without a bounds check, and page is then reset from the response.
        page = number
        if (getComments) getComments()
        else getTopics()
    }

}
