/*
 * Shows wallets in a list where only one row can be selected at a time. A click stores the wallet
 * and its position, then rebinds every row. On each rebind, the selected row fades to light gray
 * and all others fade to transparent. The chosen wallet is readable from outside through
 * lastSelectedWallet.
 */
package com.zalrodor.provider.view.adapters

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrodor.Wallet
import com.zalrodor.provider.R
import com.zalrodor.provider.core.view.toCurrency
import com.zalrodor.provider.view.customView.TwiceImageView

internal open class ContractAdapter(
    wallets: Array<Wallet>
) : Adapter<Wallet, ContractAdapter.ContractItemViewHolder>(wallets) {

    /**
     * -1 means nothing is selected, since no adapter position is negative.
     */
    private var lastPositionSelected: Int = -1
    /**
     * Can only be set from inside, by a row click; it stays null until the first click.
     */
    var lastSelectedWallet: Wallet? = null
        private set

    override fun getLayout(): Int {
        return R.layout.item_wallet
    }

    override fun onCreateVH(view: View, parent: ViewGroup, viewType: Int): ContractItemViewHolder {
        return ContractItemViewHolder(view)
    }

    override fun onBind(vh: ContractItemViewHolder, item: Wallet, position: Int) {
        vh.txtName.text = item.name
        vh.img.setColor(item.getColor())
        // The balance is converted to Long before it is formatted with the wallet's symbol, so any
        // fractional part is dropped.
        vh.txtAmount.text = item.balance.toLong().toCurrency(item.symbol)

        // The position is captured when the row is bound; a full rebind after each click refreshes
        // it.
        vh.itemView.setOnClickListener {
            lastSelectedWallet = item
            lastPositionSelected = position
            // Rebinding every row is what clears the old highlight, because onBind resets each row
            // that is not selected.
            notifyDataSetChanged()
        }

        // This runs on every bind, so unchanged rows also start an animation, from their current
        // color to the same color.
        if (lastPositionSelected == position) {
            // Change the background color when the item is selected
            vh.itemView.setBackgroundColorWithAnimation(Color.LTGRAY)
        } else {
            // Change the background color back to the default color when the item is deselected
            vh.itemView.setBackgroundColorWithAnimation(Color.TRANSPARENT)
        }
    }

    // Animates only when the current background is a plain color
    private fun View.setBackgroundColorWithAnimation(newColor: Int) {
        (background as? ColorDrawable)?.let { drawable ->
            val animator = ValueAnimator.ofArgb(drawable.color, newColor)
            animator.addUpdateListener {
                setBackgroundColor(it.animatedValue as Int)
            }
            // The fade lasts 500 ms, and each update frame applies the interpolated ARGB value.
            animator.duration = 500
            animator.start()
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    inner class ContractItemViewHolder(v: View) : ViewHolder(v) {
        val txtName: TextView = v.findViewById(R.id.txt_title)
        val txtAmount: TextView = v.findViewById(R.id.txt_subtext)
        val img: TwiceImageView = v.findViewById(R.id.img)
    }
}
