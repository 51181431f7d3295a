/*
 * Shows Category items in a RecyclerView as data-bound rows and reports taps to the supplied
 * ItemClickListener by category id. onBindViewHolder hands the item at each position, along with
 * the listener, to the holder. The holder sets the binding's item variable and installs a click
 * handler on the row root.
 */
package net.melvania.melvania.ui.nav.podcasts.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Category
import net.melvania.melvania.databinding.ItemCategoryBlogBinding
import net.melvania.melvania.util.interfaces.ItemClickListener

class CategoryAdapter(
    var data: List<Category>, val listener: ItemClickListener
) : RecyclerView.Adapter<CategoryAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val b: ItemCategoryBlogBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun setData(item: Category, listener: ItemClickListener) {
            b.item = item
            setClicks(item, listener)
        }

        private fun setClicks(item: Category, listener: ItemClickListener) {
            // The lambda captures this item, so a recycled row gets a new handler on every bind
            // and always reports the id of the category it now shows.
            b.root.setOnClickListener { listener.itemClicked(item.id) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_category_blog, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position], listener)
    }

    /**
     * Since data is a var, the count follows any newly assigned list, but the RecyclerView only
     * redraws once it is notified of the change.
     */
    override fun getItemCount(): Int = data.size
}
