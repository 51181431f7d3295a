/*
 * Checks a coupon code for a SKU against the server and hands the answer to the screen. validate
 * returns an empty LiveData at once. A coroutine in the view model's scope then posts the SKU id
 * and the code, deserializes the raw body into SkuCoupon and sets the result.
 */
package com.zalrodor.provider.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrodor.billing.sku.SkuCoupon
import com.zalrodor.provider.API
import com.zalrodor.provider.core.bases.viewModel.BaseViewModel
import com.zalrodor.provider.core.model.toDeserialize
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.asRaw
import kotlinx.coroutines.launch

class CouponBottomSheetViewModel : BaseViewModel() {

    /** Asks the server about [coupon] for the SKU; a refused coupon comes back as a failure. */
    fun validate(productId: String, coupon: String): LiveData<Result<SkuCoupon>> {
        val data = MutableLiveData<Result<SkuCoupon>>()
        viewModelScope.launch {
            // runCatching turns any exception from the request or from deserializing into a failed
            // Result, so errors reach the observer as a value rather than escaping the coroutine.
            data.value = runCatching {
                HttpClient()
                    .asPost(API.Sku.SKU_VALIDATION_COUPON, mapOf("sku_id" to productId, "coupon" to coupon))
                    .asRaw()
                    .toDeserialize(SkuCoupon::class.java)
            }
        }
        return data
    }
}
