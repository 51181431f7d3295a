/*
 * Lists Download entries as item_download rows in one of two modes, chosen by isQueue at
 * construction. In queue mode a close icon replaces the delete icon, and the first row shows a
 * progress bar. Row taps go to the optional ProductTypeClickListener, and icon taps go to the
 * ItemClickListener with a string key for the entry.
 */
package net.melvania.melvania.ui.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Download
import net.melvania.melvania.databinding.ItemDownloadBinding
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.ProductTypeClickListener

class DownloadAdapter(
    val isQueue: Boolean,
    var data: List<Download>,
    var click: ProductTypeClickListener?,
    var delete: ItemClickListener
) : RecyclerView.Adapter<DownloadAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemDownloadBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_download,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    inner class MyViewHolder(private val binding: ItemDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(item: Download, position: Int) {
            binding.model = item
            binding.tvTitle.text = "${item.productTitle} - ${item.name}"
            item.typeText?.let { binding.tvType.text = it }
            if (item.isVideo)
                binding.ivType.setImageResource(R.drawable.ic_video)
            else
                binding.ivType.setImageResource(R.drawable.ic_audio)
            if (isQueue)
                binding.ivDelete.setImageResource(R.drawable.ic_close)
            else
                binding.ivDelete.setImageResource(R.drawable.ic_delete)
            // Only the queue row bound at position 0 shows pb with ivDelete invisible. Every other
            // row takes the else branch, which also resets a reused holder that was once the head.
            if (isQueue && position == 0) {
                binding.pb.show()
                binding.ivDelete.invisible()
            } else {
                binding.pb.hide()
                binding.ivDelete.show()
            }
            // The row listener is attached only when click is non-null at bind time. A tap on an
            // item whose type is null does nothing; otherwise it sends the type and the id
            // converted to Long.
            click?.let { _ ->
                binding.root.setOnClickListener {
                    item.type?.let { click!!.productClick(it, item.id.toLong()) }
                }
            }
            binding.ivDelete.setOnClickListener {
                // Queue rows pass url, or an empty string when url is null; other rows pass
                // fullPath.
                delete.itemClicked(if (isQueue) item.url ?: "" else item.fullPath)
            }
        }
    }
}
