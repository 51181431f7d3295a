/*
 * Lets the user edit profile fields, choose an avatar image and request email or phone changes.
 * After the base setup in onViewCreated, the screen is filled from the cached Saver.user and the
 * text watchers are attached. Save sends the trimmed fields, plus the avatar Base64 and extension
 * kept from the picker, to viewModel.editProfile; success shows a toast and navigates up. The
 * email and phone buttons store the typed address before calling the view model, and the matching
 * LiveData event opens verification with that stored address. Each observer is given the buttons
 * that the matching click disabled.
 */
package net.melvania.melvania.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentEditProfileBinding
import net.melvania.melvania.ui.account.viewModel.EditProfileViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.Saver
import net.melvania.melvania.util.Utils.getBase64FromUri
import net.melvania.melvania.util.Utils.getFileExtension
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.setBackgroundTint
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<AccountRepo, FragmentEditProfileBinding>() {
    private val viewModel by viewModels<EditProfileViewModel>()
    /**
     * Null until an image is picked; it is passed to editProfile exactly as it is.
     */
    private var profile: String? = null // base 64
    /**
     * Starts as the saved user's value from setData and is replaced on each code request, so the
     * ldEditEmail observer can put it in its bundle.
     */
    var email: String? = null
    var phone: String? = null
    /**
     * Extension of the picked image; when nothing was picked it is sent as "" through the elvis
     * operator.
     */
    private var imageType: String? = null
    override fun getViewBinding(): FragmentEditProfileBinding =
        FragmentEditProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createFragment(requireActivity(), viewModel)
        setData()
        addTextWatchers()
    }

    override fun init() {
        b.viewModel = viewModel
    }

    override fun setClicks() {
        b.etProfile.setOnClickListener {
            // Disabled until the picker returns, so a second tap cannot launch another picker;
            // pickImageLauncher re-enables it whether or not an image was chosen.
            b.etProfile.isEnabled = false
            pickImageLauncher.launch("image/*")
        }
        b.bSave.setOnClickListener {
            b.bSave.isEnabled = false
            var bankCode = b.etBankCode.text.trim().toString()
            // A bank code of "0" is treated as absent, so "0" is sent as "".
            if (bankCode == "0") bankCode = ""
            val name = b.etName.text.trim().toString()
            val family = b.etFamily.text.trim().toString()
            val userName = b.etUsername.text.trim().toString()
            val age = b.etAge.text.trim().toString()
            val nameEn = b.etNameEn.text.trim().toString()
            viewModel.editProfile(
                name,
                family,
                userName,
                age,
                profile,
                nameEn,
                bankCode,
                imageType ?: "")
        }
        b.bCodeEmail.setOnClickListener {
            b.bCodeEmail.isEnabled = false
            // Stored before the call because the ldEditEmail observer reads this field, not the
            // text box.
            email = b.etEmail.text.toString().trim()
            // The non-null assertion cannot fail here because email was assigned on the line
            // above.
            viewModel.changeEmail(email!!)
        }
        b.bCodePhone.setOnClickListener {
            b.bCodePhone.isEnabled = false
            phone = b.etPhone.text.toString().trim()
            viewModel.changePhone(phone!!)
        }
    }

    override fun setObservers() {
        viewModel.ldError.observe(
            viewLifecycleOwner,
            EventObserver(listOf(b.bSave, b.bCodeEmail, b.bCodePhone)) {
                requireActivity().errorToast(it)
            })
        viewModel.ldEdit.observe(
            viewLifecycleOwner,
            EventObserver(listOf(b.bSave)) {
                requireActivity().successToast(it)
                findNavController().navigateUp()
            })
        viewModel.ldEditEmail.observe(
            viewLifecycleOwner,
            EventObserver(listOf(b.bCodeEmail)) {
                // The "address" key carries the value saved when the button was clicked.
                val bundle = Bundle().apply {
                    putString("address", email)
                }
                shouldNavigate(R.id.editProfile_to_verification, bundle)
            })
        viewModel.ldEditPhone.observe(
            viewLifecycleOwner,
            EventObserver(listOf(b.bCodePhone)) {
                val bundle = Bundle().apply {
                    putString("address", phone)
                }
                shouldNavigate(R.id.editProfile_to_verification, bundle)
            })
    }

    /**
     * Registered while the fragment is being initialised, because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            // A null Uri means the picker was cancelled; no field changes in that case.
            if (it != null) {
                val base64 = requireActivity().getBase64FromUri(it)
                // A null result means the image could not be read, so an error toast is shown and
                // the field is cleared.
                if (base64 == null) {
                    requireActivity().errorToast("خطا")
                    b.etProfile.setText("")
                } else {
                    profile = base64
                    b.etProfile.setText(getString(R.string.avatarSelected))
                    imageType = requireContext().getFileExtension(it)
                }
            }
            // Runs on every result, including a cancel, so the field is always usable again.
            b.etProfile.isEnabled = true
        }

    private fun addTextWatchers() {
        b.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enabled only when the text is non-empty and differs from the saved email; for
                // example, typing the current email back in disables the button and turns it gray.
                b.bCodeEmail.isEnabled =
                    (s.toString() != Saver.user?.email) && (s.toString().isNotEmpty())
                if (b.bCodeEmail.isEnabled) b.bCodeEmail.setBackgroundTint(R.color.blueDark)
                else b.bCodeEmail.setBackgroundTint(R.color.grayDark)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        b.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same rule as the email watcher, checked against the saved mobile number.
                b.bCodePhone.isEnabled =
                    (s.toString() != Saver.user?.mobile) && (s.toString().isNotEmpty())
                if (b.bCodePhone.isEnabled) b.bCodePhone.setBackgroundTint(R.color.blueDark)
                else b.bCodePhone.setBackgroundTint(R.color.grayDark)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun setData() {
        // Requires a cached user; the assertion throws if Saver.user is null.
        Saver.user!!.let {
            email = it.email
            phone = it.mobile
            b.model = it
        }
    }
}
