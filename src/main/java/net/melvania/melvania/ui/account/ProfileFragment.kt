/*
 * Shows the signed-in user's profile screen and acts on each of its rows. The avatar comes from
 * the user stored in Saver, and the delete-account row appears only when a token is stored. Most
 * rows move to another screen through shouldNavigate. Logout clears the stored sign-in state, then
 * restarts MainActivity. Account deletion runs in order: a confirmation dialog, then the view
 * model's deleteAccount, then the observed ldDeleteAccount result, which shows a toast and logs
 * out without a second toast.
 */
package net.melvania.melvania.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentProfileBinding
import net.melvania.melvania.ui.MainActivity
import net.melvania.melvania.ui.account.viewModel.ProfileViewModel
import net.melvania.melvania.ui.utilFragments.dialog.deleteAccountDialog
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.loadImage
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<AccountRepo, FragmentProfileBinding>() {

    /**
     * One instance serves three places: the layout binding in init, the delete confirmation, and
     * the ldDeleteAccount observer.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    override fun getViewBinding() = FragmentProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the base class the activity and this view model before the Saver values below are
        // read.
        createFragment(requireActivity(), viewModel)
        // If no user is stored, the avatar keeps whatever the layout sets.
        Saver.user?.let {
            b.ivProfilePhoto.loadImage(it.avatar)
        }
        // With a null token the delete row is hidden, so deletion can only start while a token is
        // stored.
        b.clDelete.isVisible = Saver.token != null
    }

    override fun init() {
        b.viewModel = viewModel
        mainActivity.hideNavigation()
        mainActivity.hideTopBar()
        mainActivity.hideTopForum()
    }

    override fun setClicks() {
        b.clWallet.setOnClickListener { shouldNavigate(R.id.profile_to_wallet) }
        b.clForum.setOnClickListener { shouldNavigate(R.id.profile_to_dashboard) }
        b.clDownloads.setOnClickListener { shouldNavigate(R.id.profile_to_downloads) }
        b.clWorkshops.setOnClickListener {
            // Workshops, books and podcasts each get the "user" flag set to true; the other rows
            // navigate without arguments.
            val bundle = Bundle().apply {
                putBoolean("user", true)
            }
            shouldNavigate(R.id.profile_to_workshops,bundle)
        }
        b.clBooks.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("user", true)
            }
            shouldNavigate(R.id.profile_to_books,bundle)
        }
        b.clPodcasts.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("user", true)
            }
            shouldNavigate(R.id.profile_to_podcasts,bundle)
        }
        b.clExams.setOnClickListener { shouldNavigate(R.id.profile_to_userExams) }
        b.clOrders.setOnClickListener { shouldNavigate(R.id.profile_to_orders) }
        b.clEditProfile.setOnClickListener { shouldNavigate(R.id.profile_to_editProfile) }
        b.clChangePassword.setOnClickListener { shouldNavigate(R.id.profile_to_changePassword) }
        b.clSupport.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/faq"))) }
        b.clLogout.setOnClickListener { logout(true) }
        b.clDelete.setOnClickListener {
            // deleteAccount runs only from the dialog's callback; its result comes back through
            // ldDeleteAccount in setObservers.
            requireActivity().deleteAccountDialog {
                viewModel.deleteAccount()
            }.show()
        }
    }

    /**
     * Clears the signed flag, user and token before the restart, so the new MainActivity starts
     * with none of them stored; showToast is false after deletion because that path has already
     * shown its own toast.
     */
    private fun logout(showToast: Boolean) {
        Saver.saveSigned(false)
        Saver.saveUser(null)
        Saver.saveToken(null)
        if (showToast) requireActivity().successToast("خروج موفقیت آمیز")
        // Inside apply, this is the activity: a fresh MainActivity is started, then the current
        // one is finished.
        requireActivity().apply {
            startActivity(Intent(this, MainActivity::class.java))
            this.finish()
        }
    }

    override fun setObservers() {
        // Each delete result shows the generic success string, then calls logout with no toast, so
        // only one message appears.
        viewModel.ldDeleteAccount.observe(viewLifecycleOwner, EventObserver {
            requireActivity().successToast(getString(R.string.success))
            logout(false)
        })
    }
}
