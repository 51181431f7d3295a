/*
 * Deletes the account for the saved token: deleteAccount checks the token and raises the shared
 * loading flag. It then calls the account repo on the IO dispatcher and posts the repo's string
 * reply to ldDeleteAccount, or hands the error message to handleError.
 */
package net.melvania.melvania.ui.account.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class ProfileViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {

    val ldDeleteAccount = MutableLiveData<Event<String>>()
    fun deleteAccount() {
        val token = Saver.token
        if (!checkToken(token)) return
        // postValue is used rather than setValue because the callbacks below may run off the main
        // thread, inside the IO coroutine.
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.deleteAccount(token!!, object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    ldLoading.postValue(Event(false))
                    ldDeleteAccount.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }

            })
        }
    }
}
