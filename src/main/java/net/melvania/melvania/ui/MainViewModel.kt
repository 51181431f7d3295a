/*
 * Asks the account repository for an app update for a given version, and for the current user.
 * Each request runs on the IO dispatcher inside viewModelScope. A found update is posted to
 * ldUpdate wrapped in Event, a fetched user and its jwt are written through Saver, and failures in
 * either call are only logged.
 */
package net.melvania.melvania.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.data.model.Update
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class MainViewModel @Inject constructor() : BaseViewModel<AccountRepo>(){

    val ldUpdate = MutableLiveData<Event<Update>>()

    fun checkUpdate(version: String?) {
        // A null version ends the call before any coroutine starts.
        version?: return
        viewModelScope.launch(Dispatchers.IO) {
            repo?.checkUpdate(version, object : RepoCallback<Update> {
                override fun onSuccessful(response: Update) {
                    // postValue is used rather than setValue, because this work was started on the
                    // IO dispatcher.
                    ldUpdate.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    Log.e("WWWW", error)
                }
            })

        }
    }

    fun getUser() {
        val token = Saver.token?: return
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getUser(token, object : RepoCallback<ThisUser> {
                override fun onSuccessful(response: ThisUser) {
                    Saver.saveUser(response)
                    // The stored token is replaced with the jwt from the response, so later calls
                    // use the newer one.
                    Saver.saveToken(response.jwt)
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    Log.e("WWWW", error)
                }
            })

        }
    }

}
