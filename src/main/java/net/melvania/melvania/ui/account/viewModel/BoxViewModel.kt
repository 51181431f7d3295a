/*
 * Backs a purchase screen. Each public method reads the saved token, returns early if checkToken
 * rejects it, maps isBook to the "product" or "workshop" type, raises loading and calls the repo
 * on the IO dispatcher. Results come back through RepoCallback and are posted as one-shot Event
 * values on the LiveData fields, while errors go to handleError. The discountCode field is shared
 * state set from outside, sent by every repo call, and cleared when a discount check fails. A
 * successful purchase chains into submit, and only that second call posts ldPurchase.
 */
package net.melvania.melvania.ui.account.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Discount
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class BoxViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {
    val ldUploadImage = MutableLiveData<Event<String>>()
    val ldPurchase = MutableLiveData<Event<String>>()
    val ldDiscount = MutableLiveData<Event<Discount>>()
    /**
     * Carries the Long that the repo returns from checkWallet.
     */
    val ldAfterWalletPrice = MutableLiveData<Event<Long>>()
    val ldResetDiscount = MutableLiveData<Event<Unit>>()
    /**
     * Must be non-null before checkDiscount runs, because that method dereferences it with !!.
     */
    var discountCode: String? = null
    fun checkWallet(id: String, isBook: Boolean) {
        val token = Saver.token
        // When the token check fails, the method returns before loading is raised, so no Event is
        // posted here.
        if (!checkToken(token))
            return


        val type = if (isBook) "product" else "workshop"

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // With repo?. the call is skipped when no repo is set, and token!! relies on
            // checkToken having rejected a null token.
            repo?.checkWallet(id, type, discountCode, token!!, object : RepoCallback<Long> {
                override fun onSuccessful(response: Long) {
                    ldLoading.postValue(Event(false))
                    ldAfterWalletPrice.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    // On failure ldAfterWalletPrice is not posted, so observers only see a price
                    // after a successful check.
                    handleError(error)
                }
            })
        }
    }

    fun purchase(id: String, isBook: Boolean) {
        val token = Saver.token
        if (!checkToken(token))
            return


        val type = if (isBook) "product" else "workshop"
        // Both calls send the code as it was when purchase was called.
        val code = discountCode

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // The Long result is turned into a string and passed on to submit with the token and
            // code read before launch.
            repo?.purchase(id, type, code, token!!, object : RepoCallback<Long> {
                override fun onSuccessful(response: Long) {
                    // Loading is left on, and is only cleared once submitOrder succeeds.
                    submit(response.toString(), token, code)
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }

    // Submits the order created by a successful purchase call
    private fun submit(data: String, token: String, discountCode: String?) {
        // Runs as its own coroutine, so purchase's coroutine has already returned from the repo
        // call when the order is submitted.
        viewModelScope.launch(Dispatchers.IO) {
            repo?.submitOrder(data, discountCode, token, object : RepoCallback<String> {
                override fun onSuccessful(response: String) {
                    ldPurchase.postValue(Event(response))
                    ldLoading.postValue(Event(false))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }
            })
        }
    }

    fun checkDiscount(id: String, isBook: Boolean) {
        // A null code throws here. An empty code posts an error message and skips the token check
        // and the repo call.
        if (discountCode!!.isEmpty()) {
            ldError.postValue(Event("کد تخفیف را وارد کنید"))
            return
        }

        val token = Saver.token
        if (!checkToken(token))
            return


        val type = if (isBook) "product" else "workshop"

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.checkDiscount(
                discountCode!!,
                id,
                type,
                token!!,
                object : RepoCallback<Discount> {
                    override fun onSuccessful(response: Discount) {
                        ldLoading.postValue(Event(false))
                        ldDiscount.postValue(Event(response))
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        // The UI is told to reset first, then the code is cleared so later wallet
                        // checks, purchases and uploads send no discount.
                        ldResetDiscount.postValue(Event(Unit))
                        discountCode = null
                        handleError(error)
                    }
                })
        }
    }

    fun sendImage(id: String, isBook: Boolean, image: String, imageType: String) {
        val token = Saver.token
        if (!checkToken(token))
            return


        val type = if (isBook) "product" else "workshop"

        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            // The image and imageType strings are forwarded unchanged, along with the current
            // discountCode.
            repo?.uploadImage(
                id,
                type,
                image,
                imageType,
                discountCode,
                token!!,
                object : RepoCallback<String> {

                    override fun onSuccessful(response: String) {
                        ldLoading.postValue(Event(false))
                        ldUploadImage.postValue(Event(response))
                    }

                    override fun onError(error: String, isNetwork: Boolean) {
                        handleError(error)
                    }

                })
        }
    }
}
