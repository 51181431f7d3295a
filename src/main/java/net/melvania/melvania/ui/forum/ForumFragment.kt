/*
 * Shows the topics of one forum as an expandable category list. The forum id is read from the
 * fragment arguments under "id". It is used to request topics from ForumViewModel when the view is
 * created and again on each refresh. Each category the view model emits is wrapped in a one-item
 * list and becomes a freshly built expandable adapter. Clicking a category form navigates to the
 * topic screen with that form's id.
 */
package net.melvania.melvania.ui.forum

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.FragmentForumBinding
import net.melvania.melvania.ui.forum.adapter.CategoryAdapter
import net.melvania.melvania.ui.forum.viewModel.ForumViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.interfaces.CategoryClickListener
import net.melvania.melvania.util.interfaces.RefreshListener

@AndroidEntryPoint
class ForumFragment : Hilt_ForumFragment<ForumRepo, FragmentForumBinding>(),
    RefreshListener {

    /**
     * Assigned in onViewCreated. onRefresh reads it, so it must be set before any refresh.
     */
    private lateinit var idForum: String

    private val viewModel: ForumViewModel by viewModels()

    /**
     * Replaced on every category emission; the previous instance is released first.
     */
    private lateinit var forumExpandManager: RecyclerViewExpandableItemManager

    override fun getViewBinding(): FragmentForumBinding {
        return FragmentForumBinding.inflate(layoutInflater)
    }

    //view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be opened with a string "id" argument, or the non-null assertion
        // throws.
        idForum = requireArguments().getString("id")!!
        createFragment(requireActivity(), viewModel)
        viewModel.getTopics(idForum)
    }

    //init view
    override fun init() {
        b.viewModel = viewModel
        mainActivity.showTopForum()

        val animator = RefactoredDefaultItemAnimator()
        // With change animations off, updated rows redraw in place instead of cross-fading.
        animator.supportsChangeAnimations = false
        b.rvForum.itemAnimator = animator
        // The list's size may vary as groups expand and collapse.
        b.rvForum.setHasFixedSize(false)
    }

    //set on click and touch events
    override fun setClicks() {

    }

    //set observers
    override fun setObservers() {
        viewModel.ldForumCategory.observe(viewLifecycleOwner, EventObserver {
            // Each emission carries one category, so the adapter always holds exactly one group.
            setCategoryAdapter(mutableListOf(it))
        })

        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }

    //set category adapter
    private fun setCategoryAdapter(list: MutableList<ForumCategory>) {
        // The isInitialized check skips release on the first emission, when no manager exists yet.
        if (::forumExpandManager.isInitialized) forumExpandManager.release()
        forumExpandManager = RecyclerViewExpandableItemManager(null)
        // Groups start expanded, so topics are visible without a tap.
        forumExpandManager.defaultGroupsExpandedState = true
        val adapter = CategoryAdapter(list, object : CategoryClickListener {
            override fun onCategoryClick(item: ForumCategory.CategoryForm) {
                val bundle = Bundle()
                // The id is sent as a string, the same way this fragment reads its own "id"
                // argument.
                bundle.putString("id",item.id.toString())
                findNavController().navigate(R.id.forum_to_topic,bundle)
            }
        })
        // The RecyclerView gets the manager's wrapped adapter rather than CategoryAdapter itself,
        // so the manager can handle expand and collapse.
        b.rvForum.adapter = forumExpandManager.createWrappedAdapter(adapter)

        forumExpandManager.attachRecyclerView(b.rvForum)
    }

    //reload topics
    override fun onRefresh() {
        // Requests the same forum's topics again; the result arrives through the ldForumCategory
        // observer.
        viewModel.getTopics(idForum)
    }

}
