/*
 * Shows a finished payment's receipt, read from the fragment's arguments, and finishes the host
 * activity when the buyer closes it.
 */
package com.zalrodor.provider.view.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrodor.provider.R
import com.zalrodor.provider.core.view.toCurrency
import com.zalrodor.provider.model.response.Receipt
import com.zalrodor.toolbox.getBundleOfInstance
import com.zalrodor.toolbox.newFragmentInstance
import com.zalrodor.toolbox.toPan

/** Shows a finished payment's receipt; closing it ends the SDK's activity. */
class ReceiptFragment : BaseFragment() {

    override fun getLayout(container: ViewGroup?): Int = R.layout.fragment_receipt

    override fun onCreateView(view: View) {
        // With no receipt, every safe call below yields null, so each text view is left empty.
        val receipt = getBundleOfInstance(Receipt::class.java)
        view.findViewById<TextView>(R.id.txt_message).text = receipt?.message
        // The amount is formatted with the toman label as its currency unit.
        view.findViewById<TextView>(R.id.txt_amount).text = receipt?.amount?.toCurrency(getString(R.string.zp_sdk_toman))
        view.findViewById<TextView>(R.id.txt_ref_id).text = receipt?.refId?.toString()
        view.findViewById<TextView>(R.id.txt_card_pan).text = receipt?.cardPan?.toPan()
        // Finishes the whole activity, which ends the SDK's flow.
        view.findViewById<View>(R.id.btn_close).setOnClickListener { activity?.finish() }
    }

    companion object {
        fun newInstance(receipt: Receipt): ReceiptFragment = newFragmentInstance(receipt, ReceiptFragment::class.java)
    }
}
