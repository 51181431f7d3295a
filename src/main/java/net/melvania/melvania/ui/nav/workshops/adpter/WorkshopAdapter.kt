/*
 * Shows a list of Product items as item_product rows in a RecyclerView and passes a tap on any row
 * to the listener as that product's id. onCreateViewHolder inflates the data-binding layout.
 * onBindViewHolder may force the row width, then calls MyViewHolder.setData to fill the row. data
 * is a plain var, so assigning a new list does not by itself notify the RecyclerView.
 */
package net.melvania.melvania.ui.nav.workshops.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.databinding.ItemProductBinding
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.show

class WorkshopAdapter(
    var data: List<Product>,
    val listener: ItemClickListener,
    val width: Int? = null
) : RecyclerView.Adapter<WorkshopAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null width keeps the layout's own width. Otherwise the given width is applied again on
        // each bind.
        width?.let { holder.itemView.layoutParams.width = it }
        holder.setData(data[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil
            .inflate<ItemProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_product,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(private val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Product, listener: ItemClickListener) {
            binding.model = item
            binding.tvCategory.text = item.category.title
            binding.ivImage.loadImage(item.image)

            // Only a price of exactly 0.0 counts as free. Both branches set the visibility of both
            // views, so a recycled row never keeps the previous item's price or free state.
            if (item.price == 0.0) {
                binding.gPrice.invisible()
                binding.tvFree.show()
            } else {
                binding.tvPrice.text = item.price.addComma()
                binding.gPrice.show()
                binding.tvFree.invisible()
            }

            setClicks(item, listener)
        }

        private fun setClicks(item: Product, listener: ItemClickListener) {
            // The lambda captures the item from this bind, so a recycled row reports the id of the
            // product it currently shows.
            binding.root.setOnClickListener { listener.itemClicked(item.id) }
        }
    }
}
