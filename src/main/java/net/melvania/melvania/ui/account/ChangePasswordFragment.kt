/*
 * Lets the user set a new password by typing it twice. The save click sends both trimmed fields to
 * the view model. Observers on its error and edit events show a toast, and a successful edit also
 * leaves the screen. The view model is handed to the base setup in onViewCreated, so the binding
 * and view lifecycle exist by then.
 */
package net.melvania.melvania.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentChangePasswordBinding
import net.melvania.melvania.ui.account.viewModel.ChangePasswordViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<AccountRepo, FragmentChangePasswordBinding>() {
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun getViewBinding() = FragmentChangePasswordBinding.inflate(layoutInflater)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
    }

    override fun init() {
        b.viewModel = viewModel
    }

    override fun setClicks() {
        b.bSave.setOnClickListener {
            // Save is disabled before the request so repeated taps cannot send it again while it
            // runs.
            b.bSave.isEnabled = false
            // Trimming drops surrounding spaces, so a value made only of spaces arrives empty.
            viewModel.changePassword(
                b.etPassword.text.trim().toString(),
                b.etConfirm.text.trim().toString()
            )
        }
    }

    override fun setObservers() {
        // On error the screen stays open and the save button is passed to the observer.
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(listOf(b.bSave)) {
            requireActivity().errorToast(it)
        })

        viewModel.ldEdit.observe(viewLifecycleOwner, EventObserver(listOf(b.bSave)) {
            requireActivity().successToast(it)
            // navigateUp returns to the previous screen only after the success toast is shown.
            findNavController().navigateUp()
        })
    }
}
