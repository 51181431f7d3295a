/*
 * Shows a flat list of Notification items, each bound to an item_notification row, and reports a
 * tapped row to the ItemClickListener by the notification's id.
 */
package net.melvania.melvania.ui.forum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Notification
import net.melvania.melvania.databinding.ItemNotificationBinding
import net.melvania.melvania.util.interfaces.ItemClickListener

class NotificationAdapter(
    var data: List<Notification>,
    val listener: ItemClickListener) : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position], listener)
    }

    override fun getItemCount(): Int = data.size

    inner class MyViewHolder(private val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind sets the row's model and replaces its click handler, so a recycled row reports
         * the item it now shows.
         */
        fun setData(item: Notification, listener: ItemClickListener) {
            binding.model = item
            setClicks(item, listener)
        }

        private fun setClicks(
            item: Notification,
            listener: ItemClickListener
        ) {
            binding.root.setOnClickListener {
                // Only the id reaches the listener, not the whole notification.
                listener.itemClicked(value = item.id)
            }
        }
    }
}
