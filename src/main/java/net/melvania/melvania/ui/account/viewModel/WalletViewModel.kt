/*
 * Reads the wallet balance and tops the wallet up through the account repo, gating each call on
 * checkToken for the saved token and running it on the IO dispatcher. A balance result is written
 * into the saved user before ldBalance fires. A charge takes two requests in sequence:
 * chargeWallet's result is handed to the private submit, which places an order, and only that
 * order's success posts ldCharge and lowers ldLoading. Errors at any step go to handleError.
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

class WalletViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {
    val ldBalance = MutableLiveData<Event<String>>()
    val ldCharge = MutableLiveData<Event<String>>()

    fun getBalance() {
        val token = Saver.token
        if (!checkToken(token))
            return
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getWalletBalance(token!!, object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    // Throws if no user is saved; the balance is stored as the raw response
                    // string.
                    val user = Saver.user!!
                    user.balance = response
                    Saver.saveUser(user)
                    ldLoading.postValue(Event(false))
                    ldBalance.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }

    fun chargeWallet(amount: String) {
        // Commas are stripped before parsing, so "1,500" becomes 1500 and is sent as "1500"; text
        // that does not parse, such as "12a", posts an error and yields -1, which the next check
        // turns into an early return.
        var parsedAmount = try {
            amount.replace(",", "").toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            ldError.postValue(Event("مقدار نامعتبر"))
            -1L
        }
        if (parsedAmount == -1L)
            return
        val token = Saver.token
        if (!checkToken(token))
            return
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.chargeWallet(
                parsedAmount.toString(),
                token!!,
                object : RepoCallback<Long> {
                    // Loading is not lowered here; it drops only when the follow-up order
                    // succeeds.
                    override fun onSuccessful(response: Long) {
                        submit(response.toString(), token)
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        handleError(error)
                    }
                }
            )
        }

    }

    private fun submit(data: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The charge result goes in as the order's first argument, with null as the second.
            repo?.submitOrder(data, null, token, object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    ldCharge.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }
}
