/*
 * Renders Product items as item_box rows. onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder passes the Product at that position to the holder's setData, which fills in the
 * model, price text and image.
 */
package net.melvania.melvania.ui.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.databinding.ItemBoxBinding
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.show

class BoxAdapter(var data: List<Product>) : RecyclerView.Adapter<BoxAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemBoxBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_box,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class MyViewHolder(private val binding: ItemBoxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(item: Product) {
            binding.model = item
            // The check is on price.toInt(), not the raw price. A value of 0 shows a fixed label
            // and hides tvToman. Any other value shows the addComma text and shows tvToman again,
            // which is needed because recycled holders keep the previous row's state.
            binding.tvPrice.text = if (item.price.toInt() == 0) {
                binding.tvToman.hide()
                "رایگان"
            } else {
                binding.tvToman.show()
                item.price.addComma()
            }
            binding.iv.loadImage(item.image)
        }
    }
}
