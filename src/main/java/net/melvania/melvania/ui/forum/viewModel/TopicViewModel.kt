/*
 * Drives a forum topic screen. Each public method runs a repository call on the IO dispatcher
 * inside viewModelScope, posts the callback result as an Event on one of the LiveData fields, and
 * sends failures to handleError. Calls that change data first read the stored token from Saver and
 * stop early when it fails a check. Results arrive off the main thread, so every update uses
 * postValue. repo comes from BaseViewModel and may be null, in which case no repository call is
 * made.
 */
package net.melvania.melvania.ui.forum.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.data.model.User
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class TopicViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {

    /**
     * ldAddComment and ldReport carry the response string returned by the repository, not a
     * locally built message.
     */
    val ldAddComment = MutableLiveData<Event<String>>()
    val ldReport = MutableLiveData<Event<String>>()
    /**
     * Carries the same Topic instance that toggleLike changed in place, so observers read its new
     * isLiked and likes from it.
     */
    val ldIsLiked = MutableLiveData<Event<Topic>>()
    val ldTopic = MutableLiveData<Event<Topic>>()
    val ldComments = MutableLiveData<Event<List<Topic>>>()
    val ldOnlineUser = MutableLiveData<Event<List<User>>>()

    fun getTopics(idTopic: String) {

        ldLoading.postValue(Event(true))

        viewModelScope.launch(Dispatchers.IO) {

            repo?.getTopic(idTopic, object : RepoCallback<List<Topic>> {
                override fun onSuccessful(response: List<Topic>) {

                    // first item is the topic itself, the rest are its comments
                    ldTopic.postValue(Event(response[0]))

                    ldLoading.postValue(Event(false))

                    // attach the text of the replied-to comment to each reply
                    val list = response.subList(1, response.size)
                    // For each comment, any comment whose id equals its idReplay supplies
                    // replayText. For example, a comment with idReplay 7 gets the description of
                    // comment 7. Comments with no match keep their current replayText. The cost
                    // grows with the square of the comment count.
                    list.forEach { topic ->
                        list.forEach { t ->
                            if (topic.idReplay == t.id)
                                topic.replayText = t.description
                        }
                    }
                    ldComments.postValue(Event(list))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })

        }
    }

    fun toggleLike(topic: Topic) {

        val token = Saver.token
        if (!checkToken(token)) return

        viewModelScope.launch(Dispatchers.IO) {
            repo?.toggleLike(topic.id, token!!, object : RepoCallback<Boolean> {
                override fun onSuccessful(response: Boolean) {
                    // A true response means the topic is now liked. The count is adjusted by one
                    // locally rather than fetched again.
                    if (response) {
                        topic.isLiked = true
                        topic.likes++
                    } else {
                        topic.isLiked = false
                        topic.likes--
                    }
                    ldIsLiked.postValue(Event(topic))
                }

                override fun onError(error: String, isNetwork: Boolean) = handleError(error)
            })
        }
    }

    fun reportPost(id: String, text: String) {

        val token = Saver.token
        if (!checkToken(token)) return

        // Blank or whitespace-only text is rejected before any network call is made.
        if (text.trim().isEmpty()) {
            ldError.postValue(Event("متن گزارش خالی است"))
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            repo?.reportPost(id, text, token!!, object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    ldReport.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) = handleError(error)
            })
        }
    }

    /**
     * No token is needed here, and the list is posted exactly as returned.
     */
    fun getOnlineUsers(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getOnlineUsers(id, object : RepoCallback<List<User>> {
                override fun onSuccessful(response: List<User>)
                    = ldOnlineUser.postValue(Event(response))
                override fun onError(error: String, isNetwork: Boolean) = handleError(error)
            })
        }
    }

    fun addComment(idTopic: String, idReplay: String, text: String) {

        val token = Saver.token
        // When isDataValid passes, the token is non-null, and the token!! below relies on that.
        if (!isDataValid(text, token)) return

        ldLoading.postValue(Event(true))

        viewModelScope.launch(Dispatchers.IO) {

            repo?.addComment(idTopic, idReplay, text, token!!,
                object : RepoCallback<String> {
                    override fun onSuccessful(response: String) {
                        ldAddComment.postValue(Event(response))
                    }
                    override fun onError(error: String, isNetwork: Boolean) = handleError(error)
                }
            )

        }
    }

    /**
     * Checks the token before the text, so a signed-out user sees only the sign-in message, even
     * when the text is also blank.
     */
    private fun isDataValid(text: String, token: String?): Boolean {
        if (token == null) {
            ldError.postValue(Event("ابتدا وارد حساب کاربری شوید"))
            return false
        }
        if (text.trim().isEmpty()) {
            ldError.postValue(Event("متن نمیتواند خالی باشد"))
            return false
        }
        return true
    }

}
