package com.zalrodor.billing.sku

/** A coupon the server accepted for a SKU: its code and the amount it takes off. */
class SkuCoupon(val code: String, val discount: Long)
