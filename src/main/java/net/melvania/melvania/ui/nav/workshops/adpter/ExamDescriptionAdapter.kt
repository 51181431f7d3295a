/*
 * Shows a list of strings as rows of item_exam_description, one row per entry. onCreateViewHolder
 * inflates a bound row, and onBindViewHolder hands data[position] to the holder. The holder runs
 * the string through parseHtml and converts the result back to a String before setting it as the
 * binding's model, so the layout always receives a String rather than the parsed object.
 */
package net.melvania.melvania.ui.nav.workshops.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.databinding.ItemExamDescriptionBinding
import net.melvania.melvania.util.Utils.parseHtml

class ExamDescriptionAdapter(var data: List<String>) :
    RecyclerView.Adapter<ExamDescriptionAdapter.MyViewHolder>() {

    inner class MyViewHolder(
        private val binding: ItemExamDescriptionBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: String) {
            binding.model = item.parseHtml().toString()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemExamDescriptionBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_exam_description, parent, false
            )
        return MyViewHolder(binding)
    }

    /**
     * The row at position n shows data[n], so the row count and row content both follow the
     * current data list.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) = holder.setData(data[position])

    override fun getItemCount(): Int = data.size
}
