package net.melvania.melvania.ui.nav.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import net.melvania.melvania.data.model.HomePage
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.SerializationHelper

/**
 * The last home page result is stored as JSON under "apiResult" in the saved state, so a recreated
 * screen can show it without calling the repo again; a refresh always calls the repo.
 */
class HomeViewModel @Inject constructor(private val state: SavedStateHandle) :
    BaseViewModel<NavRepo>() {

    val ldData = MutableLiveData<Event<HomePage>>()

    fun getData(refresh: Boolean = false) {
        // Serve the saved API result if one exists instead of hitting the repo again
        val cache = state.getLiveData<String>("apiResult")
        if (cache.value!=null && !refresh){
            // Decodes the saved JSON back into a HomePage and hides the loader, without any
            // network call.
            ldData.postValue(Event(SerializationHelper.gson.fromJson(cache.value!!, HomePage::class.java)))
            ldLoading.postValue(Event(false))
            return
        }
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO){
            // When repo is null, nothing is posted and the loading state stays true.
            repo?.getHomePage(object : RepoCallback<HomePage> {
                override fun onSuccessful(response: HomePage) {
                    // Saves the result before posting it, so a recreation right after delivery
                    // still finds the cache.
                    saveCache(state, response)
                    ldData.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error, isNetwork)
                }

            })
        }
    }
}
