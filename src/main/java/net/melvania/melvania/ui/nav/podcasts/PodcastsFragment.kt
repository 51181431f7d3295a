/*
 * Shows a paged grid of podcasts from a view model shared with the activity, and handles category
 * filtering, refresh and search. On view creation it stores the user flag from the arguments and
 * asks for the first load. When a podcast list arrives, it builds the adapter, renumbers the page
 * buttons, then shows the content and scrolls it to the top. In user mode the filter group is
 * hidden along with the activity's navigation, search and top bar. Filter picks, refreshes,
 * searches and page clicks all call back into the view model.
 */
package net.melvania.melvania.ui.nav.podcasts

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

import net.melvania.melvania.R
import net.melvania.melvania.data.model.Podcast
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentPodcastListBinding
import net.melvania.melvania.ui.nav.podcasts.adpter.PodcastAdapter
import net.melvania.melvania.ui.nav.podcasts.viewModel.PodcastsViewModel
import net.melvania.melvania.ui.utilFragments.FilterFragment
import net.melvania.melvania.util.EventObserver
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
class PodcastsFragment : Hilt_PodcastsFragment<NavRepo, FragmentPodcastListBinding>(),
    RefreshListener, FilterListener, SearchListener {
    /**
     * Scoped to the activity, so page, categories and the user flag outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<PodcastsViewModel>()

    /**
     * Empty until a filter is picked; refresh reloads with whatever category was last chosen.
     */
    var category = ""
    override fun getViewBinding(): FragmentPodcastListBinding =
        FragmentPodcastListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key both give false, and the flag is stored before the other calls
        // below.
        viewModel.userPodcast = arguments?.getBoolean("user", false) ?: false
        createFragment(requireActivity(), viewModel)
        viewModel.getPodcasts(category, false)
    }

    override fun init() {
        b.viewModel = viewModel
        b.svRoot.hide()
        mainActivity.showTopMain()
        if (viewModel.userPodcast) {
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

    /**
     * Does nothing while the view model has no category list.
     */
    override fun setClicks() = b.gFilter.setAllOnClickListener {
        viewModel.categories?.also { list ->
            FilterFragment(list, this)
                .show(parentFragmentManager, "filterFragmentTag")
        }
    }

    override fun setObservers() {
        // Observing with the view lifecycle stops updates once the view is destroyed; the content
        // stays hidden until the first list arrives.
        viewModel.ldPodcasts.observe(viewLifecycleOwner, EventObserver {
            setAdapter(it)
            setPages()
            b.svRoot.show()
            b.svRoot.smoothScrollTo(0, 0)
        })
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

    // Numbers the page buttons around the current page and hides the ones beyond the last page
    private fun setPages() {
        val lastPage = viewModel.lastPage
        val currentPage = viewModel.currentPage
        b.clPages.forEachIndexed { index, child ->
            val tv = child as TextView
            b.tvNext.show()
            b.tvPre.show()
            // For example, current 1 gives 1,2,3,4. Current 5 of last 6 takes the middle branch:
            // 5+index-(5-3), giving 3,4,5,6. Current 3 of last 10 gives 2,3,4,5.
            val text: Int =
                if (currentPage == 1) currentPage + index
                else if (currentPage + 2 > lastPage) currentPage + index - (currentPage - maxOf(1, lastPage - 3))
                else currentPage + index - 1
            // The arrows are shown again on each pass, then hidden at the first or last page.
            if (currentPage == 1) b.tvPre.invisible()
            if (currentPage == lastPage) b.tvNext.invisible()
            // With fewer than four pages, the button at index lastPage and every later one are
            // hidden. The result depends on the order of the children in clPages.
            if (lastPage - 4 < 0) {
                var hideRest = false
                b.clPages.forEachIndexed { childIndex, view ->
                    if (childIndex == lastPage) hideRest = true
                    if (hideRest) view.hide() else view.show()
                }
            } else
                b.clPages.forEach { it.show() }
            // The page number is kept in the tag so the click handler below can read it back.
            tv.tag = text
            tv.text = text.toString()
            if (text == currentPage)
                tv.setBackgroundResource(R.drawable.shape_page_selected)
            else tv.setBackgroundResource(R.drawable.shape_page)
        }
        // Set after the loop, so each handler reads the tag written above.
        b.clPages.forEach { view ->
            view.setOnClickListener {
                viewModel.goToPage(view.tag as Int)
            }
        }
    }

    private fun setAdapter(list: List<Podcast>) {
        b.rvPodcasts.setDynamicSpan()
        // The user flag goes with the id, so the next screen opens in the same mode.
        b.rvPodcasts.adapter = PodcastAdapter(list, object : ItemClickListener {
            override fun itemClicked(value: String) {
                shouldNavigate(
                    R.id.podcasts_to_podcast,
                    bundleOf(
                        "id" to value,
                        "user" to viewModel.userPodcast
                    )
                )
            }
        })
    }

    override fun onFiltered(id: String) {
        category = id
        // A new category starts from its first page.
        viewModel.page = 1
        viewModel.getPodcasts(category)
    }

    override fun onRefresh() {
        viewModel.getPodcasts(category)
    }

    override fun onSearch(query: String) {
        viewModel.search(query)
    }
}
