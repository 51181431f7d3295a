/*
 * Lists ExamStats entries in item_exam_stats rows. onCreateViewHolder inflates a bound row, and
 * onBindViewHolder passes data[position] to the holder. The holder sets the whole entry as the
 * binding's model and loads its icon into ivIcon through loadImage, or clears the Glide request
 * for that view when the icon is null.
 */
package net.melvania.melvania.ui.nav.workshops.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.melvania.melvania.R
import net.melvania.melvania.data.model.ExamStats
import net.melvania.melvania.databinding.ItemExamStatsBinding
import net.melvania.melvania.util.loadImage

class ExamStatsAdapter(var data: List<ExamStats>) :
    RecyclerView.Adapter<ExamStatsAdapter.MyViewHolder>() {

    inner class MyViewHolder(
        private val binding: ItemExamStatsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: ExamStats) {
            // The layout reads the row's fields from this model, so only the icon is loaded by
            // hand below.
            binding.model = item
            // With a null icon the row's earlier load is cleared, so a recycled row does not keep
            // the image of an earlier item.
            item.icon?.let { binding.ivIcon.loadImage(it,false) } ?: Glide.with(binding.ivIcon).clear(binding.ivIcon)

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemExamStatsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_exam_stats, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) = holder.setData(data[position])

    override fun getItemCount(): Int = data.size
}
