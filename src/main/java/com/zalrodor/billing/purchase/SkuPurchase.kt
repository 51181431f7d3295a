package com.zalrodor.billing.purchase

/** Buying a product (SKU) defined on the payment server; the buyer fills its form first. */
class SkuPurchase(
    val productId: String,
    type: PurchaseType = PurchaseType.ALL
) : Purchase(type)
