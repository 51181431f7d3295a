package com.zalrodor.provider.model.response

import com.google.gson.annotations.SerializedName
import com.zalrodor.provider.R
import com.zalrodor.provider.core.ZalroDorCoreProvider
import com.zalrodor.provider.core.model.Model

/** A product (SKU) on the payment server: its price, merchant, and the buyer fields its form asks. */
class SkuInfo : Model() {

    /**
     * Lowercase names, because Gson matches the JSON strings to the entry names.
     */
    @Suppress("EnumEntryName")
    enum class Status { hidden, optional, required }

    class Field {
        /**
         * Kept as optional when the JSON has no status.
         */
        var status: Status = Status.optional
        var placeholder: String = ""
    }

    /**
     * A null field is one the server did not send.
     */
    class RequireField {
        var name: Field? = null
        var mobile: Field? = null
        var email: Field? = null
        var description: Field? = null
    }

    class Merchant {
        var name: String? = null
        var avatar: String? = null
    }

    @SerializedName("sku_id")
    var skuId: String? = null
    var price: Long = 0
    var description: String? = null
    var merchant: Merchant? = null

    @SerializedName("require_field")
    var requireField: RequireField? = null
}

/** The word shown after a field's placeholder, e.g. "(required)"; the status name without a context. */
fun getCaption(status: SkuInfo.Status): String =
    ZalroDorCoreProvider.weakReference?.get()?.getString(
        if (status == SkuInfo.Status.required) R.string.zp_sdk_required else R.string.zp_sdk_optional
    ) ?: status.name
