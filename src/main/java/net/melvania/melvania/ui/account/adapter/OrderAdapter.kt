/*
 * Shows Order items as item_order rows with a status colour, price text and a title colour that
 * marks whether the order links anywhere. setData reads the Context stored by onCreateViewHolder
 * for the currency string. A row tap forwards the order's book or workshop id to the
 * ProductTypeClickListener.
 */
package net.melvania.melvania.ui.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Order
import net.melvania.melvania.data.model.ProductType
import net.melvania.melvania.databinding.ItemOrderBinding
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.setColor
import net.melvania.melvania.util.interfaces.ProductTypeClickListener

class OrderAdapter(
    var data: List<Order>,
    var listener: ProductTypeClickListener
) : RecyclerView.Adapter<OrderAdapter.MyViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls for a holder before binding it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemOrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_order,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class MyViewHolder(private val binding: ItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(item: Order) {
            binding.model = item
            // Only the exact strings done and failed get green or red; every other status gets
            // blackText.
            when (item.status) {
                "done" -> binding.tvStatus.setColor(R.color.green)
                "failed" -> binding.tvStatus.setColor(R.color.red)
                else -> binding.tvStatus.setColor(R.color.blackText)
            }
            binding.tvPrice.text = if (item.price.toInt() == 0) {
                "رایگان"
            } else {
                item.price.addComma() + " ${context.getString(R.string.toman)}"
            }
            if (item.productId == null && item.workshopId == null)
                binding.tvTitle.setColor(R.color.blackText)
            else
                binding.tvTitle.setColor(R.color.blueDark)
            binding.root.setOnClickListener {
                // The two ids are checked independently. An order with both set fires two calls,
                // BOOK first and then WORKSHOP. With neither set, a tap does nothing, matching the
                // blackText title.
                item.productId?.let { listener.productClick(ProductType.BOOK, it.toLong()) }
                item.workshopId?.let { listener.productClick(ProductType.WORKSHOP, it.toLong()) }
            }
        }
    }
}
