/*
 * Checks that a typed address looks like a phone number or an email address. If it does, a
 * background coroutine asks the login repository whether the address is registered, and the answer
 * comes back through LiveData events. Input that fails both checks never reaches the repository
 * and only posts an error event.
 */
package net.melvania.melvania.ui.login.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.repo.login.LoginRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Validation.isEmail
import net.melvania.melvania.util.Validation.isPhoneNumber

class LoginViewModel @Inject constructor() : BaseViewModel<LoginRepo>() {

    val ldSuccess = MutableLiveData<Event<Boolean>>()

    fun login(address: String) {
        if (address.isPhoneNumber() || address.isEmail()) {
            val isEmail = address.isEmail()
            // The type sent to the repository is "email" when the address passes the email check
            // and "mobile" otherwise, so a phone number is sent as mobile.
            val type = if (isEmail) "email" else "mobile"
            ldLoading.postValue(Event(true))
            viewModelScope.launch(Dispatchers.IO) {
                repo?.checkRegister(address, type, object : RepoCallback<Boolean> {
                    override fun onSuccessful(response: Boolean) {
                        ldSuccess.postValue(Event(response))
                        ldLoading.postValue(Event(false))
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        handleError(error)
                    }
                })
            }
        } else {
            ldError.postValue(Event("مقدار وارد شده معتبر نیست"))
        }
    }

}
