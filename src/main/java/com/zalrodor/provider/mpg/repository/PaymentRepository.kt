/*
 * Sends requests to the payment gateway over HTTP and turns each JSON response into app values.
 * Each call builds a fresh HttpClient with this repository as its interceptor, then sends a GET or
 * POST to an endpoint taken from APIs.instance. createPaymentUri and verifyPayment read single
 * fields from the response, fetchCardIssuers maps a "data" array to CardBankIssuer records, and
 * fetchPaymentDetails hands the raw body to Gson. No state is kept between calls.
 */
package com.zalrodor.provider.mpg.repository

import android.net.Uri

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.asRaw
import com.zalrodor.provider.core.network.serialize
import com.zalrodor.provider.core.repository.IRepository
import com.zalrodor.provider.gateway.APIs
import com.zalrodor.provider.mpg.model.CardBankIssuer
import com.zalrodor.provider.mpg.model.PaymentDetails
import com.zalrodor.provider.mpg.model.PaymentRequest
import com.zalrodor.provider.mpg.model.VerifyRequest

import org.json.JSONObject

class PaymentRepository : IRepository {

    suspend fun createPaymentUri(request: PaymentRequest): Uri {
        val response = HttpClient().also { it.withInterceptor(this) }.asPost(
            url = APIs.instance.payUrl.invoke(), body = request.toSerialize()
        ).serialize().asJsonObject
        // The URI carries identifier, token and amount from the response plus a fixed status of
        // OK; a missing key makes its asString read throw.
        return Uri.Builder()
            .authority("gateway.example")
            .appendQueryParameter("id", response["identifier"].asString)
            .appendQueryParameter("token", response["token"].asString)
            .appendQueryParameter("amount", response["amount"].asString)
            .appendQueryParameter("status", "OK")
            .build()
    }

    suspend fun verifyPayment(id: String, token: String): Boolean {
        val response = HttpClient().also { it.withInterceptor(this) }.asPost(
            url = APIs.instance.otpUrl, body = VerifyRequest(id, token).toSerialize()
        ).serialize().asJsonObject

        // Only the exact string "1" counts as verified, and any other status yields false.
        return response["status"].asString == "1"

    }

    suspend fun fetchCardIssuers(token: String): List<CardBankIssuer> {
        val response = HttpClient().also { it.withInterceptor(this) }.asGet(
            url = APIs.instance.cardsUrl.invoke(token),
        ).serialize().asJsonObject

        val cardIssuers = mutableListOf<CardBankIssuer>()

        // A missing or unreadable "data" entry is treated as an empty card list
        val data = runCatching { response.getAsJsonArray("data") }.getOrNull() ?: JsonArray()

        for (dataItem in data) {
            // Each item is copied into an org.json object so OptStringFunction can read the
            // optional expiry fields, which become "" rather than null when missing. pan, pan_mask
            // and the bank's persian_name and icon are required and throw when absent.
            val json = JSONObject(dataItem.asJsonObject.toString())
            cardIssuers.add(
                CardBankIssuer(
                    pan = json.getString("pan"),
                    mask = json.getString("pan_mask"),

                    expMonth = OptStringFunction(json, "expiration_month"),
                    expYear = OptStringFunction(json, "expiration_year"),
                    name = json.getJSONObject("bank").getString("persian_name"),
                    logo = json.getJSONObject("bank").getString("icon")
                )
            )
        }
        return cardIssuers.toList()
    }

    suspend fun fetchPaymentDetails(token: String): PaymentDetails {
        val response = HttpClient().also { it.withInterceptor(this) }.asGet(
            url = APIs.instance.tokenUrl.invoke(token),
        ).asRaw()

        return GsonBuilder().create().fromJson(response, PaymentDetailsTypeToken().type)
    }

}
