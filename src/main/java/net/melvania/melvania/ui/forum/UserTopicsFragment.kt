/*
 * Reads a "comment" flag from the arguments and asks UserTopicsViewModel to load either comments
 * or topics. The same flag decides what onRefresh reloads later. Each list from ldTopics shows
 * either the empty label or the list plus a row of page buttons, both driven by the view model's
 * currentPage and lastPage. Clicking a row navigates to the topic screen with that row's id, and
 * clicking a page button asks the view model for that page.
 */
package net.melvania.melvania.ui.forum

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.FragmentUserTopicsBinding
import net.melvania.melvania.ui.forum.adapter.UserTopicsAdapter
import net.melvania.melvania.ui.forum.viewModel.UserTopicsViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.interfaces.ItemClickListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show

@AndroidEntryPoint
class UserTopicsFragment :
    Hilt_UserTopicsFragment<ForumRepo, FragmentUserTopicsBinding>(),
    RefreshListener {

    private val viewModel: UserTopicsViewModel by viewModels()
    /**
     * Set once from the arguments; it decides whether the first load and every onRefresh call
     * fetch comments or topics.
     */
    private var getComments = false

    override fun getViewBinding(): FragmentUserTopicsBinding =
        FragmentUserTopicsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment has no arguments; a
        // missing "comment" key reads as false, so topics load.
        requireArguments().getBoolean("comment", false).let {
            getComments = it
        }

        createFragment(requireActivity(), viewModel)

        // The flag reaches the view model before the first fetch is started.
        viewModel.getComments = getComments

        if (getComments)
            viewModel.getComments()
        else
            viewModel.getTopics()
    }

    override fun init() {
        b.viewModel = viewModel

        // The scroll content stays hidden until a non-empty list arrives.
        b.svRoot.hide()
    }

    override fun setClicks() {}

    override fun setObservers() {
        viewModel.ldTopics.observe(viewLifecycleOwner, EventObserver { list ->

            if (list.isEmpty()) {
                b.tvEmpty.show()
                b.svRoot.hide()
            } else {
                b.tvEmpty.hide()
                b.svRoot.show()

                // The page buttons are rebuilt from the view model's page values before the new
                // adapter is attached.
                setPages()

                setAdapter(list)
            }
        })

        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

    private fun setAdapter(topics: List<Topic>) {
        // A new adapter is built for each delivered list, and a clicked row's value is passed as
        // the "id" argument to the topic screen.
        b.rvTopic.adapter = UserTopicsAdapter(topics, object : ItemClickListener {
            override fun itemClicked(value: String) {
                Bundle().apply {
                    putString("id", value)
                    shouldNavigate(R.id.userTopics_to_topic, this)
                }
            }
        })
    }

    private fun setPages() {
        val lastPage = viewModel.lastPage
        val currentPage = viewModel.currentPage

        b.clPages.apply {
            val size = childCount

            for (index in 0 until size) {
                // Every child of clPages must be a TextView, or this cast throws
                // ClassCastException.
                val view = getChildAt(index) as TextView
                // Both arrows are shown again on each pass and then made invisible on the first or
                // last page, so hiding left over from an earlier page is undone.
                b.tvNext.show()
                b.tvPre.show()
                // Page number shown on this button, in a window around the current page
                val pageValue = if (currentPage == 1 || lastPage < 4)
                    // With currentPage 1, or fewer than four pages, the buttons read 1, 2, 3, 4.
                    1 + index
                else {
                    // Example with four buttons: page 5 of 10 gives 4, 5, 6, 7. Page 9 of 10 takes
                    // the first branch, 9 + index - 2, which gives 7, 8, 9, 10, so the window
                    // never passes lastPage.
                    when {
                        currentPage + 2 > lastPage ->
                            currentPage + index - (currentPage - (lastPage - 3))
                        else ->
                            currentPage + index - 1
                    }
                }

                if (currentPage == 1)
                    b.tvPre.invisible()
                if (currentPage == lastPage)
                    b.tvNext.invisible()

                // Fewer pages than buttons: hide the buttons past the last page
                if (lastPage - 4 < 0) {
                    // With fewer than four pages, children from position lastPage onward are
                    // hidden.
                    var isFound = false

                    for (i in 0 until size) {
                        val child = getChildAt(i)
                        if (i == lastPage)
                            isFound = true

                        if (isFound)
                            child.hide()
                    }
                } else
                    for (i in 0 until size)
                        getChildAt(i).show()

                // The page number is stored in the tag so the click listener below can read it
                // back, and the current page gets the selected background.
                view.apply {
                    tag = pageValue
                    text = pageValue.toString()
                    if (pageValue == currentPage)
                        setBackgroundResource(R.drawable.shape_page_selected)
                    else
                        setBackgroundResource(R.drawable.shape_page)
                }
            }
        }

        b.clPages.apply {
            val size = childCount

            for (index in 0 until size) {
                val view = getChildAt(index)
                view.setOnClickListener {
                    // This reads the tag written in the loop above, and a child without an Int tag
                    // would throw here.
                    viewModel.goToPage(it.tag as Int)
                }
            }
        }
    }

    override fun onRefresh() {
        // This repeats the fetch chosen in onViewCreated.
        if (getComments)
            viewModel.getComments()
        else
            viewModel.getTopics()
    }

}
