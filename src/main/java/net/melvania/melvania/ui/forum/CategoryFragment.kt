/*
 * Shows forum categories as an expandable list that starts fully expanded, from which the user can
 * open a category's forum or add a topic. After base setup in onViewCreated, the view model is
 * asked for categories. Each list delivered on ldCategories is kept, reveals the add controls and
 * rebuilds the expandable adapter, while ldError shows an error toast. A refresh hides the add
 * controls and requests the list again, so the add-topic screen receives the latest loaded list.
 */
package net.melvania.melvania.ui.forum

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.FragmentCategoryBinding
import net.melvania.melvania.ui.forum.adapter.CategoryAdapter
import net.melvania.melvania.ui.forum.viewModel.CategoryViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.interfaces.CategoryClickListener
import net.melvania.melvania.util.interfaces.RefreshListener
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment<ForumRepo, FragmentCategoryBinding>(),
    RefreshListener {
    private val viewModel: CategoryViewModel by viewModels()
    private lateinit var categoryExpandManager: RecyclerViewExpandableItemManager
    /**
     * Last list delivered by ldCategories; it stays null until the first delivery and is copied
     * into an ArrayList under key "categories" for the add-topic screen.
     */
    private var categories: List<ForumCategory>? = null
    override fun getViewBinding() = FragmentCategoryBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
        viewModel.getCategories()


    }

    override fun setClicks() {
        b.bAddTopic.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("categories", ArrayList(categories!!))
            shouldNavigate(R.id.category_to_addTopic, bundle)

        }
    }

    override fun init() {
        b.viewModel = viewModel
        val animator: GeneralItemAnimator = RefactoredDefaultItemAnimator()
        animator.supportsChangeAnimations = false
        b.rvCategory.itemAnimator = animator
        b.rvCategory.setHasFixedSize(false)
        mainActivity.showTopForum()
    }

    private fun setCategoryAdapter(list: List<ForumCategory>) {
        // Each delivered list builds a new manager, so the previous one is released first; on the
        // first delivery the lateinit check skips this.
        if (::categoryExpandManager.isInitialized) categoryExpandManager.release()
        categoryExpandManager = RecyclerViewExpandableItemManager(null).apply {
            setDefaultGroupsExpandedState(true)
        }
        val adapter = CategoryAdapter(list, object : CategoryClickListener {
            override fun onCategoryClick(item: ForumCategory.CategoryForm) {
                val bundle = Bundle()
                // The forum screen receives the category form's id as a string under key "id".
                bundle.putString("id", item.id.toString())
                findNavController().navigate(R.id.category_to_forum, bundle)

            }
        })
        // The RecyclerView shows the manager's wrapped adapter rather than CategoryAdapter
        // directly, and the manager is then attached to that same view.
        b.rvCategory.adapter = categoryExpandManager.createWrappedAdapter(adapter)
        categoryExpandManager.attachRecyclerView(b.rvCategory)
    }

    override fun setObservers() {
        viewModel.ldCategories.observe(viewLifecycleOwner, EventObserver {
            b.clAdd.show()
            categories = it
            setCategoryAdapter(it)
        })
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)

        })
    }

    override fun onRefresh() {
        // The add controls stay hidden until the refreshed list arrives and the ldCategories
        // observer shows them again.
        b.clAdd.invisible()
        viewModel.getCategories()
    }
}
