/*
 * Edits the signed-in user's profile, email and phone through the account repo. Each of the three
 * actions reads Saver.token and stops early when checkToken rejects it or a local check fails.
 * Otherwise it posts a loading event and calls the repo on the IO dispatcher. Success clears
 * loading and posts on the matching LiveData, and every error goes to handleError. Only a profile
 * edit also updates the locally stored user.
 */
package net.melvania.melvania.ui.account.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.UpdateProfile
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.Validation.isEmail
import net.melvania.melvania.util.Validation.isPhoneNumber

class EditProfileViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {

    /**
     * Email and phone changes return Unit, so these events only signal success.
     */
    val ldEditEmail = MutableLiveData<Event<Unit>>()
    val ldEditPhone = MutableLiveData<Event<Unit>>()
    val ldEdit = MutableLiveData<Event<String>>()

    fun editProfile(
        name: String,
        family: String,
        username: String,
        age: String,
        profile: String?,
        nameEn: String,
        bankCode: String,
        imageType: String
    ) {
        // The token is read once here, and that same value is sent even if Saver changes while the
        // request runs.
        val token = Saver.token
        if (!checkToken(token)) return
        // An empty bank code is allowed; otherwise it must be a full 24-character Sheba number
        if (bankCode.length != 24 && bankCode.isNotEmpty()) {
            // For example, a 23-character code fails here, while an empty code or a 24-character
            // code passes.
            ldError.postValue(Event("شماره شبا نامعتبر است"))
            return
        }

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // A null profile is sent as an empty string.
            repo?.editProfile(
                name,
                family,
                username,
                age,
                profile ?: "",
                nameEn,
                bankCode,
                imageType,
                token!!,
                object : RepoCallback<UpdateProfile> {
                    override fun onSuccessful(response: UpdateProfile) {
                        // Copies the submitted fields onto Saver.user and throws if it is null.
                        // The profile and imageType values are not stored on the user.
                        val user = Saver.user!!
                        user.name = name
                        user.age = age
                        user.username = username
                        user.family = family
                        user.enName = nameEn
                        user.bankAccount = bankCode
                        // A null avatar in the response keeps the avatar already stored on the
                        // user.
                        response.avatar?.let {
                            user.avatar = it
                        }
                        // Saving happens before ldEdit is posted, so the stored user already holds
                        // the new values when the success message goes out.
                        Saver.saveUser(user)
                        ldLoading.postValue(Event(false))
                        ldEdit.postValue(Event(response.message))
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        handleError(error)
                    }
                })
        }
    }

    fun changeEmail(email: String) {
        val token = Saver.token
        if (!checkToken(token)) return
        // The address is checked locally with isEmail before any request is made.
        if (!email.isEmail()) {
            ldError.postValue(Event("ایمیل نامعتبر است"))
            return
        }

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.changeEmail(email, token!!, object : RepoCallback<Unit> {
                override fun onSuccessful(response: Unit) {
                    ldLoading.postValue(Event(false))
                    ldEditEmail.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }

    fun changePhone(phone: String) {
        val token = Saver.token
        if (!checkToken(token)) return
        // Follows the same steps as changeEmail, with isPhoneNumber as the local check.
        if (!phone.isPhoneNumber()) {
            ldError.postValue(Event("شماره نامعتبر است"))
            return
        }

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.changePhone(phone, token!!, object : RepoCallback<Unit> {
                override fun onSuccessful(response: Unit) {
                    ldLoading.postValue(Event(false))
                    ldEditPhone.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }
}
