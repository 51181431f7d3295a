/*
 * Drives a payment screen: each network call runs in its own IO-dispatched coroutine and reports
 * back through a new LiveData holding a Result. Two countdowns publish mm:ss ticks through shared
 * SingleLiveEvents. verifyPayment reads the gateway callback uri, decodes its params and stores
 * the OTP, then fetches the card issuers and payment details from PaymentRepository. The expiry
 * and resend results only emit after the matching start call, and onCleared stops both counters.
 */
package com.zalrodor.provider.gateway

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrodor.provider.core.bases.viewModel.BaseViewModel
import com.zalrodor.provider.core.future.SingleLiveEvent
import com.zalrodor.provider.core.model.toDeserialize
import com.zalrodor.provider.core.utils.Counter
import com.zalrodor.provider.core.utils.counter
import com.zalrodor.provider.mpg.model.PaymentDetails
import com.zalrodor.provider.mpg.model.PaymentParams
import com.zalrodor.provider.mpg.model.PaymentRequest
import com.zalrodor.provider.mpg.repository.PaymentRepository
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PaymentViewModel : BaseViewModel() {

    private val repository = PaymentRepository()
    /**
     * Holds the running expiry counter so that onCleared can stop it.
     */
    private var expiryCounter: Counter? = null
    private var resendCounter: Counter? = null
    private val expiryResult = SingleLiveEvent<Result<String?>>()
    private val resendResult = SingleLiveEvent<Result<String?>>()

    /**
     * Any Throwable from decoding or either fetch is posted as a failure. A null uri posts
     * nothing.
     */
    fun verifyPayment(uri: Uri?): LiveData<Result<PaymentDetails>> {
        val scope = CoroutineScope(Dispatchers.IO)
        val data = MutableLiveData<Result<PaymentDetails>>()
        scope.launch {
            if (uri == null) return@launch
            try {
                val token = uri.getQueryParameter(KEY_TOKEN).orEmpty()
                val paramStr = uri.getQueryParameter(KEY_PARAMS)
                // A missing or undecodable params value fails the verification below.
                val params = decodeParams(paramStr)
                val otp = uri.getQueryParameter(KEY_OTP)
                val bankAuthority = uri.getQueryParameter(KEY_AUTHORITY)
                // The OTP is stored under the decoded params key before any network call, with a
                // missing otp stored as an empty string.
                OtpStore.put(params.key, otp.orEmpty())
                // Card issuers are fetched only when the callback carries an authority. Otherwise
                // cardBankIssuers ends up null.
                val bankIssuers = if (bankAuthority != null) repository.fetchCardIssuers(bankAuthority) else null
                // The token and issuers are written onto the returned details before they are
                // posted, so observers see them already filled in.
                repository.fetchPaymentDetails(token).also { details ->
                    details.token = token
                    details.cardBankIssuers = bankIssuers
                    data.postValue(Result.success(details))
                }
            } catch (e: Throwable) {
                data.postValue(Result.failure(e))
            }
        }
        return data
    }

    fun requestPayment(params: PaymentRequest): LiveData<Result<Uri>> {
        val scope = CoroutineScope(Dispatchers.IO)
        val data = MutableLiveData<Result<Uri>>()
        scope.launch {
            try {
                repository.createPaymentUri(params).also {
                    data.postValue(Result.success(it))
                }
            } catch (e: Exception) {
                data.postValue(Result.failure(e))
            }
        }
        return data
    }

    /**
     * Any exception posts false, so observers see an error the same way as a failed check.
     */
    fun checkCard(pan: String, token: String): LiveData<Boolean> {
        val scope = CoroutineScope(Dispatchers.IO)
        val data = MutableLiveData<Boolean>()
        scope.launch {
            try {
                repository.verifyPayment(pan, token).also {
                    data.postValue(it)
                }
            } catch (e: Exception) {
                data.postValue(false)
            }
        }
        return data
    }

    /**
     * The default of 2 * 60 * 1000 = 120000 is handed to counter. Its ticks are formatted as
     * milliseconds, so that default shows as "02:00".
     */
    fun startExpiryTimer(remainingTime: Int = 2 * 60 * 1000) {
        expiryCounter = counter(remainingTime) { time ->
            when (time) {
                is Counter.CounterState.Finish -> {
                    // Finish is reported as a failure, so observers tell expiry apart from a tick
                    // by the Result state.
                    expiryResult.postValue(Result.failure(Exception("Time is Down!")))
                }

                is Counter.CounterState.Tick -> {
                    expiryResult.postValue(Result.success(formatTime(time.value)))
                }
            }
        }
    }

    /**
     * Minutes and seconds are each taken modulo 60. For example, 125000 ms gives 2 minutes and 125
     * % 60 = 5 seconds, which is "02:05". A null tick gives an empty string.
     */
    private fun formatTime(time: Long?): String {
        return if (time == null) ""
        else String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    fun getExpiryResult(): LiveData<Result<String?>> {
        return expiryResult
    }

    /**
     * Works like the expiry timer, but it has no default duration and posts to resendResult.
     */
    fun startResendTimer(remainingTime: Int) {
        resendCounter = counter(remainingTime) { time ->
            when (time) {
                is Counter.CounterState.Finish -> {
                    resendResult.postValue(Result.failure(Exception("Time is Down!")))
                }

                is Counter.CounterState.Tick -> {
                    resendResult.postValue(Result.success(formatTime(time.value)))
                }
            }
        }
    }

    @Suppress("unused")
    fun getResendResult(): LiveData<Result<String?>> {
        return resendResult
    }

    /**
     * Stops both counters so they no longer post after the ViewModel is gone. A counter that was
     * never started is skipped through the null check.
     */
    override fun onCleared() {
        super.onCleared()
        resendCounter?.stop()
        expiryCounter?.stop()
    }

    private fun decodeParams(params: String?): PaymentParams {
        // The value is URL-decoded first, then Base64-decoded. The bytes become a String in the
        // platform default charset before deserialization into PaymentParams.
        val paramStr =
            String(Base64.decode(URLDecoder.decode(params, "UTF-8"), Base64.DEFAULT))
        return paramStr.toDeserialize(PaymentParams::class.java)
    }

    private companion object {
        // Query parameter names of the gateway callback uri
        const val KEY_TOKEN = "token"
        const val KEY_PARAMS = "params"
        const val KEY_OTP = "otp"
        const val KEY_AUTHORITY = "authority"
    }
}
