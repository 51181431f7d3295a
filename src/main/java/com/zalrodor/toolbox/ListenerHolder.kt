package com.zalrodor.toolbox

import com.zalrodor.client.BillingClientStateListener
import com.zalrodor.provider.core.future.Task
import com.zalrodor.provider.model.response.Receipt

/**
 * Where the merchant's app leaves its listeners before LauncherActivity.start: the state listener
 * hears the SDK start, stop and fail; the purchase task gets the receipt of a finished payment.
 */
object ListenerHolder {

    /**
     * Like the task below, one process-wide slot kept until set again.
     */
    var billingClientStateListener: BillingClientStateListener? = null

    private var purchaseTask: ((Task<Receipt>) -> Unit)? = null

    /**
     * Setting replaces the last task; null clears it.
     */
    fun setPurchaseTask(task: ((Task<Receipt>) -> Unit)?) {
        purchaseTask = task
    }

    fun getPurchaseTask(): ((Task<Receipt>) -> Unit)? = purchaseTask
}
