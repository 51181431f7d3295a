/*
 * Checks a new password and its confirmation, then sends both with the saved token through the
 * account repo on the IO dispatcher. Progress goes out on ldLoading, the server's reply goes out
 * on ldEdit, and failures are passed to handleError.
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

class ChangePasswordViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {
    /**
     * Carries the repo's success message, wrapped in an Event.
     */
    val ldEdit = MutableLiveData<Event<String>>()

    fun changePassword(pass: String, confirm: String) {
        val token = Saver.token
        if (!checkToken(token)) return
        // The token check runs first, so a missing token stops the call before the password is
        // looked at.
        if (!dataIsValid(pass, confirm)) return

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // token!! relies on checkToken having rejected a missing token above.
            repo?.changePassword(pass, confirm, token!!, object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    ldLoading.postValue(Event(false))
                    ldEdit.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }

    private fun dataIsValid(pass: String, confirm: String): Boolean {
        // Length is checked before the match. For example, "abc" with "abd" reports only the
        // length error, while "abcdef" with "abcdeg" passes the length check and fails the match.
        if (pass.length < 6) {
            ldError.postValue(Event("رمز عبور باید دارای حداقل 6 کارکتر باشد"))
            return false
        }
        if (pass != confirm) {
            ldError.postValue(Event("رمز و تکرار مطابقت ندارند"))
            return false
        }
        return true
    }
}
