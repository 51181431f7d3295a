/*
 * Hosts a screen whose layout is bound to a VerifyPhoneViewModel, and turns each error event from
 * that model into an error toast on the host activity.
 */
package net.melvania.melvania.ui.forum

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.databinding.FragmentVerifyPhoneBinding
import net.melvania.melvania.ui.forum.viewModel.VerifyPhoneViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast

@AndroidEntryPoint
class VerifyPhoneFragment :
    Hilt_VerifyPhoneFragment<ForumRepo, FragmentVerifyPhoneBinding>() {

    /**
     * The viewModels() delegate creates the model lazily on first access, scoped to this fragment.
     */
    private val viewModel: VerifyPhoneViewModel by viewModels()

    override fun getViewBinding(): FragmentVerifyPhoneBinding {
        return FragmentVerifyPhoneBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
    }

    override fun init() {
        // Assigning the model lets the layout's binding expressions read its data.
        b.viewModel = viewModel
    }

    override fun setClicks() {

    }

    override fun setObservers() {
        // Observing with viewLifecycleOwner ties the observer to the fragment's view rather than
        // to the fragment itself.
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver {
            requireActivity().errorToast(it)
        })
    }
}
