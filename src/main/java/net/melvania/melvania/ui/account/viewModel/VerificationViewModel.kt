/*
 * Confirms a changed email or phone number with a one-time code, and requests that code, choosing
 * between the two by whether the address passes isEmail. Both methods read the saved token, stop
 * early if checkToken rejects it, raise ldLoading, then call the account repo on the IO
 * dispatcher. Success posts a one-shot Event on ldToken or ldSendCode and clears ldLoading, while
 * failures go to handleError.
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
import net.melvania.melvania.util.Validation.isEmail

class VerificationViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {
    val ldToken = MutableLiveData<Event<Unit>>()
    val ldSendCode = MutableLiveData<Event<Unit>>()

    fun submit(address: String, otp: String) {
        val token = Saver.token
        if (!checkToken(token))
            return
        // Computed once, so the success callback updates the same user field that the request
        // targeted.
        val email = address.isEmail()
        ldLoading.postValue(Event(true))
        val callback = object : RepoCallback<String> {
            override fun onSuccessful(response: String) {
                // Throws if no user is saved; the changed address is persisted before observers
                // are told of success.
                val user = Saver.user!!
                if (email)
                    user.email = address
                else
                    user.mobile = address
                Saver.saveUser(user)
                ldToken.postValue(Event(Unit))
                ldLoading.postValue(Event(false))
            }

            override fun onError(error: String, isNetwork: Boolean) {
                handleError(error)
            }
        }
        // The token was captured before launch, so the request uses the value that passed
        // checkToken.
        viewModelScope.launch(Dispatchers.IO) {
            if (email)
                repo?.submitEmail(address, otp, token!!, callback)
            else
                repo?.submitPhone(address, otp, token!!, callback)
        }
    }

    fun sendCode(address: String) {
        val token = Saver.token
        if (!checkToken(token))
            return
        ldLoading.postValue(Event(true))
        val callback = object : RepoCallback<Unit> {
            override fun onSuccessful(response: Unit) {
                ldSendCode.postValue(Event(Unit))
                ldLoading.postValue(Event(false))
            }

            override fun onError(error: String, isNetwork: Boolean) {
                handleError(error)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same isEmail test as submit, so requesting and confirming a code for one
            // address go through the same channel.
            if (address.isEmail())
                repo?.changeEmail(address, token!!, callback)
            else
                repo?.changePhone(address, token!!, callback)
        }
    }
}
