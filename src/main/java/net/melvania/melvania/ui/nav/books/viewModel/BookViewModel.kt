/*
 * Loads one Product by id and posts comments, publishing results through Event-wrapped LiveData.
 * For user books it relies on Saver's cached book list. Offline with a cached match, getBook
 * returns that copy without a request. A successful fetch is saved to the cache, and an error
 * falls back to the cached copy. Callers set hasNet and userBook before calling getBook, because
 * both are read at call time.
 */
package net.melvania.melvania.ui.nav.books.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class BookViewModel @Inject constructor() : BaseViewModel<NavRepo>() {

    var isAudioPlaying = false
    var userBook = false
    var currentAudio = ""
    /**
     * Defaults to true, so getBook makes a network request unless the caller marks the device
     * offline.
     */
    var hasNet: Boolean = true


    val ldBook: MutableLiveData<Event<Product>> = MutableLiveData()
    val ldComment: MutableLiveData<Event<String>> = MutableLiveData()

    fun getBook(id: String) {
        // Both conditions must hold. An offline request for a non-user book, or for a user book
        // with no cached match, still makes the network request.
        if (!hasNet&&userBook) {
            val cached = Saver.book.filter { it.id == id }
            if (cached.isNotEmpty()) {
                ldBook.postValue(Event(cached.first()))
                // Loading is posted as false even though this path never set it to true, so
                // observers get a definite end state.
                ldLoading.postValue(Event(false))

                return
            }
        }
        val token = Saver.token ?: ""
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            val callback = object : RepoCallback<Product> {
                override fun onSuccessful(response: Product) {
                    if (userBook) {
                        Saver.saveBook(response)
                    }
                    ldBook.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                // Here loading is cleared only when a cached copy exists. Otherwise handleError is
                // left to report the failure.
                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                    if(userBook){
                        val cached = Saver.book.filter { it.id == id }
                        if (cached.isNotEmpty()) {
                            ldBook.postValue(Event(cached.first()))
                            ldLoading.postValue(Event(false))
                        }
                    }
                }

            }
            // If repo is null, no request is made, nothing is posted, and loading stays true.
            repo?.getBook(id, token, callback)
        }
    }

    fun addComment(id: String, name: String, email: String, text: String, rate: Int) {
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            val callback = object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    // Loading is cleared before the comment result is posted, so observers see the
                    // loading state end first.
                    ldLoading.postValue(Event(false))

                    ldComment.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }

            }
            // The target type is always "product", the rating is sent as text, and Saver.token is
            // passed as is, unlike getBook, which substitutes an empty string for null.
            repo?.addComment(
                id,
                "product",
                name,
                email,
                text,
                rate.toString(),
                Saver.token,
                callback
            )
        }
    }
}
