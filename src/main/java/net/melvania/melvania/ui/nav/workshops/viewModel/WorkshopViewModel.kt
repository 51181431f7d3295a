/*
 * Loads one workshop Product and sends comments about it. getWorkshop tries three sources in
 * order. First is the in-memory data. Next, only when hasNet is false and userWorkshop is true, it
 * tries the copies saved in Saver. Last comes the repository. A successful fetch replaces data
 * and, for user workshops, is also saved. addComment sends a rated comment and posts the server's
 * reply string through ldComment. Set hasNet and userWorkshop before calling getWorkshop, since
 * they decide which source answers.
 */
package net.melvania.melvania.ui.nav.workshops.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Comment
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class WorkshopViewModel @Inject constructor() : BaseViewModel<NavRepo>() {

    /**
     * Holds the last product fetched from the network. A repeat call for the same id posts it
     * without a new request.
     */
    var data: Product? = null
    val ldComment = MutableLiveData<Event<String>>()
    val ldWorkshop = MutableLiveData<Event<Product>>()
    var productId: String? = null
    var userWorkshop = false

    var currentAudio = ""

    var hasNet = true
    var comments : MutableList<Comment>? = mutableListOf()

    fun getWorkshop(id: String) {
        ldLoading.postValue(Event(true))

        data?.let {
            if (it.id == id) {
                ldWorkshop.postValue(Event(it))
                return
            }
        }
        // Offline: serve the user's saved copy if there is one
        if(!hasNet && userWorkshop){
            // If several saved entries share the id, the first match is served.
            val local = Saver.workshop.filter { it.id==id }
            if(local.isNotEmpty()) {
                ldWorkshop.postValue(Event(local.first()))
                return
            }
        }

        // A missing token is sent as an empty string, with no check beforehand.
        val token = Saver.token ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getWorkshop(id, token, object : RepoCallback<Product> {
                override fun onSuccessful(response: Product) {
                    if (userWorkshop) {
                        Saver.saveWorkshop(response)
                    }
                    data = response
                    ldWorkshop.postValue(Event(response))
                }

                // For user workshops, a failure still posts the saved copy after handleError, so
                // observers may see both an error and data.
                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                    if (userWorkshop) {
                        val local = Saver.workshop.filter { it.id == id }
                        if (local.isNotEmpty()) ldWorkshop.postValue(Event(local.first()))
                    }

                }
            })
        }
    }

    fun addComment(id: String, name: String, email: String, text: String, rate: Int) {
        ldLoading.postValue(Event(true))

        viewModelScope.launch(Dispatchers.IO) {
            repo?.addComment(
                id, "workshop", name, email, text, rate.toString(), Saver.token,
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
