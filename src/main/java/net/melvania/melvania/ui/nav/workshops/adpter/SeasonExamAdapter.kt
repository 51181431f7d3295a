/*
 * Lists the exams of a season in item_season_child rows, writing the title and difficulty straight
 * into the row's views instead of through a binding model. Tapping a row reports the exam's id,
 * converted to a String, and its isOpinion flag to the ExamSeasonClickListener passed to the
 * constructor.
 */
package net.melvania.melvania.ui.nav.workshops.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.databinding.ItemSeasonChildBinding
import net.melvania.melvania.util.interfaces.ExamSeasonClickListener

class SeasonExamAdapter(
    var data: List<Exam>,
    val listener: ExamSeasonClickListener
) :
    RecyclerView.Adapter<SeasonExamAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemSeasonChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Exam) {
            binding.tvTitle.text = item.title
            binding.tvData.text = item.difficulty
            // The listener is replaced on each bind, so a recycled row reports the exam it
            // currently shows rather than the one it was created for.
            binding.root.setOnClickListener {
                listener.examClicked(
                    item.id.toString(),
                    item.isOpinion
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemSeasonChildBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_season_child, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) =
        holder.setData(data[position])

    override fun getItemCount(): Int = data.size
}
