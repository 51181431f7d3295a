package com.zalrodor.provider.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the SDK's list adapters over a fixed array: each row is inflated from getLayout, and a
 * click on a row goes to the OnClickItemListener unless onBind sets its own.
 */
internal abstract class Adapter<T, VH : ViewHolder>(private val items: Array<T>) : RecyclerView.Adapter<VH>() {

    private var listener: OnClickItemListener<T>? = null

    abstract fun getLayout(): Int

    abstract fun onCreateVH(view: View, parent: ViewGroup, viewType: Int): VH

    abstract fun onBind(vh: VH, item: T, position: Int)

    fun setOnClickItemListener(listener: OnClickItemListener<T>) {
        this.listener = listener
    }

    /**
     * Rows are inflated without attaching, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateVH(LayoutInflater.from(parent.context).inflate(getLayout(), parent, false), parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Set before onBind, so an onBind listener replaces it. The position is the one at bind
        // time.
        holder.itemView.setOnClickListener { listener?.onClick(item, it, position) }
        onBind(holder, item, position)
    }

    /**
     * The array is fixed, so the count never changes.
     */
    override fun getItemCount(): Int = items.size
}

internal open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
