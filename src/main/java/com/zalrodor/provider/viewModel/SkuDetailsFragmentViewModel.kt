/*
 * Turns the SKU form into a payment authority. getAuthority passes every form field and the
 * optional coupon to the repository inside a coroutine in the view model's scope. It then sets the
 * returned LiveData with the authority or with the exception the repository threw.
 */
package com.zalrodor.provider.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrodor.provider.core.bases.viewModel.BaseViewModel
import com.zalrodor.provider.repository.AuthorityRepositoryImpl
import kotlinx.coroutines.launch

class SkuDetailsFragmentViewModel : BaseViewModel() {

    /**
     * Created along with the view model and reused by every getAuthority call.
     */
    private val repository = AuthorityRepositoryImpl()

    /** Sends the SKU form (and coupon) to the server, which answers with the authority to pay. */
    fun getAuthority(
        skuId: String,
        name: String,
        mobile: String,
        email: String,
        description: String,
        couponCode: String?
    ): LiveData<Result<String>> {
        val data = MutableLiveData<Result<String>>()
        viewModelScope.launch {
            data.value = runCatching {
                repository.getSkuAuthority(skuId, name, mobile, email, description, couponCode)
            }
        }
        return data
    }
}
