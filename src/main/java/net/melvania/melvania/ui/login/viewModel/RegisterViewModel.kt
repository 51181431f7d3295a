/*
 * Drives the second login step. sendCode asks the repository to send a code to an email or phone
 * address, and login submits that address with a password or a code. Both post a loading event
 * first, run on an IO coroutine and report back through one-shot LiveData events. On a successful
 * login, the returned user and its jwt are passed to Saver before the token event is posted.
 */
package net.melvania.melvania.ui.login.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.ThisUser
import net.melvania.melvania.data.repo.login.LoginRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.Validation.isEmail

class RegisterViewModel @Inject constructor() : BaseViewModel<LoginRepo>() {

    val ldToken = MutableLiveData<Event<Unit>>()
    val ldSendCode = MutableLiveData<Event<Unit>>()

    fun login(address: String, otp: String, isLogin: Boolean) {
        ldLoading.postValue(Event(true))
        val isEmail = address.isEmail()
        val type = if (isEmail) "email" else "mobile"

        // isLogin picks the credential kind sent as task: true sends otp as a password and false
        // sends it as a code.
        val task =
            if (isLogin) "password"
            else "code"

        viewModelScope.launch(Dispatchers.IO) {
            repo?.loginCode(address, type, otp, task, object : RepoCallback<ThisUser> {
                override fun onSuccessful(response: ThisUser) {
                    // The user and token are saved before ldToken is posted, so an observer
                    // reacting to that event can read them.
                    Saver.saveUser(response)
                    Saver.saveToken(response.jwt)
                    ldToken.postValue(Event(Unit))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }

    }

    fun sendCode(address: String) {
        val isEmail = address.isEmail()
        val type = if (isEmail) "email" else "mobile"
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.login(address, type, object : RepoCallback<Unit> {
                override fun onSuccessful(response: Unit) {
                    ldSendCode.postValue(Event(Unit))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }
}
