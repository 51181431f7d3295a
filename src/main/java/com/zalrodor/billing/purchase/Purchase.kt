package com.zalrodor.billing.purchase

import com.zalrodor.provider.core.model.Model
import java.io.Serializable

/**
 * What the merchant's app asks to pay, handed to LauncherActivity as EXTRA_PURCHASE_REQUEST.
 * [type] is the payment method to open by itself, if the server offers it.
 */
abstract class Purchase(val type: PurchaseType = PurchaseType.ALL) : Model(), Serializable
