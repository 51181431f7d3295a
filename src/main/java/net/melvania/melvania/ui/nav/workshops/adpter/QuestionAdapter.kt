/*
 * Renders quiz questions in item_question rows, either as a full list of options or as a single
 * answer row. setData numbers the question from its position and picks one of two paths by
 * showUserSelection. setUserSelection shows only the chosen answer, while setOptions fills one row
 * per option and hides the rest. In setOptions, handleUserAnswer first colours each row from
 * answer and correct. While no answer is recorded, handleSelection then retints the visible rows
 * by each option's isSelected flag. The four state helpers each pair a text colour with a row
 * tint.
 */
package net.melvania.melvania.ui.nav.workshops.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Question
import net.melvania.melvania.data.model.QuestionOption
import net.melvania.melvania.databinding.ItemQuestionBinding
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.setBackgroundTint
import net.melvania.melvania.util.setColor
import net.melvania.melvania.util.show

class QuestionAdapter(
    var data: List<Question>,
    val showUserSelection: Boolean
) :
    RecyclerView.Adapter<QuestionAdapter.MyViewHolder>() {

    inner class MyViewHolder(
        private val binding: ItemQuestionBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Question, pos: Int) {
            binding.model = item
            // Positions are zero based, so the question at position 0 reads "1. ..." and the one
            // at position 4 reads "5. ...".
            binding.tvQuestion.text = "${pos + 1}. ${item.question}"
            if (showUserSelection) {
                setUserSelection(item)
            } else {
                setOptions(item)
            }
        }

        private fun errorState(tv: TextView, cv: ViewGroup) {
            tv.setColor(R.color.white)
            cv.setBackgroundTint(R.color.red)
        }

        private fun selectState(tv: TextView, cv: ViewGroup) {
            tv.setColor(R.color.blackText)
            cv.setBackgroundTint(R.color.blue)
        }

        private fun defaultState(tv:TextView,cv: ViewGroup){
            tv.setColor(R.color.blackText)
            cv.setBackgroundTint(R.color.white)
        }

        private fun correctState(tv: TextView, cv: ViewGroup) {
            tv.setColor(R.color.white)
            cv.setBackgroundTint(R.color.green)
        }

        // Root children after the first are option rows, each holding its text first
        private fun setUserSelection(item: Question) {
            for (i in 1 until (binding.root as LinearLayout).childCount) {
                val cv = (binding.root as LinearLayout).getChildAt(i) as ViewGroup
                val tv = cv.getChildAt(0) as TextView
                // Every row gets the blue selected look, including the rows that are hidden just
                // after.
                selectState(tv,cv)
                if (i == 1) {
                    // Only the first option row is used, and it shows the text of the option at
                    // index answer. A null answer throws here, so this path needs every question
                    // answered.
                    tv.text = item.options[item.answer!!].text
                    cv.show()
                } else cv.hide()

            }
        }

        private fun setOptions(item: Question) {
            for (i in 1 until (binding.root as LinearLayout).childCount) {
                val cv = (binding.root as LinearLayout).getChildAt(i) as ViewGroup
                val tv = cv.getChildAt(0) as TextView
                // This runs for every row, including rows hidden below, and before the text is
                // filled. handleSelection can therefore still override the tint afterwards.
                handleUserAnswer(item, i, tv, cv)
                // Row i shows options[i - 1]. With 4 options and 5 rows, rows 1 to 4 are shown and
                // row 5 is hidden.
                if (i <= item.options.size) {
                    val opt = item.options[i - 1]
                    tv.text = item.options[i - 1].text
                    cv.show()
                    handleSelection(item, opt, cv)
                } else cv.hide()
            }
        }

        private fun handleSelection(item: Question, opt: QuestionOption, cv: ViewGroup){
            // Once an answer exists, the tint from handleUserAnswer stands. Before that, blue
            // marks the currently selected option and white marks the rest.
            if(item.answer == null){
                if(opt.isSelected) cv.setBackgroundTint(R.color.blue)
                else cv.setBackgroundTint(R.color.white)
            }
        }

        /**
         * Compares each row's zero-based index (i - 1) with answer and correct. With answer 2 and
         * correct 1, row 2 turns green, row 3 is the wrong pick and turns red, and the other rows
         * get the default look. With no answer, every row is reset to default.
         */
        private fun handleUserAnswer(item: Question, i: Int, tv: TextView, cv: ViewGroup) {
            if (item.answer != null) {
                if (item.answer == null || item.answer != i - 1) {
                    if (item.correct == i - 1) correctState(tv, cv)
                    else defaultState(tv,cv)
                } else {
                    // The picked row is green when its index is the correct one and red otherwise.
                    if (item.correct == i - 1) correctState(tv, cv)
                    else errorState(tv,cv)
                }
            }else defaultState(tv,cv)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemQuestionBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_question, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) =
        holder.setData(data[position], position)

    override fun getItemCount(): Int = data.size
}
