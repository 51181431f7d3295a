/*
 * Runs the checkout flow behind a payment bottom sheet and turns each outcome into single-shot
 * LiveData events for the UI. checkoutPurchase asks the repository for either authority or SKU
 * details. For authority-style purchases it also attaches a contract provider, opens a tracking
 * socket and schedules an expiry timer. onActivityResult routes returned intents by action: it
 * opens the payment-method selector, verifies a gateway result through
 * VerificationAbstractFactory, or re-runs checkout for a retrieved SKU authority using the stored
 * contract. Receipts from the socket reach both the UI and the ListenerHolder purchase task.
 * onCleared tears down the timer task and the socket.
 */
package com.zalrodor.provider.viewModel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zalrodor.billing.purchase.AuthorityPurchase
import com.zalrodor.billing.purchase.DirectlyPurchase
import com.zalrodor.billing.purchase.Purchase
import com.zalrodor.billing.purchase.PurchaseType
import com.zalrodor.billing.purchase.SkuPurchase
import com.zalrodor.contract.Contract
import com.zalrodor.contract.Menu
import com.zalrodor.provider.core.bases.viewModel.BaseViewModel
import com.zalrodor.provider.core.future.Task
import com.zalrodor.provider.core.model.Model
import com.zalrodor.provider.core.model.toBundle
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.provider.model.response.Receipt
import com.zalrodor.provider.model.response.SkuInfo
import com.zalrodor.provider.repository.AuthorityRepositoryImpl
import com.zalrodor.provider.repository.ZalroDorVerificationRepositoryImpl
import com.zalrodor.toolbox.ListenerHolder
import com.zalrodor.toolbox.Socket
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.json.JSONObject

class MasterBottomSheetViewModel : BaseViewModel() {

    private val repository: AuthorityRepositoryImpl = AuthorityRepositoryImpl()
    private val purchaseDetailsLiveData = com.zalrodor.provider.core.future.SingleLiveEvent<Bundle>()
    private val trackingResultPurchaseLiveData =
        com.zalrodor.provider.core.future.SingleLiveEvent<Result<Receipt>>()
    private val paymentMethodSelectorLiveData =
        com.zalrodor.provider.core.future.SingleLiveEvent<AuthorityInfo.PaymentProvider>()
    private val checkoutPurchaseLiveData = com.zalrodor.provider.core.future.SingleLiveEvent<Result<Bundle>>()
    private val timerLiveData = com.zalrodor.provider.core.future.SingleLiveEvent<Unit>()
    private var timerTask: TimerTask? = null
    private var defaultPurchaseType: PurchaseType? = null
    private var socket: Socket? = null
    private var contract: Contract? = null
    /**
     * Replaced on every onActivityResult call, including a null intent. It is invoked with true
     * only for gateway-result actions, and cleared in onCleared.
     */
    private var actionProgressingResult: ((Boolean) -> Unit)? = null

    /**
     * The same LiveData instance is returned at once, before the launched coroutine posts
     * anything. Each call starts a new coroutine, and all of them post to this one event.
     */
    fun checkoutPurchase(
        purchase: Purchase,
        contract: Contract?
    ): LiveData<Result<Bundle>> = viewModelScope.launch {
        repository.setupContract(contract)
        // Stored before the branch because addContractProvider reads it. A later
        // ACTION_SKU_AUTHORITY_RETRIEVED re-checkout also reuses it.
        this@MasterBottomSheetViewModel.contract = contract
        try {
            val model = when (purchase) {
                is DirectlyPurchase,
                is AuthorityPurchase -> {
                    val authorityInfo = repository.checkout(purchase)
                    addContractProvider(authorityInfo)
                    // The socket is opened only when the server returned a tracing key. Without
                    // one, no receipt arrives through tracking.
                    authorityInfo.tracingKey?.let { connectToSocket(it) }
                    startTimer(authorityInfo.remainingTime)
                    authorityInfo
                }
                is SkuPurchase -> {
                    // Kept across calls, so it wins over later purchases' own types. Example: an
                    // SkuPurchase of type X, then an AuthorityPurchase of type Y, yields X's name
                    // in EXTRA_DEFAULT_PAYMENT_METHOD.
                    defaultPurchaseType = purchase.type
                    repository.getSkdDetails(purchase)
                }
                else -> throw IllegalStateException()
            }
            // By this point the socket and timer are already started for authority purchases. A
            // failure here posts a failure Result without undoing them.
            try {
                wrapPurchaseInfo(model)
                checkoutPurchaseLiveData.postValue(Result.success(model.toBundle().apply {
                    // The runtime class's simple name, for example "SkuPurchase", tells the
                    // observer which branch produced the bundle.
                    putString("type", purchase::class.java.simpleName)
                    putString(
                        "EXTRA_DEFAULT_PAYMENT_METHOD",
                        (defaultPurchaseType ?: purchase.type).toName()
                    )
                }))
            } catch (e: Exception) {
                checkoutPurchaseLiveData.postValue(Result.failure(e))
            }
        } catch (e: Exception) {
            checkoutPurchaseLiveData.postValue(Result.failure(e))
        }
    }.let { checkoutPurchaseLiveData }

