/*
 * Gets the card gateway's link for a payment authority. payViaCard returns an empty LiveData at
 * once. A coroutine in the view model's scope posts the authority through an HttpClient that
 * carries AuthorityRepositoryImpl as its interceptor, then reads the url field of the JSON reply,
 * parses it into a Uri and sets the result.
 */
package com.zalrodor.provider.viewModel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrodor.provider.API
import com.zalrodor.provider.core.bases.viewModel.BaseViewModel
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.serialize
import com.zalrodor.provider.repository.AuthorityRepositoryImpl
import kotlinx.coroutines.launch

class ShetabPaymentViewModel : BaseViewModel() {

    /** Asks the server to pay [authority] by card; it answers with the link of the card gateway. */
    fun payViaCard(authority: String): LiveData<Result<Uri>> {
        val data = MutableLiveData<Result<Uri>>()
        viewModelScope.launch {
            // Any exception, whether from the request or from reading url out of the reply, is
            // caught here and delivered as a failed Result.
            data.value = runCatching {
                HttpClient()
                    .withInterceptor(AuthorityRepositoryImpl())
                    .asPost(API.ZalroDor.PAY_VIA_CARD(), mapOf("authority" to authority))
                    .serialize().asJsonObject["url"].asString
                    .let { Uri.parse(it) }
            }
        }
        return data
    }
}
