/*
 * Bottom sheet that lets the user pick one of the given cards. newInstance serializes the list
 * into the fragment arguments under "key_cards". onViewCreated parses the list back with Gson and
 * CardListTypeToken and attaches a CardAdapter to the recycler view. onCardSelected is read when
 * the view is created, so it must be set before that point. A missing or empty list dismisses the
 * sheet at once.
 */
package com.zalrodor.provider.mpg.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.zalrodor.provider.core.model.toSerialize
import com.zalrodor.provider.gateway.R
import com.zalrodor.provider.mpg.model.CardBankIssuer

internal class IssuerCardSheet : BottomSheetDialogFragment(){
    companion object{
        /**
         * The list is stored as a string from toSerialize and is read back in onViewCreated, not
         * here.
         */
        fun newInstance(cards:List<CardBankIssuer>):IssuerCardSheet{
            val fragment = IssuerCardSheet()
            val bundle = Bundle()
            bundle.putString("key_cards",cards.toSerialize())
            fragment.arguments=bundle
            return fragment
        }
    }

    /**
     * Its value is copied into the adapter once, in onViewCreated. Later assignments do not reach
     * an adapter that is already built. A null value means taps only dismiss the sheet.
     */
    var onCardSelected:((item:CardBankIssuer?)-> Unit)?=null

    fun showSheet(manager: FragmentManager){
        super.show(manager,"a")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_card_issuer, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val serializedCards = arguments?.getString("key_cards")
        // cards is null when the argument is missing or when Gson returns null.
        val cards:MutableList<CardBankIssuer>? = if(serializedCards!=null) GsonBuilder().create().fromJson<List<CardBankIssuer>>(serializedCards,CardListTypeToken().type)?.toMutableList() else null
        if(cards==null|| cards.isEmpty()){
            // The dismissal is allowed even after the state has been saved. The return skips the
            // adapter setup.
            dismissAllowingStateLoss()
            return
        }
        val recyclerView:RecyclerView? = getView()?.findViewById(R.id.recycler_view)
        // The sheet passes itself so the adapter can dismiss it after a tap.
        recyclerView?.adapter = CardAdapter(this, cards, onCardClick = onCardSelected)

    }
}
