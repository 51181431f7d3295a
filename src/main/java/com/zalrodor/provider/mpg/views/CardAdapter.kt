/*
 * Shows a list of CardBankIssuer entries in a bottom sheet, with one extra row at the top.
 * Position 0 is a header row of view type 0 that shows the "nothing" string in bold. Every other
 * position i shows the logo and the grouped mask of cards[i-1]. Tapping any row passes the
 * matching card, or null for the header, to the callback and then dismisses the sheet.
 */
package com.zalrodor.provider.mpg.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrodor.provider.core.view.Font
import com.zalrodor.provider.core.view.load
import com.zalrodor.provider.core.view.toTypeface
import com.zalrodor.provider.gateway.R
import com.zalrodor.provider.gateway.groupWithSeparator
import com.zalrodor.provider.mpg.model.CardBankIssuer

/**
 * bottomSheet is dismissed after every tap. If onCardClick is null, a tap only dismisses the
 * sheet.
 */
class CardAdapter(private val bottomSheet:BottomSheetDialogFragment,private val cards:List<CardBankIssuer>, private val onCardClick:((item:CardBankIssuer?)->Unit)?) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    private fun isHeader(position: Int) = position==0

    // position 0 is the "nothing" row and maps to no card
    private fun findCard(list:List<CardBankIssuer>,position: Int):CardBankIssuer? {
        return if(position==0)null else list[position-1]
    }


    /**
     * The class is open so that EmptyViewHolder can extend it. Both holder types inflate the same
     * layout and look up the same two views.
     */
    open class CardViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val logoImage:AppCompatImageView = itemView.findViewById(R.id.img_issuer)
        val maskText:AppCompatTextView = itemView.findViewById(R.id.txt_mask)
    }
    /**
     * This type works only as a marker. onBindViewHolder checks for it to pick the header binding.
     */
    class EmptyViewHolder(itemView:View) : CardViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_card,parent,false)
        /**
         * viewType 0 comes from getItemViewType for position 0 only.
         */
        return if(viewType==0) EmptyViewHolder(view) else CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

        // The header row never loads a logo and only sets the caption text and font.
        if(holder is EmptyViewHolder){
            holder.maskText.setText(holder.itemView.context.getString(R.string.zalrodor_sdk_mpg_nothing))
            holder.maskText.setTypeface(Font.Bold.toTypeface(holder.itemView.context))
        }else{
            // Card positions are shifted by one for the header. For example, position 3 binds
            // cards[2].
            val issuer = cards[position-1]
            holder.logoImage.load(issuer.logo)
            holder.maskText.text = issuer.mask.groupWithSeparator()
        }
        // The listener keeps the position it was bound with. The callback runs before the sheet is
        // dismissed.
        holder.itemView.setOnClickListener{
            onCardClick?.invoke(findCard(cards,position))
            bottomSheet.dismissAllowingStateLoss()
        }

    }

    /**
     * The count adds one for the header. With an empty list, only the header row is shown.
     */
    override fun getItemCount(): Int = cards.size+1

    override fun getItemViewType(position: Int): Int {
        return if(isHeader(position)) 0 else 1
    }

}
