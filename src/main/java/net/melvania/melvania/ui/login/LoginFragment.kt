/*
 * Shows the login screen, where the entered address is passed to LoginViewModel.login after Next
 * is disabled. A success event navigates to the register destination with the address and the
 * event's boolean as the login flag. An error event shows an error toast. Both observers wrap
 * their handlers in an EventObserver that is given tvNext. The base fragment's init, setClicks and
 * setObservers hooks are overridden here, and createFragment receives the activity and view model
 * in onViewCreated.
 */
package net.melvania.melvania.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.login.LoginRepo
import net.melvania.melvania.databinding.FragmentLoginBinding
import net.melvania.melvania.ui.login.viewModel.LoginViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginRepo, FragmentLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()
    /**
     * This is assigned on each Next click before login runs, and reading it before any click would
     * throw.
     */
    private lateinit var address: String

    override fun getViewBinding() = FragmentLoginBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
    }

    override fun init() {
        b.viewModel = viewModel
    }

    override fun setClicks() {
        // sends the entered address to the view model to log in
        b.tvNext.setOnClickListener {
            // Disabling the button stops further clicks from sending another login until it is
            // enabled again.
            b.tvNext.isEnabled = false
            address = b.etAddress.text.toString()
            viewModel.login(address)
        }
        b.cvGoogle.setOnClickListener { }
    }

    override fun setObservers() {
        // navigates to the register screen with the address and login flag
        viewModel.ldSuccess.observe(viewLifecycleOwner, EventObserver(listOf(b.tvNext)) {
            val bundle = Bundle()
            bundle.putString("address", address)
            bundle.putBoolean("login", it)
            shouldNavigate(R.id.login_to_register, bundle)
        })
        // shows error toast
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(listOf(b.tvNext)) {
            requireActivity().errorToast(it)
        })
    }
}
