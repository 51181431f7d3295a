/*
 * Shows a list of Topic items as item_list_topic rows in a RecyclerView and reports taps on them.
 * onCreateViewHolder inflates the data-binding layout, and onBindViewHolder hands the topic at
 * each position to setData, which binds it, sets the row's visibility from status and attaches the
 * click handler.
 */
package net.melvania.melvania.ui.forum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.databinding.ItemListTopicBinding
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.ItemClickListener

class UserTopicsAdapter(
    var data: List<Topic>,
    val listener: ItemClickListener
) :
    RecyclerView.Adapter<UserTopicsAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val b: ItemListTopicBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun setData(item: Topic, listener: ItemClickListener) {
            b.topic = item
            // Both branches run on every bind, so a recycled row that was made invisible for an
            // inactive topic is shown again when it is reused for an active one.
            if (!item.status) b.root.invisible() else b.root.show()
            setClicks(item, listener)
        }

        private fun setClicks(item: Topic, listener: ItemClickListener) {
            // The listener is replaced on every bind, so a recycled row reports the id of the
            // topic it now shows.
            b.root.setOnClickListener {
                listener.itemClicked(item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val b = DataBindingUtil.inflate<ItemListTopicBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_list_topic,
            parent,
            false
        )
        return MyViewHolder(b)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position], listener)
    }

    override fun getItemCount(): Int = data.size
}
