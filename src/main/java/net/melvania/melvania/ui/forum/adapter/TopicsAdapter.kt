package net.melvania.melvania.ui.forum.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.databinding.ItemTopicBinding
import net.melvania.melvania.util.Utils.parseHtml
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.TopicClickListeners

/**
 * Adapter for forum topics. A like tap disables its button until a partial rebind with a Topic
 * payload calls updateLike (or the row is bound again in full), so each like waits for a result
 * before it can be sent again.
 */
class TopicsAdapter(
    var data: List<Topic>,
    private val listeners: TopicClickListeners
) :
    RecyclerView.Adapter<TopicsAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val b: ItemTopicBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun setData(item: Topic, listeners: TopicClickListeners) {
            b.model = item
            b.tvDescription.text = item.description.parseHtml()
            b.tvDescription.movementMethod = LinkMovementMethod.getInstance()

            // idReplay alone decides if the reply block shows; replayText must then be non-null or
            // the !! throws.
            if (item.idReplay == null) {
                b.gReplay.hide()
            } else {
                b.gReplay.show()
                b.tvReplay.text = item.replayText!!.trim().parseHtml()
                b.tvReplay.movementMethod = LinkMovementMethod.getInstance()
            }
            b.tvLikeNumber.text = item.likes.toString()

            // A blank or whitespace-only name hides the title, so a title is never shown empty.
            if (item.name.trim().isEmpty()) {
                b.tvTitle.hide()
            } else {
                b.tvTitle.show()
            }
            // Recycled holders keep the old tint and a like button disabled by a pending tap, so
            // both are reset on every full bind.
            b.ivLike.isEnabled = true
            toggleLike(item.isLiked)
            setClicks(item, listeners)
        }

        private fun setClicks(item: Topic, listeners: TopicClickListeners) {
            b.ivLike.setOnClickListener {
                // Disabled until updateLike or a full bind runs, so repeated taps cannot send several
                // likes for one item.
                b.ivLike.isEnabled = false
                listeners.onLike(item)
            }
            b.ivReport.setOnClickListener {
                listeners.onReport(item)
            }
            b.ivReplay.setOnClickListener {
                listeners.onReplay(item)
            }
            b.ivShare.setOnClickListener {
                listeners.onShare(item)
            }
        }

        private fun toggleLike(isLiked: Boolean) {
            // Transparent acts as clearing the red tint when the topic is not liked.
            if (isLiked) b.ivLike.setColorFilter(Color.RED)
            else b.ivLike.setColorFilter(Color.TRANSPARENT)
        }

        /**
         * Refreshes only the like state without rebinding the rest of the row.
         */
        fun updateLike(topic: Topic) {
            b.ivLike.isEnabled = true
            b.tvLikeNumber.text = topic.likes.toString()
            toggleLike(topic.isLiked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val b = DataBindingUtil.inflate<ItemTopicBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_topic,
            parent,
            false
        )
        return MyViewHolder(b)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position], listeners)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Only the first payload is read and it must be a Topic; an empty payload list means a full
     * rebind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            holder.updateLike(payloads[0] as Topic)
        } else holder.setData(data[position], listeners)
    }
}
