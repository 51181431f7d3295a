/*
 * Fetches notifications from the forum repository with the token in Saver and publishes them as
 * Event-wrapped LiveData. getNotifications checks the token, posts a loading event, then runs the
 * request on the IO dispatcher and gets the answer through a RepoCallback.
 */
package net.melvania.melvania.ui.forum.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Notification
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class NotificationViewModel @Inject constructor() : BaseViewModel<ForumRepo>() {
    val ldNotifications = MutableLiveData<Event<List<Notification>>>()
    fun getNotifications(){
        val token = Saver.token
        // Returns before any loading event or request when checkToken rejects the token.
        if (!checkToken(token)) return
        ldLoading.postValue(Event(true))

        viewModelScope.launch(Dispatchers.IO) {
            repo?.getNotifications(token!!,object : RepoCallback<List<Notification>>{
                override fun onSuccessful(response: List<Notification>) {
                    // postValue, not setValue, works from the IO coroutine or any callback thread.
                    ldNotifications.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }
                override fun onError(error: String,isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }
}
