/*
 * Shows a bottom sheet with two snapping wheels, one for two-digit months and one for years, and
 * reports each pick through the callback set by setOnDateSelected. When a wheel changes, it
 * reports its new value with the other wheel's stored value, then stores its own value and
 * position. The positions are kept in the companion object, so a sheet opened later starts where
 * the last pick left off.
 */
package com.zalrodor.provider.mpg.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrodor.provider.gateway.R
import com.zalrodor.provider.gateway.toPersianYear
import java.text.DateFormatSymbols
import java.util.Calendar

internal class DateSelectorSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until setOnDateSelected is called; picks made before then are stored but not
     * reported.
     */
    private var onDateSelected: ((year: String, month: String) -> Unit)? = null
    /**
     * Both start blank, so the first pick on either wheel reports an empty string for the other
     * part.
     */
    private var selectedMonth = ""
    private var selectedYear = ""
    private val touchListener = DateSelectorTouchListener.instance

    fun setOnDateSelected(action: (year: String, month: String) -> Unit) {
        this.onDateSelected = action
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    private val currentYearIndex: Int
        get() = Calendar.getInstance()
            .get(Calendar.YEAR)
            .toPersianYear()

    /**
     * Recomputed on every read. Empty month names are dropped and each remaining index becomes a
     * padded number, so twelve months give "01" to "12". A blank entry is then put at index 0,
     * giving 13 entries.
     */
    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    private val monthList: List<String>
        get() = DateFormatSymbols.getInstance().months
            .filter { it.isNotEmpty() }
            .mapIndexed { index: Int, _: String ->
                (index + 1).let {
                    if (it <= 9) "0${it}"
                    else "$it"
                }
            }
            .toMutableList()
            .apply {
                add(0, "")
            }

    /**
     * Nine years, from one before currentYearIndex to seven after, with a blank at index 0; a
     * currentYearIndex of 1403 gives "", "1402" through "1410".
     */
    private val yearList: List<String>
        @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
        get() = mutableListOf<String>()
            .apply {
                for (i in currentYearIndex - 1..currentYearIndex + 7) {
                    add("$i")
                }
                add(0, "")
            }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_date_selector, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_month).run {
            setOnTouchListener(touchListener)
            adapter = WheelAdapter(monthList, PagerSnapHelper(), monthPosition) { position, month ->
                onDateSelected?.invoke(selectedYear, month)
                selectedMonth = month
                monthPosition = position
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_year).run {
            setOnTouchListener(touchListener)
            adapter = WheelAdapter(yearList, PagerSnapHelper(), yearPosition) { position, year ->
                onDateSelected?.invoke(year, selectedMonth)
                selectedYear = year
                yearPosition = position
            }
        }
    }

    private companion object {

        /**
         * Shared by every instance of the sheet and passed to each adapter as its start position.
         */
        private var monthPosition = 0
        private var yearPosition = 0
    }

}
