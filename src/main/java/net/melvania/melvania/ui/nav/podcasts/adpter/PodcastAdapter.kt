/*
 * Lists podcasts in a RecyclerView as data-bound rows, loading each podcast's image and reporting
 * taps to the listener by podcast id. An optional width passed to the constructor overrides every
 * row's layout width at bind time, so the same row layout can fill different containers. Binding
 * follows the same path as the other adapters: position, then item, then holder.setData.
 */
package net.melvania.melvania.ui.nav.podcasts.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.databinding.ItemPodcastBinding
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.loadImage

class PodcastAdapter(
    var data: List<Podcast>, val listener: ItemClickListener, val width: Int? = null
) : RecyclerView.Adapter<PodcastAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val b: ItemPodcastBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun setData(item: Podcast, listener: ItemClickListener) {
            b.model = item
            b.ivImage.loadImage(item.image)
            setClicks(item, listener)
        }

        private fun setClicks(item: Podcast, listener: ItemClickListener) {
            // Rebinding replaces this handler, so a tap on a recycled row reports the id of the
            // podcast it currently shows.
            b.root.setOnClickListener { listener.itemClicked(item.id) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_podcast, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The width is applied on each bind rather than once at creation. When width is null, the
        // width from the inflated layout params stays unchanged.
        width?.let { holder.itemView.layoutParams.width = it }
        holder.setData(data[position], listener)
    }

    override fun getItemCount(): Int = data.size
}
