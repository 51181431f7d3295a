package com.zalrodor.provider.model.response

import com.google.gson.annotations.SerializedName
import com.zalrodor.provider.core.model.Model

/** A finished payment, as its tracking event and the verification calls give it. */
class Receipt : Model() {
    var authority: String? = null
    var amount: Long = 0
    var message: String? = null

    /**
     * JSON key ref_id. A missing number stays 0.
     */
    @SerializedName("ref_id")
    var refId: Long = 0

    /**
     * JSON key card_pan.
     */
    @SerializedName("card_pan")
    var cardPan: String? = null
}
