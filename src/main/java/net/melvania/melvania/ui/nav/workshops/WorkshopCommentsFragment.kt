/*
 * Shows a workshop's comments and lets the user post a new one with name, email, text and star
 * rating. The WorkshopViewModel is scoped to the activity, so the product id and comment list read
 * here are whatever other screens of that activity stored in it. A tap on submit calls addComment,
 * and the outcome comes back through ldComment or ldError as one-shot events shown as toasts.
 */
package net.melvania.melvania.ui.nav.workshops

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.databinding.FragmentWorkshopCommentsBinding
import net.melvania.melvania.ui.nav.podcasts.adpter.CommentsAdapter
import net.melvania.melvania.ui.nav.workshops.viewModel.WorkshopViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class WorkshopCommentsFragment :
    Hilt_WorkshopCommentsFragment<NavRepo, FragmentWorkshopCommentsBinding>() {
    lateinit var thread: Thread
    private val viewModel: WorkshopViewModel by activityViewModels()


    override fun getViewBinding(): FragmentWorkshopCommentsBinding {
        return FragmentWorkshopCommentsBinding.inflate(layoutInflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createFragment(requireActivity(), viewModel)
        setAdapter()
    }

    override fun init() {
        b.setViewModel(viewModel)
    }

    override fun setClicks() {
        b.bSubmitComment.setOnClickListener {
            // Nothing is sent while the view model has no product id; otherwise the button is
            // disabled before the call, so repeated taps cannot post the same comment twice while
            // it is pending.
            viewModel.productId?.let {
                b.bSubmitComment.isEnabled = false
                viewModel.addComment(
                    it,
                    b.etName.text.toString().trim(),
                    b.etEmail.text.toString().trim(),
                    b.etComment.text.toString().trim(),
                    b.rbRating.rating.toInt()
                )
            }
        }
    }

    override fun setObservers() {
        // Both observers receive the submit button that the click handler disabled.
        viewModel.ldComment.observe(viewLifecycleOwner,
            EventObserver(listOf(b.bSubmitComment)) {
                requireActivity().successToast(it)
            })
        viewModel.ldError.observe(viewLifecycleOwner,
            EventObserver(listOf(b.bSubmitComment)) { requireActivity().errorToast(it) })
    }

    private fun setAdapter() {
        // A null comment list shows as an empty list rather than failing.
        b.rvComment.adapter = CommentsAdapter(viewModel.comments ?: emptyList())
        setLoading(false)
    }
}
