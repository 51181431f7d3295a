/*
 * Builds the payment-provider fragment for a provider name and gives it the supplied bundle as its
 * arguments, which may be null.
 */
package com.zalrodor.provider.view.bottomSheets

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalrodor.billing.purchase.PurchaseType
import com.zalrodor.provider.view.fragments.payment.BasePaymentProviderFragment
import com.zalrodor.provider.view.fragments.payment.ContractFragment
import com.zalrodor.provider.view.fragments.payment.ShetabPaymentProviderFragment

internal abstract class FragmentPaymentProviderAbstractFactory {

    companion object {
        fun get(provider: String, bundle: Bundle?): Fragment =
                when (provider) {
                    PurchaseType.SHETAB.toName() -> ShetabPaymentProviderFragment()
                    PurchaseType.CONTRACT.toName() -> ContractFragment()
                    else -> {
                        // Any name other than the SHETAB or CONTRACT names throws, so callers may
                        // pass only those two providers.
                        throw IllegalStateException()
                    }
                }.apply {
                    this.arguments = bundle
                }
    }
}
