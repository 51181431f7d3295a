/*
 * Shows a paged list of products held in an activity-scoped BooksViewModel and mirrors its page
 * state into numbered buttons. On view creation the "user" argument and connectivity are copied
 * into the view model before books are requested. Each ldBooks event rebuilds the adapter and
 * relabels the buttons from the first product's lastPage. Filter, search and refresh callbacks
 * write into the view model and then request data again, while ldError events become toasts.
 */
package net.melvania.melvania.ui.nav.books

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Product
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentBookListBinding
import net.melvania.melvania.ui.nav.books.adpter.BooksAdapter
import net.melvania.melvania.ui.nav.books.viewModel.BooksViewModel
import net.melvania.melvania.ui.utilFragments.FilterFragment
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Utils.isOnline
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.setAllOnClickListener
import net.melvania.melvania.util.setDynamicSpan
import net.melvania.melvania.util.show
import net.melvania.melvania.util.interfaces.FilterListener
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.interfaces.SearchListener

@AndroidEntryPoint
class BooksFragment : Hilt_BooksFragment<NavRepo, FragmentBookListBinding>(), FilterListener,
    RefreshListener, SearchListener {

    /**
     * Activity scope keeps page, category and search state across view recreation.
     */
    private val viewModel: BooksViewModel by activityViewModels()

    override fun getViewBinding(): FragmentBookListBinding =
        FragmentBookListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument means catalogue mode; item clicks pass this flag on to the detail
        // screen.
        viewModel.userBooks = arguments?.getBoolean("user") ?: false
        createFragment(requireActivity(), viewModel)
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getBooks(false)
    }

    override fun init() {
        b.viewModel = viewModel
        b.svRoot.hide()
        mainActivity.showTopMain()
        // Both branches set all four elements, so the result never depends on what a previous
        // screen left visible.
        if (viewModel.userBooks) {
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
            // Clicks do nothing until categories are non-null; this fragment is handed to the
            // dialog as its FilterListener.
            viewModel.categories?.let { categories ->
                FilterFragment(categories, this).show(
                    parentFragmentManager,
                    "filterFragmentTag"
                )
            }
        }
    }

    override fun setObservers() {
        viewModel.ldBooks.observe(viewLifecycleOwner, EventObserver {
            setAdapter(it)
            // Page info comes only from the first product; an empty list leaves the page buttons
            // as they were.
            if (it.isNotEmpty()) {
                setPages(it[0])
            }
            // The list was hidden in init and is revealed only once data arrives, scrolled back to
            // the top.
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
        }
        b.gPages.show()
        val lastPage: Int = product.lastPage!!

        // Every child of clPages is cast to TextView, so another child type throws here; tvPre and
        // tvNext are re-shown each pass, then hidden at the bounds.
        b.clPages.forEachIndexed { index, view ->
            val tv = view as TextView
            b.tvNext.show()
            b.tvPre.show()
            // Page shown by this button, keeping the window of buttons inside 1..lastPage
            val pageNumber: Int = when {
                // On the first page the window starts at 1, e.g. indexes 0..3 give 1..4.
                viewModel.currentPage == 1 -> {
                    index + viewModel.currentPage
                }

                // Near the end the window shifts back so its last button is lastPage. With
                // lastPage 10 and currentPage 9, minusIndex is 2 and indexes 0..3 give 7..10; with
                // fewer than four pages the window starts at 1.
                viewModel.currentPage + 2 > lastPage -> {
                    val minusIndex = viewModel.currentPage - maxOf(1, lastPage - 3)
                    val indexPlus = index + viewModel.currentPage
                    indexPlus - minusIndex
                }

                else -> {
                    // Otherwise the window starts one before the current page: currentPage 5 gives
                    // 4, 5, 6, 7.
                    index + viewModel.currentPage - 1
                }
            }

            if (viewModel.currentPage == 1) {
                b.tvPre.invisible()
            }
            if (viewModel.currentPage == lastPage) {
                b.tvNext.invisible()
            }
            // Fewer pages than buttons: hide the buttons from position lastPage on
            if (lastPage - 4 < 0) {
                // With lastPage 3, button 3 is hidden and pages 1 to 3 stay visible.
                b.clPages.forEachIndexed { i, view ->
                    if (i < lastPage) {
                        view.show()
                        return@forEachIndexed
                    }
                    if (i > lastPage - 1) {
                        view.hide()
                    }
                }
            } else {
                b.clPages.forEach {
                    it.show()
                }
            }

            // The tag holds the page as an Int, which the click handlers below cast back.
            tv.tag = pageNumber
            tv.text = pageNumber.toString()

            if (pageNumber == viewModel.currentPage) {
                tv.setBackgroundResource(R.drawable.shape_page_selected)
            } else {
                tv.setBackgroundResource(R.drawable.shape_page)
            }

        }

        // Listeners read the tag at click time, so they follow the labels set in the loop above.
        b.clPages.forEach { v ->
            v.setOnClickListener { viewModel.goToPage(v.tag as Int) }
        }

    }

    private fun setAdapter(list: List<Product>) {
        b.rvBooks.setDynamicSpan()
        // A new adapter per emission; a click sends the product id and the userBooks mode to the
        // detail screen.
        b.rvBooks.adapter = BooksAdapter(list, object : ItemClickListener {
            override fun itemClicked(value: String) {
                val bundle = Bundle()
                bundle.putString("id", value)
                bundle.putBoolean("user", viewModel.userBooks)
                shouldNavigate(R.id.books_to_book, bundle)
            }

        })
    }

    override fun onSearch(query: String) {
        viewModel.search(query)
    }

    override fun onRefresh() {
        viewModel.hasNet = requireContext().isOnline()
        viewModel.getBooks()
    }

    override fun onFiltered(id: String) {
        // Search is cleared on screen and in the view model, and page reset to 1, so the new
        // category loads from its first page without the old query.
        mainActivity.clearSearch()
        viewModel.resetSearch()
        viewModel.category = id
        viewModel.page = 1
        viewModel.getBooks()
    }
}
