/*
 * Shows Slide items as ViewPager2 pages, loads each slide's image and sends clicks to a
 * ProductTypeClickListener. The list passed in is changed in place. When the page two before the
 * end is bound, the holder posts a runnable to the pager. That runnable appends the list to itself
 * and refreshes the adapter, so the page count doubles and swiping forward keeps finding pages.
 */
package net.melvania.melvania.ui.nav.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Slide
import net.melvania.melvania.databinding.ItemSlideBinding
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.interfaces.ProductTypeClickListener
import net.melvania.melvania.util.loadImage

class SliderAdapter(
    private val sliderItems: ArrayList<Slide>,
    private val viewPager2: ViewPager2,
    private val clickListener: ProductTypeClickListener
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {
    private var context: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_slide, parent, false
        ) as ItemSlideBinding
        return SliderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setData(sliderItems[position], position, clickListener)
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    // Appends the slides to themselves so paging keeps going
    private val runnable = Runnable {
        sliderItems.addAll(sliderItems)
        notifyDataSetChanged()
    }

    inner class SliderViewHolder(private val b: ItemSlideBinding) : RecyclerView.ViewHolder(b.root) {
        fun setData(item: Slide, position:Int, listener: ProductTypeClickListener) {
            val imageView = b.iv
            imageView.loadImage(item.image, true)
            // With three slides, binding position 1 grows the list to six, and binding position 4
            // then grows it to twelve; a single slide gives size minus two of -1, so it never
            // grows.
            if (position == sliderItems.size - 2) {
                // Posting runs the change after the current bind instead of inside it.
                viewPager2.post(runnable)
            }

            b.root.setOnClickListener {
                // A slide with a null type shows a page-not-found toast instead of calling the
                // listener.
                item.type?.let { listener.productClick(it, item.typeId) }
                    ?: b.root.context.run { errorToast(getString(R.string.pageNotFound)) }
            }
        }
    }
}
