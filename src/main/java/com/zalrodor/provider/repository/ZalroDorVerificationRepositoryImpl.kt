/*
 * Sends payment-verification requests and turns the responses into results. Each method builds a
 * fresh HttpClient and registers this repository as its interceptor, so a failure reaches the
 * throwable override below. verifyIpg and verifyMpg post a parameter map and read the raw response
 * body as JSON into a Receipt. verifyContract only issues a GET and prints the response. No state
 * is kept between calls.
 */
package com.zalrodor.provider.repository

import android.net.Uri
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalrodor.client.ClientState
import com.zalrodor.provider.API
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.asRaw
import com.zalrodor.provider.core.repository.IRepository
import com.zalrodor.provider.model.response.Receipt
import com.zalrodor.toolbox.ListenerHolder

internal class ZalroDorVerificationRepositoryImpl : IRepository {

    /**
     * On a failure, the billing client listener is told setup ended in ERROR before the parent's
     * handling runs; if no listener is registered, only the parent's handling runs.
     */
    override fun throwable(oldThrowable: Throwable): Throwable {
        ListenerHolder.billingClientStateListener?.onClientSetupFinished(ClientState.ERROR)
        return super.throwable(oldThrowable)
    }

    suspend fun verifyContract(url: Uri?) {

        // The response is printed but not returned, so callers only learn of failure through the
        // interceptor.
        HttpClient()
            .apply { withInterceptor(this@ZalroDorVerificationRepositoryImpl) }
            .asGet(url.toString())
            .also { println(it.toString()) }

    }

    suspend fun verifyIpg(merchantId: String, amount: Long, authority: String): Receipt {

        // The map mixes String and Long values, so the amount goes out as a number, not as text.
        val map = mapOf(
            "merchant_id" to merchantId,
            "amount" to amount,
            "authority" to authority
        )

        return HttpClient()
            .apply { withInterceptor(this@ZalroDorVerificationRepositoryImpl) }
            .asPost(API.ZalroDor.VERIFICATION_URL, map)
            .asRaw()
            .let { GsonBuilder().create().fromJson<Receipt>(it, object : TypeToken<Receipt>() {}.type) }

    }

    suspend fun verifyMpg(
        id: String,
        token: String,
        amount: Long,
    ): Receipt {
        val map = mapOf(
            "session_id" to id,
            "token" to token,
            "amount" to amount,
            "status" to "OK"
        )

        return HttpClient()
            .apply { withInterceptor(this@ZalroDorVerificationRepositoryImpl) }
            .asPost(API.ZalroDor.SHETAB_VERIFICATION(), map)
            .asRaw()
            .let { GsonBuilder().create().fromJson<Receipt>(it, object : TypeToken<Receipt>() {}.type) }
    }
}
