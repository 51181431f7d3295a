/*
 * Shows the Shetab payment screen: it reads the payment provider from the fragment arguments,
 * titles the header with it over a fixed logo, and gives the pay button a
 * ShetabPaymentClickListener holding this fragment, the provider and the view model.
 */
package com.zalrodor.provider.view.fragments.payment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.provider.API
import com.zalrodor.provider.R
import com.zalrodor.provider.core.model.toDeserialize
import com.zalrodor.provider.core.view.ButtonProgress
import com.zalrodor.provider.core.view.load
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.provider.viewModel.ShetabPaymentViewModel

class ShetabPaymentProviderFragment : BasePaymentProviderFragment() {
    override fun getLayout(viewGroup: ViewGroup): Int {
        return R.layout.fragment_shetab_payment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the owner, so the view model follows the fragment's lifecycle rather
        // than this view's.
        val viewModel = ViewModelProvider(this).get(ShetabPaymentViewModel::class.java)
        // Null when the argument is missing; the header title and the click listener then receive
        // null.
        val provider: AuthorityInfo.PaymentProvider? =
            arguments?.getString("EXTRA_SERIALIZED_OBJECT")?.toDeserialize(AuthorityInfo.PaymentProvider::class.java)

        getHeaderView()?.setTitle(provider?.title)
        getHeaderView()?.img?.load(
            API.ZalroDor.IC_SHETAB,
            true
        )

        view.findViewById<ButtonProgress>(R.id.btn_pay)
            .setOnClickListener(ShetabPaymentClickListener(this, provider, viewModel))
    }
}
