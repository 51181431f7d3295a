/*
 * Loads a single podcast and submits comments, publishing results as one-shot Event values through
 * LiveData. getPodcast reads the Saver.podcasts cache before going to the network when hasNet is
 * false. It falls back to that cache after a failed request when userPodcast is true, so the
 * caller sets both flags before calling. Requests run on the IO dispatcher in viewModelScope
 * through repository callbacks.
 */
package net.melvania.melvania.ui.nav.podcasts.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class PodcastViewModel @Inject constructor() : BaseViewModel<NavRepo>() {

    var userPodcast = false
    var hasNet = true
    val ldPodcast = MutableLiveData<Event<Podcast>>()
    val ldComment = MutableLiveData<Event<String>>()

    fun getPodcast(id: String) {
        // Offline with a cached podcast whose id matches, the podcast is posted at once and the
        // loading flag is never raised. If nothing matches, the network request is still
        // attempted.
        if (!hasNet) {
            val cached = Saver.podcasts.filter { it.id == id }
            if (cached.isNotEmpty()) {
                ldPodcast.postValue(Event(cached.first()))
                return
            }
        }

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getPodcast(id, object : RepoCallback<Podcast> {
                override fun onSuccessful(response: Podcast) {
                    ldPodcast.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                    // The cache is consulted only after an error, and loading is cleared here only
                    // on a cache hit.
                    if (userPodcast) {
                        val cached = Saver.podcasts.filter { it.id == id }
                        if (cached.isNotEmpty()) {
                            ldPodcast.postValue(Event(cached.first()))
                            ldLoading.postValue(Event(false))
                        }
                    }
                }
            })
        }


    }

    fun addComment(id: String, name: String, email: String, text: String, rate: Int) {

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // The content type goes as the fixed string "blog" and the rating as its decimal
            // string, for example 4 becomes "4", together with the saved token.
            repo?.addComment(id, "blog", name, email, text, rate.toString(), Saver.token,
                object : RepoCallback<String> {
                    override fun onSuccessful(response: String) {
                        ldLoading.postValue(Event(false))
                        ldComment.postValue(Event(response))
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        handleError(error)
                    }
                })
        }
    }
}
