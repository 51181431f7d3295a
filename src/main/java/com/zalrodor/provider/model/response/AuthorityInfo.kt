/*
 * Models a payment authority response with merchant details, amount, remaining time and payment
 * providers. Reading paymentMethods returns a filtered copy. createContractProvider builds a
 * provider from a Menu and appends it to that filtered list. hasForceProvider then checks the same
 * list.
 */
package com.zalrodor.provider.model.response

import com.google.gson.annotations.SerializedName
import com.zalrodor.contract.Menu
import com.zalrodor.provider.API
import com.zalrodor.provider.core.model.Model
import java.io.Serializable
import java.util.Locale

class AuthorityInfo : Model() {

    class PaymentProvider : Model(), Serializable {
        var provider: String = ""
            get() = field.lowercase(Locale.getDefault())

        var authority: String = ""
        var data: Any? = null
        var title: String = ""
        var status: String = "unavailable"
        var icon: String = "https://cdn.payments.example/sdk/assets/images/logo.png"
        var description: String = ""

        fun isAvailable() = status == "available"
    }

    class MerchantInfo : Model() {
        var avatar: String? = ""
        var description: String? = null
            get() = field ?: title
        var url: String = ""
        var name: String = ""
        var title: String = ""
    }

    @SerializedName("merchant_info")
    var merchantInfo: MerchantInfo? = null

    @SerializedName("tracing_key")
    var tracingKey: String? = null

    @SerializedName("remaining_time")
    var remainingTime: Long = 0

    var amount: Long = 0

    @SerializedName("payment_methods")
    var paymentMethods: List<PaymentProvider>? = null
        get() = field
            ?.filter {
                // Drops a provider only when it is both unavailable and USSD. For example, status
                // "unavailable" with provider "USSD" is removed.
                return@filter it.isAvailable() ||
                        it.provider.lowercase(Locale.getDefault()) != "ussd"
            }

    var authority: String = "0"
    var extraData: Any? = null
    var type: String = ""
    var description: String = ""

    @SerializedName("is_coupon_active")
    var hasCopoun: Boolean = false

    fun createContractProvider(menu: Menu): PaymentProvider {
        return PaymentProvider().apply {
            title = menu.title
            description = menu.description
            provider = menu.provider
            authority = this@AuthorityInfo.authority
            icon = menu.imageUri?.toString() ?: API.ZalroDor.IC_ZALRODOR
            status = "available"
            data = extraData
        }.also {
            // Reads the filtered list, appends the new provider and stores the result, so
            // unavailable USSD entries leave the field. A null list stays null and the provider is
            // not added.
            paymentMethods = paymentMethods?.toMutableList()?.apply { add(it) }
        }
    }

    val hasForceProvider: Boolean
        inline get() = paymentMethods?.let {
            // True only when exactly one provider is left after filtering and it is available.
            return@let it.size == 1 && it.first().isAvailable()
        } ?: false
}
