/*
 * Validates a direct payment's fields in init, so construction fails with IllegalArgumentException
 * instead of yielding an invalid object, and serializes the accepted fields to a JSON string with
 * snake_case keys and a metadata object.
 */
package com.zalrodor.billing.purchase

import com.google.gson.annotations.SerializedName
import com.zalrodor.toolbox.isValidURI
import org.json.JSONObject

class DirectlyPurchase(
    @SerializedName("MerchantID")
    val merchantID: String,
    @SerializedName("Amount")
    val amount: Long,
    @SerializedName("CallbackURL")
    val callbackURL: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Mobile")
    val mobile: String? = null,
    @SerializedName("Email")
    val email: String? = null
) : Purchase() {

    companion object {
        private const val CALLBACK_TO_SDK_DEEPLINK = "zarinak://result"
    }

    init {

        // Branches are tested in order and the first match throws, so input breaking several rules
        // reports only the earliest one; a bad merchant ID hides an empty description.
        when {
            // Only a 36-character ID passes; one of 35 or 37 characters throws here.
            merchantID.isEmpty() || merchantID.length != 36 -> {
                throw IllegalArgumentException("The Merchant ID is Invalid or Empty")
            }

            // Only exactly zero is rejected at this step.
            amount == 0L -> {
                throw IllegalArgumentException(
                    "The Amount can't zero."
                )

            }

            description.isEmpty() -> {
                throw IllegalArgumentException(
                    "The Description is Null or Empty."
                )

            }

            !callbackURL.isValidURI() -> {
                throw IllegalArgumentException(
                    "The URL is Invalid, Expected URL scheme 'http' or 'https' but no colon was found."
                )
            }
        }
    }

    // The callback goes through the SDK deeplink, carrying the merchant's URL as originUrl.
    override fun toSerialize(): String = JSONObject()
        .put("merchant_id", merchantID)
        .put("description", description)
        .put("amount", amount)
        .put("callback_url", "$CALLBACK_TO_SDK_DEEPLINK?originUrl=$callbackURL")
        .put("metadata", JSONObject().apply {
            // org.json removes a key put with a null value, so a null mobile or email is left out
            // of metadata rather than written as null.
            put("mobile", mobile)
            put("email", email)
        })
        .toString()

}