    /**
     * Builds the header bundle from whichever model type arrived. AuthorityInfo contributes its
     * authority, and SkuInfo contributes its SKU id with price as EXTRA_AMOUNT. Any other model
     * gets an empty bundle posted.
     */
    private fun wrapPurchaseInfo(model: Model?) {
        val bundle = Bundle()
        when (model) {
            is AuthorityInfo -> bundle.apply {
                putLong("EXTRA_AMOUNT", model.amount)
                putString("EXTRA_MERCHANT_NAME", model.merchantInfo?.name)
                putString("EXTRA_MERCHANT_AVATAR", model.merchantInfo?.avatar)
                putString("EXTRA_DESCRIPTION", model.description)
                putString("EXTRA_AUTHORITY", model.authority)
            }
            is SkuInfo -> bundle.apply {
                putLong("EXTRA_AMOUNT", model.price)
                putString("EXTRA_SKU_ID", model.skuId)
                putString("EXTRA_MERCHANT_NAME", model.merchant?.name)
                putString("EXTRA_MERCHANT_AVATAR", model.merchant?.avatar)
                putString("EXTRA_DESCRIPTION", model.description)
            }
        }
        purchaseDetailsLiveData.postValue(bundle)
    }

    fun getHeaderDetailsEvent(): LiveData<Bundle> = purchaseDetailsLiveData

    fun getTrackingResultPurchaseEvent(): LiveData<Result<Receipt>> =
        trackingResultPurchaseLiveData

    fun getPaymentMethodSelectorEvent(): LiveData<AuthorityInfo.PaymentProvider> =
        paymentMethodSelectorLiveData

