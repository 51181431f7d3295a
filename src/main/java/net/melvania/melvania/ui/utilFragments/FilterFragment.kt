/*
 * Inflates fragment_filter as a bottom sheet, fills its rv list with CategoryAdapter once the view
 * exists, and forwards each tap from the adapter's ItemClickListener to the FilterListener passed
 * in at construction.
 */
package net.melvania.melvania.ui.utilFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Category
import net.melvania.melvania.ui.nav.podcasts.adpter.CategoryAdapter
import net.melvania.melvania.util.interfaces.FilterListener
import net.melvania.melvania.util.interfaces.ItemClickListener

/**
 * Lists the categories; a tap passes the category id to the listener and closes the sheet. Like
 * PlayerFragment, its inputs come through the constructor.
 */
class FilterFragment(
    private val categories: List<Category>,
    private val listener: FilterListener
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up here because it needs the view from onCreateView; LinearLayoutManager lays the
        // categories out in one vertical column.
        view.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = CategoryAdapter(categories, object : ItemClickListener {
                override fun itemClicked(value: String) {
                    // The listener gets the value while the sheet is still shown, and the sheet
                    // closes right after that first tap.
                    listener.onFiltered(value)
                    dismiss()
                }
            })
        }
    }
}
