/*
 * Shows workshop products in a grid with a numbered pager, backed by a WorkshopsViewModel held at
 * activity scope. onViewCreated reads the "user" argument into the view model before
 * createFragment and the first getWorkshops call, and init uses that flag to switch the filter
 * group and the main activity's bars. Each ldWorkshops event rebuilds the adapter and the page
 * buttons from the first product's lastPage. Filter, search and refresh callbacks change
 * view-model state such as category, page or hasNet, then ask it to load again.
 */
package net.melvania.melvania.ui.nav.workshops

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentWorkshopListBinding
import net.melvania.melvania.ui.nav.workshops.adpter.WorkshopAdapter
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopsViewModel
import net.melvania.melvania.ui.utilFragments.FilterFragment
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Utils.isOnline
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.interfaces.FilterListener
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.interfaces.SearchListener
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.setAllOnClickListener
import net.melvania.melvania.util.setDynamicSpan
import net.melvania.melvania.util.show

@AndroidEntryPoint
class WorkshopsFragment : Hilt_WorkshopsFragment<NavRepo, FragmentWorkshopListBinding>(), FilterListener,
    RefreshListener, SearchListener {

    /**
     * Scoped to the activity, so the view model's state, such as page and category, outlives this
     * fragment's view and is shared with any other fragment that asks for the same type.
     */
    private val viewModel by activityViewModels<WorkshopsViewModel>()

    override fun getViewBinding(): FragmentWorkshopListBinding {
        return FragmentWorkshopListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or a missing key both give false, which selects the else branch in
        // init.
        viewModel.userWorkshops = arguments?.getBoolean("user", false) ?: false
        createFragment(requireActivity(), viewModel)
        // Connectivity is sampled here and again in onRefresh, each time just before a load.
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getWorkshops(false)
    }

    override fun init() {
        b.viewModel = viewModel
        b.svRoot.hide()

        mainActivity.showTopMain()

        if (viewModel.userWorkshops) {
            b.gFilter.hide()
            mainActivity.hideNavigation()
            mainActivity.hideSearch()
            mainActivity.hideTopBar()
        } else {
            b.gFilter.show()
            mainActivity.showNavigation()
            mainActivity.showSearch()
            mainActivity.showTopBar()
        }
    }


    override fun setClicks() {
        b.gFilter.setAllOnClickListener {
            // Nothing opens while categories is null; the dialog gets this fragment as its
            // FilterListener, so the choice comes back through onFiltered.
            viewModel.categories?.let { categories ->
                FilterFragment(categories, this)
                    .show(parentFragmentManager, "filterFragmentTag")
            }
        }
    }

    override fun setObservers() {
        viewModel.ldWorkshops.observe(viewLifecycleOwner, EventObserver { list ->
            setAdapter(list)
            // An empty list leaves the pager exactly as the previous event left it.
            if (list.isNotEmpty())
                setPages(list[0])

            // The scroll root hidden in init is first shown here, once a list has arrived.
            b.svRoot.show()
            b.svRoot.smoothScrollTo(0, 0)
        })
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

    private fun setPages(product: Product) {
        if (product.lastPage == null) {
            b.gPages.hide()
            return
        } else {
            b.gPages.show()

            val lastPage = product.lastPage!!

            // Every child of clPages is cast to TextView, so a child of any other view type throws
            // here.
            for ((pos, child) in b.clPages.children.withIndex()) {
                val tv = (child as TextView)

                // Both arrows are shown again on each pass, undoing invisibility set for an
                // earlier page; invisible rather than hidden keeps their layout space.
                b.tvNext.show()
                b.tvPre.show()

                // Page number shown on this button, kept in a window around the current page
                var number = 0
                if (viewModel.currentPage == 1) {
                    number = viewModel.currentPage + pos
                } else if (viewModel.currentPage + 2 > lastPage) {
                    // When fewer than two pages follow the current one, the window is shifted back
                    // so its first button shows lastPage - 3 (1 with fewer than four pages). With
                    // currentPage 9 and lastPage 10 the buttons read 7, 8, 9, 10.
                    number = viewModel.currentPage + pos -
                            (viewModel.currentPage - maxOf(1, lastPage - 3))
                } else {
                    // The current page sits on the second button, so currentPage 5 with lastPage
                    // 10 gives 4, 5, 6, 7; on page 1 the buttons read 1, 2, 3, 4.
                    number = viewModel.currentPage + pos - 1
                }

                if (viewModel.currentPage == 1) b.tvPre.invisible()


                if (viewModel.currentPage == lastPage) b.tvNext.invisible()

                // With fewer than four pages, buttons from index lastPage onward are hidden.
                // With lastPage 2, buttons 2 and 3 are hidden, leaving only indexes 0 and 1.
                if (lastPage - 4 < 0) {
                    var hideRest = false

                    for ((index, pageButton) in b.clPages.children.withIndex()) {
                        if (index == lastPage) hideRest = true

                        if (hideRest) pageButton.hide() else pageButton.show()
                    }
                } else {
                    for (pageButton in b.clPages.children) {
                        pageButton.show()
                    }
                }
                // The tag holds the page number that the click listener below reads back.
                tv.tag = number
                tv.text = number.toString()

                if (number == viewModel.currentPage) {
                    tv.setBackgroundResource(R.drawable.shape_page_selected)
                } else {
                    tv.setBackgroundResource(R.drawable.shape_page)
                }

            }

            // Listeners are attached after numbering, so each click reads the tag from this pass.
            for (child in b.clPages.children) {
                child.setOnClickListener {
                    viewModel.goToPage(child.tag as Int)
                }
            }
        }
    }

    private fun setAdapter(list: List<Product>) {
        b.rvWorkShop.setDynamicSpan()
        // A new adapter is built for every list; an item click sends the clicked id and the
        // current user flag to the single-workshop destination.
        b.rvWorkShop.adapter = WorkshopAdapter(list, object : ItemClickListener {
            override fun itemClicked(value: String) {
                val bundle = Bundle()
                bundle.putString("id", value)
                bundle.putBoolean("user", viewModel.userWorkshops)

                shouldNavigate(
                    R.id.workshops_to_workshop,
                    bundle
                )
            }
        })
    }

    override fun onSearch(query: String) {
        viewModel.search(query)
    }

    override fun onRefresh() {
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getWorkshops()
    }

    override fun onFiltered(id: String) {
        mainActivity.clearSearch()
        // Search is cleared and page reset to 1 before the load, so a new category always starts
        // at its first page without the old query.
        viewModel.resetSearch()
        viewModel.category = id
        viewModel.page = 1
        viewModel.getWorkshops()
    }
}
