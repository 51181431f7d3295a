/*
 * Fetches payment authority details and SKU data over HTTP for a billing client. checkout chooses
 * a path by purchase type: an authority purchase is checked out directly, while a direct purchase
 * first posts a new payment request to get an authority string and then takes the same checkout
 * path. Checkout parses the authority info and stamps the authority onto it and its payment
 * methods. Only when a contract has been set with setupContract beforehand does it also fetch
 * contract params into extraData. Each request builds its own HttpClient with this repository as
 * its interceptor.
 */
package com.zalrodor.provider.repository

import androidx.annotation.WorkerThread
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalrodor.billing.purchase.AuthorityPurchase
import com.zalrodor.billing.purchase.DirectlyPurchase
import com.zalrodor.billing.purchase.Purchase
import com.zalrodor.billing.purchase.SkuPurchase
import com.zalrodor.client.ClientState
import com.zalrodor.contract.Contract
import com.zalrodor.contract.ZalroDorMiddlewareTokenAuthorityDeserializer
import com.zalrodor.provider.API
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.asRaw
import com.zalrodor.provider.core.network.serialize
import com.zalrodor.provider.core.repository.IRepository
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.provider.model.response.SkuInfo
import com.zalrodor.toolbox.ListenerHolder
import java.io.IOException

class AuthorityRepositoryImpl : IRepository {

    /**
     * Reports ERROR to the billing client state listener, if one is registered, and returns the
     * original throwable unchanged rather than wrapping it.
     */
    override fun throwable(oldThrowable: Throwable): Throwable {
        ListenerHolder.billingClientStateListener?.onClientSetupFinished(ClientState.ERROR)
        return oldThrowable
    }

    /**
     * Optional. When null, checkoutAuthority skips the contract request entirely, so it must be
     * set before checkout to have any effect.
     */
    private var contract: Contract? = null

    fun setupContract(contract: Contract?) {
        this.contract = contract
    }

    private fun hasContract() = contract != null


    @WorkerThread
    @Throws(IOException::class)
    suspend fun checkout(purchase: Purchase): AuthorityInfo {
        // Any other Purchase subtype, such as SkuPurchase, is rejected with
        // IllegalArgumentException.
        return when (purchase) {
            is AuthorityPurchase -> checkoutAuthority(purchase)
            is DirectlyPurchase -> getAuthorityNewPg(purchase)
            else -> throw IllegalArgumentException()
        }
    }

    @Throws(IOException::class)
    private suspend fun checkoutAuthority(purchase: AuthorityPurchase): AuthorityInfo {
        return checkoutAuthority(purchase.authority)
    }

    @Throws(IOException::class)
    private suspend fun checkoutAuthority(authority: String): AuthorityInfo {

        // Retrieve AuthorityInfo
        val client = HttpClient().withInterceptor(this)
        val url = API.ZalroDor.AUTHORITY_CHECKOUT.invoke(authority)


        val response = client.asGet(url)
        val result = GsonBuilder().create().fromJson<AuthorityInfo>(response.asRaw(), object : TypeToken<AuthorityInfo>() {}.type)
        // The authority comes from the argument, overwriting whatever the response body held.
        result.authority = authority

        // Propagate the authority to each payment method
        result.paymentMethods?.forEach { it.authority = authority }


        // Contract
        val contractClient = HttpClient().withInterceptor(this)

        // Without a contract the result is returned with extraData left as parsed.
        if (!hasContract())
            return result

        // A failure anywhere in the contract request or its parsing is absorbed here, so checkout
        // still returns the authority info.
        runCatching {
            val newContractClient = contractClient.withDeserializer(ZalroDorMiddlewareTokenAuthorityDeserializer())

            val contractUrl = API.Contract.START_PAY_LOCALIZATION_CONTRACT.invoke(result.authority)
            val contractResponse = newContractClient.asGet(contractUrl)
            val contractResult = GsonBuilder().create().fromJson<Contract.Params>(contractResponse.asRaw(), object : TypeToken<Contract.Params>() {}.type)
            result.extraData = contractResult
        }.onFailure {
            // Report the missing contract access without failing the checkout
            runCatching {
                // The exception is thrown inside runCatching and caught at once, so only the
                // printed message is seen and nothing reaches the caller.
                throw IllegalAccessException("Your contract ${contract?.javaClass?.simpleName} and Merchant Id doesn't access to pay,\nPlease contact with ZalroDor Support.").also { println(it.message) }
            }

        }
        return result
    }

    @WorkerThread
    @Throws(IOException::class)
    private suspend fun getAuthorityNewPg(purchase: DirectlyPurchase): AuthorityInfo {
        // Request a new authority, then retrieve its AuthorityInfo
        val client = HttpClient().withInterceptor(this)
        val rootObject = client.asPost(API.ZalroDor.NEW_PAYMENT_REQUEST_URL, purchase.toSerialize())
        // The response must be a JSON object with a string "authority" field, or this line throws
        // before any checkout request is made.
        return checkoutAuthority(rootObject.serialize().asJsonObject["authority"].asString)
    }

    @Throws(IOException::class)
    suspend fun getSkdDetails(purchase: SkuPurchase): SkuInfo {
        val client = HttpClient().withInterceptor(this)
        val url = API.Sku.SKU_DETAILS.invoke(purchase.productId)
        val response = client.asGet(url)
        val result = GsonBuilder().create().fromJson<SkuInfo>(response.asRaw(), object : TypeToken<SkuInfo>() {}.type)
        // skuId is taken from the request's productId rather than from the response.
        result.skuId = purchase.productId
        return result
    }

    @Throws(IOException::class)
    suspend fun getSkuAuthority(id: String, name: String?,mobile: String? ,email: String? ,description: String?,coupon:String? = null): String {
        // A null name, email, mobile or description becomes the text "null" through toString,
        // while a null coupon stays null in the map.
        val map = mapOf(
                "name" to name.toString(),
                "email" to email.toString(),
                "mobile" to mobile.toString(),
                "description" to description.toString(),
                "coupon" to coupon
        )
        val client = HttpClient().withInterceptor(this)
        val url = API.Sku.SKU_AUTHORITY.invoke(id)
        val response = client.asPost(url, map)
        // Only the string value of the response's "authority" field is returned.
        return response.serialize().asJsonObject["authority"].asString
    }
}
