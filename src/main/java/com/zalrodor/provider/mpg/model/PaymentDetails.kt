/*
 * Holds one payment session's details, filled by Gson from the gateway's JSON, with the keys
 * "secret" and "remaining_time" mapped onto secretKey and remainingTime. Only token and
 * cardBankIssuers can be changed after parsing, so callers can attach them later. Equality,
 * hashing and toString cover token, id, amount, description, merchant, psp and secretKey.
 */
package com.zalrodor.provider.mpg.model

import com.google.gson.annotations.SerializedName
import com.zalrodor.provider.core.model.Model

class PaymentDetails : Model() {

    var token: String = ""

    val id: String? = null
    val amount: Long = 0

    private val description: String? = null

    val merchant: Merchant? = null
    val psp: Psp? = null

    @SerializedName(value = "secret")
    val secretKey: String? = null

    @SerializedName(value = "remaining_time")
    private var remainingTime: Int = 0

    var cardBankIssuers: List<CardBankIssuer>? = null

    /**
     * Converts seconds to milliseconds as an Int, so 90 gives 90000; values above 2147483 seconds
     * overflow.
     */
    fun getRemainingMillis(): Int = this.remainingTime * 1000

    /**
     * remainingTime and cardBankIssuers are left out, so sessions differing only there compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentDetails) return false
        if (token != other.token) return false
        if (id != other.id) return false
        if (amount != other.amount) return false
        if (description != other.description) return false
        if (merchant != other.merchant) return false
        if (psp != other.psp) return false
        if (secretKey != other.secretKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (merchant?.hashCode() ?: 0)
        result = 31 * result + (psp?.hashCode() ?: 0)
        result = 31 * result + (secretKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentDetails(token=$token, id=$id, amount=$amount, description=$description, merchant=$merchant, psp=$psp, secretKey=$secretKey)"
    }

}
