/*
 * Lists the payment providers of a serialized AuthorityInfo passed in the arguments and reports
 * the one the user taps as a result Intent. onCreateView deserializes the argument and hands it to
 * initView, which wires a vertical RecyclerView to a PaymentMethodAdapter.
 */
package com.zalrodor.provider.view.fragments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrodor.provider.R
import com.zalrodor.provider.core.model.toDeserialize
import com.zalrodor.provider.model.response.AuthorityInfo
import com.zalrodor.provider.view.adapters.OnClickItemListener
import com.zalrodor.provider.view.adapters.PaymentMethodAdapter

class PaymentMethodsFragment:BaseFragment() {

    companion object{
        const val EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD"
        const val ACTION_PAYMENT_INVOKE = "ACTION_PAYMENT_INVOKE"
    }


    override fun getLayout(container: ViewGroup?): Int  = R.layout.fragment_payment_methods

    private fun initView(authorityInfo: AuthorityInfo?) {
        val recyclerView = view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // With no AuthorityInfo or no payment methods, the adapter is null and the list stays
        // empty.
        val adapter = authorityInfo?.paymentMethods?.let { methods -> PaymentMethodAdapter(methods) }
        adapter?.setOnClickItemListener(object : OnClickItemListener<AuthorityInfo.PaymentProvider> {
            override fun onClick(item: AuthorityInfo.PaymentProvider, v: View, position: Int) {
                // The chosen provider travels under EXTRA_PAYMENT_METHOD in an Intent whose action
                // is ACTION_PAYMENT_INVOKE, so a receiver can tell this result apart by its
                // action.
                Intent().apply {
                    action = ACTION_PAYMENT_INVOKE
                    putExtra(EXTRA_PAYMENT_METHOD,item)
                }.also {
                    setResult(this@PaymentMethodsFragment,it)
                }
            }
        })
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
    }

    override fun onCreateView(view: View) {
        val authority = arguments?.getString("EXTRA_SERIALIZED_OBJECT")?.let {
           it.toDeserialize(AuthorityInfo::class.java)
        }
        initView(authority)
    }
}
