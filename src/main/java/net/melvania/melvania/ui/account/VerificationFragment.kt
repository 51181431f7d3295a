/*
 * Runs the code-entry step for an address passed in the fragment arguments, showing the address
 * and an OTP input whose completion state enables or disables the register button. Taps submit the
 * code or request a new one through VerificationViewModel, and observers on its error, token and
 * send-code streams show toasts, mark the OTP view as wrong, or navigate back. A two-minute
 * CountDownTimer hides the send-again option until it expires, and it restarts whenever a new code
 * is reported sent.
 */
package net.melvania.melvania.ui.account

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.databinding.FragmentRegisterBinding
import net.melvania.melvania.ui.account.viewModel.VerificationViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class VerificationFragment
    : Hilt_VerificationFragment<AccountRepo, FragmentRegisterBinding>() {
    private val viewModel: VerificationViewModel by viewModels()
    private lateinit var address: String
    private var countDown: CountDownTimer? = null
    override fun getViewBinding() = FragmentRegisterBinding.inflate(layoutInflater)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "address" argument is mandatory: the !! throws if it is absent, and the same value
        // is later passed to both submit and sendCode.
        address = arguments?.getString("address")!!
        createFragment(requireActivity(), viewModel)
        b.tvAddress.text = address
        // Any edit disables and grays the register button, and a full code re-enables it in blue,
        // so deleting a digit after completion disables it again.
        b.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                b.tvRegister.apply {
                    isEnabled = false
                    setBackgroundColor(
                        ResourcesCompat.getColor(this@VerificationFragment.resources, R.color.grayDark, requireContext().theme)
                    )
                }
            }

            override fun onOTPComplete(otp: String) {
                b.tvRegister.apply {
                    isEnabled = true
                    setBackgroundColor(
                        ResourcesCompat.getColor(this@VerificationFragment.resources, R.color.blueDark, requireContext().theme)
                    )
                }
            }
        }
    }

    override fun init() {
        registerUi()
    }

    override fun setClicks() {
        // Tapping the shown address pops back to the previous screen, the way to correct a wrong
        // address.
        b.tvAddress.setOnClickListener { findNavController().navigateUp() }
        b.tvRegister.setOnClickListener {
            // Disabling the button first blocks repeat taps while a submit is pending; the !!
            // assumes the OTP view returns non-null text.
            b.tvRegister.isEnabled = false
            viewModel.submit(address, b.otpView.otp!!)
        }
        b.tvSendAgain.setOnClickListener {
            // The send-again group stays hidden after this tap; the countdown that reveals it
            // again restarts only when ldSendCode emits, not here.
            b.gSendAgain.invisible()
            viewModel.sendCode(address)
        }
    }

    override fun setObservers() {
        // The register button is handed to EventObserver along with the error handler, and
        // showError marks the entered code as rejected.
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(listOf(b.tvRegister)) {
            requireActivity().errorToast(it)
            b.otpView.showError()
        })
        // A token event counts as success, so the user is toasted and returned to the previous
        // screen.
        viewModel.ldToken.observe(viewLifecycleOwner, EventObserver(listOf(b.tvRegister)) {
            requireActivity().successToast(getString(R.string.success))
            findNavController().navigateUp()
        })
        viewModel.ldSendCode.observe(viewLifecycleOwner, EventObserver {
            requireActivity().successToast("کد برای شما ارسال شد")
            countDown()
        })
    }

    // Puts the shared layout into register mode and starts the first countdown right away.
    private fun registerUi() {
        b.gRegister.show()
        b.gLogin.invisible()
        b.tvSendAgain.hide()
        countDown()
    }

    // Two-minute countdown before the "send again" option is shown
    private fun countDown() {
        // Counts down 120000 ms in 1000 ms ticks, so the label shows whole seconds from about 119
        // down toward 0. Each call cancels the running timer first, as does leaving the screen.
        countDown?.cancel()
        countDown = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59500 ms left shows as "59".
                b.tvCounter.text = "${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                // Only expiry reveals the send-again group again.
                b.gSendAgain.show()
            }

        }.start()
    }

    override fun onDestroyView() {
        countDown?.cancel()
        super.onDestroyView()
    }
}
