package com.zalrodor.billing.purchase

import java.util.Locale

/**
 * A payment method a purchase may ask the sheet to open by itself. ALL asks for none: the buyer
 * picks among all methods.
 */
enum class PurchaseType {
    /**
     * toName derives from these names, so renaming an entry changes the provider name sent.
     */
    ALL, SHETAB, CONTRACT;

    /** The provider name the server and the payment methods use, e.g. "shetab". */
    fun toName(): String = name.lowercase(Locale.ROOT)
}
