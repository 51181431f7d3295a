/*
 * Runs a sign-in screen with two modes, picked from the "login" argument: password login, or a
 * code sent to the given address and typed into the OTP field. loginUi and registerUi set the
 * shared isLogin flag and swap which view group is shown, and registerUi also asks the view model
 * to send a code. A tap on tvRegister passes either the password or the code to viewModel.login,
 * together with that flag. Observers then open MainActivity when a token arrives, show an error
 * toast, or start the two-minute resend countdown each time a code goes out.
 */
package net.melvania.melvania.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import net.melvania.melvania.R
import net.melvania.melvania.data.repo.login.LoginRepo
import net.melvania.melvania.databinding.FragmentRegisterBinding
import net.melvania.melvania.ui.MainActivity
import net.melvania.melvania.ui.login.viewModel.RegisterViewModel
import net.melvania.melvania.util.EventObserver
import net.melvania.melvania.util.errorToast
import net.melvania.melvania.util.hide
import net.melvania.melvania.util.invisible
import net.melvania.melvania.util.show
import net.melvania.melvania.util.successToast

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<LoginRepo, FragmentRegisterBinding>() {
    private val viewModel : RegisterViewModel by viewModels()

    private var isLogin=false
    private lateinit var address:String
    private var countDown: CountDownTimer? = null

    override fun getViewBinding() = FragmentRegisterBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address argument is required; if it or the arguments bundle is missing, the !!
        // throws.
        address=arguments?.getString("address")!!
        isLogin=arguments?.getBoolean("login",false)!!
        // The repo is set here, before registerUi asks for a code through it.
        createFragment(requireActivity(), viewModel)
        if(isLogin){
            loginUi()
        }else{
            registerUi()
        }
        b.tvAddress.text=address

        // The submit control turns gray and disabled while the code is being edited, and blue and
        // enabled only once every digit is entered.
        b.otpView.otpListener=object : OTPListener {
            override fun onInteractionListener() {
                b.tvRegister.isEnabled = false
                b.tvRegister.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.grayDark,
                        requireContext().theme
                    )
                )
            }

            override fun onOTPComplete(otp: String) {
                b.tvRegister.isEnabled = true
                b.tvRegister.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.blueDark,
                        requireContext().theme
                    )
                )
            }
        }
    }

    override fun init() {
    }

    override fun setClicks() {
        b.tvAddress.setOnClickListener {
            findNavController().navigateUp()
        }
        b.tvRegister.setOnClickListener {
            // Disabled at once so that repeated taps don't send more requests until it is enabled
            // again.
            b.tvRegister.isEnabled = false
            // In login mode the typed password is sent, otherwise the full code from the OTP
            // field.
            viewModel.login(
                address,
                if(isLogin) b.etPassword.text.toString() else  b.otpView.otp!!,
                isLogin
            )
        }
        b.tvSendAgain.setOnClickListener {
            // Stays hidden until the countdown for the newly sent code finishes, so no second
            // resend can start during the wait.
            b.gSendAgain.invisible()
            viewModel.sendCode(address)
        }
        b.tvSms.setOnClickListener {
            // Switches from password mode to code mode, which also requests a code for the
            // address.
            registerUi()
        }
    }

    private fun loginUi(){
        // The flag decides which credential the click handler sends and which mode viewModel.login
        // is told.
        isLogin=true
        b.gLogin.show()
        b.gRegister.invisible()
        // In password mode there is no code to wait for, so submitting is allowed right away.
        b.tvRegister.isEnabled = true
        b.tvRegister.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.blueDark,
                requireContext().theme
            )
        )
    }

    private fun registerUi(){
        isLogin=false
        b.gRegister.show()
        b.gLogin.invisible()
        // Hidden until the countdown's onFinish shows gSendAgain again.
        b.tvSendAgain.hide()
        b.tvRegister.isEnabled = false
        b.tvRegister.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.grayDark,
                requireContext().theme
            )
        )
        // Every entry into code mode requests a fresh code, and the ldSendCode observer then
        // starts the countdown.
        viewModel.sendCode(address)
    }

    override fun setObservers() {
        viewModel.ldError.observe(viewLifecycleOwner, EventObserver(listOf(b.tvRegister)){
            requireActivity().errorToast(it)
            b.otpView.showError()
        })

        viewModel.ldToken.observe(viewLifecycleOwner, EventObserver(listOf(b.tvRegister)){
            var intent = Intent(
                requireActivity(),
                MainActivity::class.java
            )
            // The isBook and id extras are forwarded only when authActivity.id is non-null.
            if(authActivity.id != null) {
                intent.putExtra("isBook", authActivity.isBook)
                intent.putExtra("id", authActivity.id)
            }
            requireActivity().startActivity(intent)
            // Finishing here means going back from MainActivity does not return to this screen.
            requireActivity().finish()
        })

        viewModel.ldSendCode.observe(viewLifecycleOwner, EventObserver{
            requireActivity().successToast("کد برای شما ارسال شد")
            // 120000 ms counting in 1000 ms ticks shows 120 down to 1 seconds, then the resend
            // option appears again.
            // A new code restarts the countdown, so an earlier timer is cancelled first.
            countDown?.cancel()
            countDown = object : CountDownTimer(120000,1000){
                override fun onTick(millisUntilFinished: Long) {
                    b.tvCounter.text=(millisUntilFinished/1000).toString()
                }

                override fun onFinish() {
                    b.gSendAgain.show()
                }

            }.start()
        })
    }

    override fun onDestroyView() {
        // Cancelled before the view is destroyed, because onTick and onFinish write to this
        // fragment's views.
        countDown?.cancel()
        super.onDestroyView()
    }
}
