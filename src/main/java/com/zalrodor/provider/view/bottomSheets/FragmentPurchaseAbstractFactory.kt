package com.zalrodor.provider.view.bottomSheets

import androidx.fragment.app.Fragment
import com.zalrodor.billing.purchase.AuthorityPurchase
import com.zalrodor.billing.purchase.DirectlyPurchase
import com.zalrodor.billing.purchase.SkuPurchase
import com.zalrodor.provider.view.fragments.PaymentMethodsFragment
import com.zalrodor.provider.view.fragments.SkuDetailsFragment

/**
 * Maps a purchase's class name to the first fragment of its flow: the form of a SKU, or the
 * payment methods of an authority.
 */
internal abstract class FragmentPurchaseAbstractFactory {

    companion object {
        /**
         * Matched by simple class name, so renaming a purchase class changes its key.
         */
        fun get(purchase: String): Fragment =
            when (purchase) {
                SkuPurchase::class.java.simpleName -> SkuDetailsFragment()
                AuthorityPurchase::class.java.simpleName,
                DirectlyPurchase::class.java.simpleName -> PaymentMethodsFragment()
                else -> throw IllegalStateException()
            }
    }
}
