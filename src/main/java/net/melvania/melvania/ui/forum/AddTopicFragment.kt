/*
 * Runs a form for creating a forum topic: the user picks a category, then a forum inside it, types
 * a title and text, and saves through AddTopicViewModel. Categories come from the fragment
 * arguments under "categories". When none are passed, they are fetched through the view model, and
 * the form stays hidden until ldCategories delivers them. Picking a category rebuilds the forum
 * dropdown and clears the chosen forum. Picking a forum sets selectedId, which is sent with the
 * title and text on save.
 */
package net.melvania.melvania.ui.forum

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.FragmentAddTopicBinding
import net.melvania.melvania.ui.forum.viewModel.AddTopicViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class AddTopicFragment : Hilt_AddTopicFragment<ForumRepo, FragmentAddTopicBinding>() {

    /**
     * Null until set from the arguments or from ldCategories; setCategorySpinner dereferences it
     * with !!, so it may only run after one of those has filled it.
     */
    private var categories: ArrayList<ForumCategory>? = null
    private val viewModel: AddTopicViewModel by viewModels()
    /**
     * Holds the chosen forum's id as a string. It stays null until a forum is picked and is reset
     * on every category change; addTopic receives it even when null.
     */
    private var selectedId: String? = null

    override fun getViewBinding(): FragmentAddTopicBinding {
        return FragmentAddTopicBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From TIRAMISU on, the typed getParcelableArrayList overload is used; older versions fall
        // back to the deprecated untyped call.
        categories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("categories", ForumCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList("categories")
        }
        createFragment(requireActivity(), viewModel)

        // Without passed categories, hide the form until they are loaded
        if (categories == null) {
            b.svRoot.hide()
            viewModel.getCategories()
        } else {
            setCategorySpinner()
        }
    }

    override fun init() {
        b.viewModel = viewModel
        mainActivity.showTopForum()
    }

    override fun setClicks() {
        b.bSave.setOnClickListener {
            // Disabled so repeated taps cannot send duplicate topics while the request runs; the
            // same button is handed to each EventObserver below.
            b.bSave.isEnabled = false
            viewModel.addTopic(b.etTitle.text.toString(), b.etText.text.toString(), selectedId)
        }
        b.bCancel.setOnClickListener { findNavController().navigateUp() }
    }

    private fun setCategorySpinner() {
        val categoryList = categories!!.map { category -> category.name }

        val categoryAdapter = ArrayAdapter(requireContext(), R.layout.view_drop_down, categoryList)
        b.sCategory.setAdapter(categoryAdapter)
        b.sCategory.setOnItemClickListener { _, _, i, _ ->
            // A forum picked under the previous category no longer applies.
            selectedId = null
            b.sForum.setText("", false)
            // Index i lines up with categories because the adapter's names were mapped from that
            // list in the same order, so picking the third name loads categories[2].forums.
            setForumSpinner(categories!![i].forums)
        }
    }

    private fun setForumSpinner(list: List<ForumCategory.CategoryForm>) {
        val forumList = list.map { forum -> forum.name }

        val forumAdapter = ArrayAdapter(requireContext(), R.layout.view_drop_down, forumList)
        b.sForum.setAdapter(forumAdapter)
        b.sForum.setOnItemClickListener { _, _, i, _ ->
            selectedId = list[i].id.toString()
        }
    }

    override fun setObservers() {
        viewModel.ldCategories.observe(
            viewLifecycleOwner,
            EventObserver(listOf(b.bSave)) {
                // Reveals the form that onViewCreated hid while the categories were being fetched.
                b.svRoot.show()
                categories = it
                setCategorySpinner()
            },
        )

        viewModel.ldError.observe(
            viewLifecycleOwner,
            EventObserver(listOf(b.bSave)) { requireActivity().errorToast(it) },
        )
        viewModel.ldSuccess.observe(
            viewLifecycleOwner,
            EventObserver(listOf(b.bSave)) {
                requireActivity().successToast(it)
                // The screen is left only on success; an error leaves the user on the form with
                // their input intact.
                findNavController().navigateUp()
            },
        )
    }
}
