package com.zalrodor.billing.purchase

/** Paying an authority the merchant's server already has from the payment server. */
class AuthorityPurchase(
    val authority: String,
    type: PurchaseType = PurchaseType.ALL
) : Purchase(type)
