package net.melvania.melvania.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import net.melvania.melvania.util.interfaces.Navigator

/**
 * Shared state of the view models. The repo and navigator are set by the screen (see
 * BaseFragment.createFragment); until then they are null and requests are skipped.
 */
abstract class BaseViewModel<Repo : Any> : ViewModel() {

    val ldLoading = MutableLiveData<Event<Boolean>>()
    val ldError = MutableLiveData<Event<String>>()
    val ldTokenError = MutableLiveData<Event<String>>()
    val ldNetDialogError = MutableLiveData<Event<String>>()

    var repo: Repo? = null
        private set
    var navigator: Navigator? = null
        private set

    fun setRepo(repo: Repo) {
        this.repo = repo
    }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    /**
     * False, with ldTokenError posted, when there is no token, i.e. the user is not signed in.
     */
    fun checkToken(token: String?): Boolean {
        // A null token and an empty token both count as signed out.
        if (token.isNullOrEmpty()) {
            ldTokenError.postValue(Event("ابتدا وارد حساب کاربری شوید"))
            return false
        }
        return true
    }

    /**
     * Clears loading and posts the error; network errors go to ldNetDialogError.
     */
    fun handleError(error: String, isNetwork: Boolean = false) {
        // Loading is cleared first, so a spinner never outlasts the error.
        ldLoading.postValue(Event(false))
        if (isNetwork) ldNetDialogError.postValue(Event(error))
        else ldError.postValue(Event(error))
    }

    /**
     * Keeps the result as JSON under "apiResult", read back by the view model after recreation.
     * Callers run on a background thread, so the value is posted.
     */
    fun saveCache(state: SavedStateHandle, data: Any) {
        // postValue applies later on the main thread, so a read right after this may still see the
        // old value.
        state.getLiveData<String>("apiResult").postValue(SerializationHelper.serialize(data))
    }
}
