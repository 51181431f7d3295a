/*
 * Loads the orders for the saved token: getOrders checks the token and raises the shared loading
 * flag. It then asks the account repo for orders on the IO dispatcher. On success it posts the
 * list to ldOrders; on failure it passes the message to handleError.
 */
package net.melvania.melvania.ui.account.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.melvania.melvania.data.model.Order
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.util.BaseViewModel
import net.melvania.melvania.util.Event
import net.melvania.melvania.util.RepoCallback
import net.melvania.melvania.util.Saver

class OrdersViewModel @Inject constructor() : BaseViewModel<AccountRepo>() {
    /**
     * Every successful reply is wrapped in an Event and posted, an empty list included.
     */
    val ldOrders = MutableLiveData<Event<List<Order>>>()
    fun getOrders() {
        val token = Saver.token
        if (!checkToken(token)) return
        ldLoading.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            repo?.getOrders(token!!, callback = object : RepoCallback<List<Order>> {
                override fun onSuccessful(response: List<Order>) {
                    ldLoading.postValue(Event(false))
                    ldOrders.postValue(Event(response))
                }

                override fun onError(error: String, isNetwork: Boolean) {
                    handleError(error)
                }

            })
        }
    }
}
