/*
 * Shows a list of Product items as RecyclerView rows inflated from item_product, each with its
 * category title, image, and either a formatted price or a free label. onCreateViewHolder inflates
 * the row, and onBindViewHolder may force the row width before calling setData, which fills the
 * views and sets the row's click handler. A row tap sends the bound product's id to the listener.
 */
package net.melvania.melvania.ui.nav.books.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.databinding.ItemProductBinding
import net.melvania.melvania.util.Utils.addComma
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.ItemClickListener

class BooksAdapter(
    var data: List<Product>,
    val listener: ItemClickListener,
    val width: Int? = null
) : RecyclerView.Adapter<BooksAdapter.MyViewHolder>() {


    inner class MyViewHolder(private val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Product, listener: ItemClickListener) {
            binding.model = item
            binding.tvCategory.text = item.category.title
            binding.ivImage.loadImage(item.image)
            // Only a price of exactly 0.0 hides the price group and shows the free label. Any
            // other value is formatted with addComma.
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
            // Holders are recycled, so the click handler is set again on every bind and always
            // reports the product currently shown.
            binding.root.setOnClickListener {
                listener.itemClicked(item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product, parent, false
        )
        // The cast holds because item_product generates ItemProductBinding.
        return MyViewHolder(binding as ItemProductBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (width!=null)
            // The width is applied on every bind, so recycled rows keep the same forced size.
            holder.itemView.layoutParams.width = width
        holder.setData(data[position], listener)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