    fun getTimerEvent(): LiveData<Unit> = timerLiveData

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
        action: ((Boolean) -> Unit)? = null
    ) {
        actionProgressingResult = action
        // The callback has already been stored above, so a null intent still replaces the previous
        // one.
        if (intent == null) return
        when (intent.action) {
            "ACTION_PAYMENT_INVOKE" -> {
                invokePaymentMethodSelector(intent.extras)
            }
            ACTION_MOBILE_PAYMENT_GATEWAY_MPG_RESULT,
            ACTION_MOBILE_PAYMENT_GATEWAY_CONTRACT_RESULT,
            ACTION_MOBILE_PAYMENT_GATEWAY_IPG_RESULT -> {
                // The branch matched a non-null constant, so action is non-null here. The callback
                // fires right after verification is launched, not after it completes.
                verify(intent.action!!, intent.data)
                actionProgressingResult?.invoke(true)
            }
            "ACTION_SKU_AUTHORITY_RETRIEVED" -> {
                val requestedPurchase: Purchase =
                    intent.getSerializableExtra("EXTRA_PURCHASE_REQUEST") as Purchase
                checkoutPurchase(requestedPurchase, contract)
            }
        }
    }

    private fun invokePaymentMethodSelector(bundle: Bundle?) {
        if (bundle == null) return
        (bundle.getSerializable("EXTRA_PAYMENT_METHOD") as AuthorityInfo.PaymentProvider?)?.let {
            callDefaultPaymentMethodSelector(it)
        }
    }

    fun callDefaultPaymentMethodSelector(provider: AuthorityInfo.PaymentProvider) {
        paymentMethodSelectorLiveData.postValue(provider)
    }

    /**
     * Only failures are posted from here. On success this method posts nothing.
     */
    private fun verify(action: String, uri: Uri?) {
        viewModelScope.launch {
            try {
                // Verify a Provider Type
                VerificationAbstractFactory.verify(
                    ZalroDorVerificationRepositoryImpl(),
                    action,
                    uri
                )
            } catch (throwable: Throwable) {
                notifyPurchaseResult(Result.failure(throwable))
            }
        }
    }

    /**
     * remainingTime is in seconds. The default 900 gives 900000 ms, which is 15 minutes before the
     * timer event fires. Each call creates a new Timer, and only the latest task is kept for
     * cancellation.
     */
    private fun startTimer(remainingTime: Long = 900L) {
        timerTask = object : TimerTask() {
            override fun run() {
                timerLiveData.postValue(Unit)
            }
        }
        Timer().schedule(timerTask, 1000L * remainingTime)
    }

    private fun connectToSocket(trackKey: String) {
        socket = Socket(trackKey)
        // The first non-null event is deserialized into a Receipt and reported. The socket is then
        // closed, so each connection delivers one receipt.
        socket?.connect(object : Socket.SocketEventListener {
            override fun onEventReceive(socket: Socket, flag: Boolean, eventObject: JSONObject?) {
                if (eventObject == null) return
                val receipt: Receipt =
                    Receipt().toDeserialize(eventObject.toString())
                notifyPurchaseResult(Result.success(receipt))
                socket.close()
            }
        })
    }

    /**
     * Failures go only to the UI event. Successes also complete the globally held purchase task,
     * if one is registered.
     */
    private fun notifyPurchaseResult(result: Result<Receipt>) {
        trackingResultPurchaseLiveData.postValue(result)
        if (result.isSuccess) ListenerHolder.getPurchaseTask()
            ?.invoke(Task.forSuccess(result.getOrNull()))
    }

    private fun addContractProvider(authorityInfo: AuthorityInfo) {
        // The provider is created only when a contract was supplied to checkoutPurchase and the
        // server sent extra data.
        if (contract != null && authorityInfo.extraData != null) {
            val menu: Menu = contract!!.menu
            authorityInfo.createContractProvider(menu)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling keeps the timer event from firing after the ViewModel is gone. Closing the
        // socket stops further receipts.
        if (timerTask != null) timerTask!!.cancel()
        if (socket != null) socket!!.close()
        actionProgressingResult = null
    }


    /**
     * Maps a gateway result action to the matching repository verification call. An action with no
     * match does nothing.
     */
    internal class VerificationAbstractFactory {
        companion object {
            suspend fun verify(
                repository: ZalroDorVerificationRepositoryImpl,
                action: String,
                uri: Uri?
            ) {
                when (action) {
                    ACTION_MOBILE_PAYMENT_GATEWAY_MPG_RESULT -> {
                        // Missing query values fall back to "0" and 0L. For example, a null uri
                        // calls verifyMpg("0", "0", 0). A non-numeric amount throws in toLong, and
                        // the caller's catch posts that as a failure.
                        val id = uri?.getQueryParameter("id") ?: "0"
                        val token = uri?.getQueryParameter("token") ?: "0"
                        val amount = uri?.getQueryParameter("amount")?.toLong() ?: 0L
                        repository.verifyMpg(id, token, amount)
                    }
                    ACTION_MOBILE_PAYMENT_GATEWAY_CONTRACT_RESULT -> {
                        repository.verifyContract(uri)
                    }
                    ACTION_MOBILE_PAYMENT_GATEWAY_IPG_RESULT -> {
                        repository.verifyIpg("", 0, "")
                    }
                }
            }
        }
    }

    /**
     * These strings are compared against intent.action in onActivityResult and in
     * VerificationAbstractFactory.
     */
    companion object {
        const val ACTION_MOBILE_PAYMENT_GATEWAY_MPG_RESULT =
            "com.zalrodor.provider.mpg.payment.result"
        const val ACTION_MOBILE_PAYMENT_GATEWAY_IPG_RESULT =
            "com.zalrodor.provider.ipg.payment.result"
        const val ACTION_MOBILE_PAYMENT_GATEWAY_CONTRACT_RESULT =
            "com.zalrodor.provider.contract.payment.result"
    }
}
