/*
 * Lists payment providers, each row showing an icon, a title and a description. The provider list
 * is copied into an array for the base Adapter. Binding has no click handling or selection state,
 * so it only fills in the row.
 */
package com.zalrodor.provider.view.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zalrodor.billing.purchase.PurchaseType
import com.zalrodor.provider.R
import com.zalrodor.provider.core.view.load
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.toolbox.clearTint

/**
 * Converting with toTypedArray means later changes to the list are not seen by the adapter.
 */
internal class PaymentMethodAdapter(
    methods: List<AuthorityInfo.PaymentProvider>,
) : Adapter<AuthorityInfo.PaymentProvider, PaymentMethodAdapter.PaymentMethodViewHolder>(
    methods.toTypedArray()
) {

    override fun getLayout(): Int {
        return R.layout.item_payment_method
    }

    override fun onBind(
        vh: PaymentMethodViewHolder,
        item: AuthorityInfo.PaymentProvider,
        position: Int,
    ) {
        vh.imgMethod.load(item.icon, true)
        // Only the contract provider's icon has its tint cleared; the code never resets the tint
        // for other rows.
        if (item.provider == PurchaseType.CONTRACT.toName()) vh.imgMethod.clearTint()
        vh.txtTitle.text = item.title
        vh.txtSubtext.text = item.description

    }

    override fun onCreateVH(
        view: View,
        parent: ViewGroup,
        viewType: Int,
    ): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(view)
    }

    /**
     * Not an inner class, so it holds no reference to the adapter.
     */
    class PaymentMethodViewHolder(v: View) : ViewHolder(v) {
        val txtTitle: TextView = v.findViewById(R.id.txt_title)
        val txtSubtext: TextView = v.findViewById(R.id.txt_subtext)
        val imgMethod: AppCompatImageView = v.findViewById(R.id.img_method)
    }
}
