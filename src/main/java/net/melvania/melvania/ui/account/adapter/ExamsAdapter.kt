/*
 * Renders Exam items as item_exam rows and reports a tapped row to the ExamSeasonClickListener
 * given at construction.
 */
package net.melvania.melvania.ui.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Exam
import net.melvania.melvania.databinding.ItemExamBinding
import net.melvania.melvania.util.interfaces.ExamSeasonClickListener

/**
 * The listener is fixed for the adapter's life, while data may be replaced.
 */
class ExamsAdapter(var data: List<Exam>, val listener: ExamSeasonClickListener) :
    RecyclerView.Adapter<ExamsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemExamBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_exam,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class MyViewHolder(private val binding: ItemExamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(item: Exam) {
            binding.model = item
            binding.root.setOnClickListener {
                // Passes resultId converted with toString() plus the isOpinion flag. The listener
                // is reset on every bind, so a recycled row reports its current item.
                listener.examClicked(item.resultId.toString(), item.isOpinion)
            }
        }
    }
}
