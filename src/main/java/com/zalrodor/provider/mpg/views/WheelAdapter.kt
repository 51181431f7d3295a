/*
 * Endless picker wheel over a list of strings. Each adapter position maps to items[position %
 * items.size], so items must not be empty. When attached, it selects initialPosition and then
 * attaches the snap helper. After that, each time scrolling goes idle, the listener finds the
 * snapped view and maps it back to an item index. If that index changed, the listener reports it
 * through onSnapChanged and rebinds all rows. Binding draws the selected item large, bold and
 * blue, and every other item small, light and black.
 */
package com.zalrodor.provider.mpg.views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zalrodor.provider.core.view.Font
import com.zalrodor.provider.core.view.toTypeface
import com.zalrodor.provider.gateway.R

/**
 * initialPosition is used both as the adapter position to scroll to and as an index into items, so
 * it must be less than items.size.
 */
class WheelAdapter(private val items:List<String>, private val snapHelper: SnapHelper, private val initialPosition:Int , private val onSnapChanged:(position:Int,text:String)-> Unit) : RecyclerView.Adapter<WheelAdapter.DateViewHolder>(){
    /**
     * This holds an index into items, not an adapter position. Bind compares it against position %
     * items.size.
     */
    private var selectedPosition = 0

    /**
     * With 12 items, adapter position 27 maps to 27 % 12 = 3.
     */
    private fun getRealPosition(recyclerView: RecyclerView,view:View):Int {
        val manager = recyclerView.layoutManager
        val pos = if(manager!=null) manager.getPosition(view) else RecyclerView.NO_POSITION
        return pos % items.size
    }

    private fun onSnapped(recyclerView: RecyclerView){
        // When no view is snapped, the RecyclerView itself is passed on as the view.
        val snapHelperView = snapHelper.findSnapView(recyclerView.layoutManager) ?: recyclerView
        val position  = getRealPosition(recyclerView,snapHelperView)
        // The callback fires only on a real change, so repeated idle states on the same item
        // report nothing.
        if(selectedPosition!=position){
            onSnapChanged(position,items[position])
            selectedPosition=position
            // A full rebind restyles both the old and the new selection, wherever their copies
            // appear.
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike onSnapped, this reports the item even when it equals the current selection.
     */
    private fun selectItem(recyclerView: RecyclerView,position: Int){
        recyclerView.scrollToPosition(position)
        onSnapChanged(position,items[position])
        notifyDataSetChanged()
        selectedPosition=position
    }

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * 12 is the default size. onBindViewHolder raises it to 16 for the selected item.
         */
        val textView= itemView.findViewById<AppCompatTextView>(R.id.txt_caption).also { text->
            text.setTextSize(12F)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
            return DateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_date,parent,false))
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val correctPosition = position % items.size
        val month = items[correctPosition]

        holder.textView.text=month
        // The same item appears at many adapter positions, and every visible copy of it is
        // highlighted. Both branches set color, size and font because holders are reused.
        if(selectedPosition==correctPosition){
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.mpg_blue))
            holder.textView.setTextSize(16F)
            holder.textView.setTypeface(Font.Bold.toTypeface(holder.itemView.context))

        }else{
            holder.textView.setTextColor(Color.BLACK)
            holder.textView.setTypeface(Font.Light.toTypeface(holder.itemView.context))
            holder.textView.setTextSize(12F)
        }
    }

    // endless wheel; positions wrap around the item list
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Overscroll is turned off again on every state change, not only at idle.
                recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                if(newState== RecyclerView.SCROLL_STATE_IDLE){
                    onSnapped(recyclerView)
                }
            }
        })
        // The first item is selected and scrolled to before the snap helper is attached.
        selectItem(recyclerView,initialPosition)
        snapHelper.attachToRecyclerView(recyclerView)
    }
}
