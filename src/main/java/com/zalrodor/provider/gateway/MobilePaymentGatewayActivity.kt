/*
 * Card-payment screen. onCreate verifies the payment from the launching intent's data URI. Only on
 * success does it bind the details, wire the saved-card picker, create the secure keyboard sheet
 * for PIN and CVV2, and start the countdown; on failure it returns RESULT_CANCELED. PIN and CVV2
 * typed on the secure keyboard are kept in their fields' tags by keyboardWatcher, and
 * submitPayment reads them from there. The OTP and pay buttons both use the token from the
 * verified details, and payment outcomes return through finishWithResult with
 * PAYMENT_RESULT_ACTION as the intent action.
 */
package com.zalrodor.provider.gateway

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.zalrodor.provider.core.view.ButtonProgress
import com.zalrodor.provider.core.view.Font
import com.zalrodor.provider.core.view.OnClickRateLimitListener
import com.zalrodor.provider.core.view.ViewPumper
import com.zalrodor.provider.core.view.fadeAnimation
import com.zalrodor.provider.core.view.load
import com.zalrodor.provider.core.view.setOnRateLimitClickListener
import com.zalrodor.provider.core.view.toCurrency
import com.zalrodor.provider.core.view.toTypeface
import com.zalrodor.provider.mpg.model.CardBankIssuer
import com.zalrodor.provider.mpg.model.ErrorParser
import com.zalrodor.provider.mpg.model.PaymentDetails
import com.zalrodor.provider.mpg.model.PaymentRequest
import com.zalrodor.provider.mpg.views.DateSelectorSheet
import com.zalrodor.provider.mpg.views.IssuerCardSheet
import com.zalrodor.provider.mpg.views.input.KeyboardFocusListener
import com.zalrodor.safekeyboard.KeyboardWatcher
import com.zalrodor.safekeyboard.SafeKeyboardSheet

class MobilePaymentGatewayActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; every later call goes through ?. so a null model
     * silently skips the work.
     */
    private var viewModel: PaymentViewModel? = null
    /**
     * Stays null until verification succeeds and initSafeKeyboard runs; until then inputListener's
     * show call does nothing.
     */
    private var keyboardSheet: SafeKeyboardSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // FLAG_SECURE blocks screenshots and keeps the window off non-secure displays while card
        // data is on screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.sdk_shaparak_mpg_activity)
        ViewPumper.pump(window.decorView, Font.Light)
        viewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // A card sheet the system restored has lost its callback, so it is given this screen's.
        (supportFragmentManager.findFragmentByTag("a") as? IssuerCardSheet)?.onCardSelected = IssuerCardSelectedAction(this)::fillCard
        // The LiveData is observed with this activity as lifecycle owner and delivers a Result, so
        // success and failure are handled in one place.
        viewModel?.verifyPayment(intent.data)?.observe(this) {
            it.onSuccess { details ->
                bindPaymentDetails(details)
                setupIssuerCards(details.cardBankIssuers)
                initSafeKeyboard(details.secretKey)
                // The remaining time from the details is handed on as-is to the resend timer in
                // the view model.
                startTimer(details.getRemainingMillis())
            }.onFailure {
                finishWithResult(RESULT_CANCELED, PAYMENT_RESULT_ACTION, null, true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the OCR-style typeface each time the screen becomes visible;
        // bindPaymentDetails sets it too.
        findViewById<TextInputEditText>(R.id.edt_pan)?.typeface = Font.OCRA.toTypeface(this)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the system soft keyboard hidden on resume, since PIN and CVV2 use the secure sheet
        // and the date field opens a picker.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun setupIssuerCards(issuerCards: List<CardBankIssuer>?) {
        // With no saved cards the cards button is hidden and no listener is attached, so the PAN
        // field acts as a plain input.
        if (issuerCards == null || issuerCards.isEmpty()) {
            findViewById<AppCompatImageView>(R.id.btn_cards).visibility = View.GONE
            return
        }
        val cardPickerAction = FocusCardPickerAction(this, issuerCards)
        // Both focus and click call the picker, so tapping an already focused field can reopen it;
        // showCardPickerOnFocus decides whether it really shows.
        findViewById<TextInputEditText>(R.id.edt_pan).setOnFocusChangeListener { v, _ ->
            cardPickerAction.showCardPickerOnFocus(v)
        }
        findViewById<TextInputEditText>(R.id.edt_pan).setOnClickListener {
            cardPickerAction.showCardPickerOnFocus(it)
        }
    }

    private fun startTimer(remainingTime: Int) {
        // Each successful emission is already a display string for txt_timer; a failure closes the
        // screen with finish() and sets no result.
        viewModel?.startResendTimer(remainingTime)
        viewModel?.getResendResult()?.observe(this) {
            it.onSuccess { remaining ->
                findViewById<TextView>(R.id.txt_timer).text = remaining
            }.onFailure {
                finish()
            }
        }
    }

    /**
     * Shared by the PIN and CVV2 fields; it opens the secure sheet in place of the system
     * keyboard.
     */
    private val inputListener = object : KeyboardFocusListener {
        override fun hideKeyboardOnFocus(v: View?, hasFocus: Boolean) {
            v?.postDelayed({
                // After 500 ms the scroll view moves down by the field's bottom plus 100 px and
                // the field takes focus again.
                findViewById<ScrollView>(R.id.scrollView).smoothScrollBy(0, v.bottom + 100)
                v.requestFocus()
            }, 500)
            // The cast holds because this listener is only attached to TextInputEditText fields.
            keyboardSheet?.show(v as EditText, keyboardWatcher)
            findViewById<TextInputEditText>(R.id.edt_date).clearFocus()
            findViewById<TextInputEditText>(R.id.edt_pan).clearFocus()
        }
    }

    private fun initSafeKeyboard(secretKey: String?) {
        // The secret key from the verified details goes to the sheet unchanged, even when it is
        // null.
        keyboardSheet = SafeKeyboardSheet(supportFragmentManager, secretKey)
        inputListener.let {
            findViewById<TextInputEditText>(R.id.edt_pin).setOnClickableFocusChangeListener(it)
            findViewById<TextInputEditText>(R.id.edt_cvv).setOnClickableFocusChangeListener(it)
        }
    }

    /**
     * The field's tag, not its text, holds the value that submitPayment later sends as pin or
     * cvv2.
     */
    private val keyboardWatcher = object : KeyboardWatcher {
        override fun onChange(v: View, text: String) {
            if (v == findViewById<TextInputEditText>(R.id.edt_pin)) {
                findViewById<TextInputEditText>(R.id.edt_pin).tag = text
            } else if (v == findViewById<TextInputEditText>(R.id.edt_cvv)) {
                findViewById<TextInputEditText>(R.id.edt_cvv).tag = text
            }
        }

        // Key codes other than these two are ignored here.
        override fun onKeyPress(v: View, primaryCode: Int) {
            when (primaryCode) {
                // KEY_PREVIOUS moves focus backwards: from PIN to the expiry date, and from CVV2 to PIN.
                // From any other field it only closes the sheet.
                SafeKeyboardSheet.KEY_PREVIOUS -> {
                    if (findViewById<TextInputEditText>(R.id.edt_pin).isFocused) {
                        keyboardSheet?.dismissAllowingStateLoss()
                        findViewById<TextInputEditText>(R.id.edt_date).requestFocus()
                    } else if (findViewById<TextInputEditText>(R.id.edt_cvv).isFocused) {
                        keyboardSheet?.dismissAllowingStateLoss()
                        findViewById<TextInputEditText>(R.id.edt_pin).requestFocus()
                    } else {
                        keyboardSheet?.dismissAllowingStateLoss()
                    }
                }
                // KEY_DONE only closes the keyboard sheet and leaves focus where it is.
                SafeKeyboardSheet.KEY_DONE -> {
                    keyboardSheet?.dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun requestOtp(otpButton: ButtonProgress, token: String) {
        // A non-null tag means an OTP was sent and its expiry countdown is running; taps are
        // ignored until the countdown fails and the tag is reset.
        if (otpButton.tag != null) return
        val pan = findViewById<TextInputEditText>(R.id.edt_pan)
        if (!pan.text.toString().isValidPan()) {
            Toast.makeText(applicationContext, getString(R.string.zalrodor_sdk_mpg_err_otp_empty), Toast.LENGTH_LONG).show()
            return
        }
        val cvv = findViewById<TextInputEditText>(R.id.edt_cvv)
        // Both the PAN check and this check show the same message.
        if (cvv.isEmpty()) {
            Toast.makeText(applicationContext, getString(R.string.zalrodor_sdk_mpg_err_otp_empty), Toast.LENGTH_LONG).show()
            return
        }
        otpButton.startProgress()
        // The progress indicator runs until the view model answers. The PAN is sent without
        // dashes.
        viewModel?.checkCard(findViewById<TextInputEditText>(R.id.edt_pan).getPanWithoutDash(), token)?.observe(this) {
            otpButton.stopProgress()
            val message = when (it) {
                true -> getString(R.string.zalrodor_sdk_mpg_sent)
                else -> getString(R.string.zalrodor_sdk_mpg_err_otp)
            }
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
            // Only a successful send marks the button and starts the expiry countdown. Each
            // emission replaces the button label with the remaining time, and a failure restores
            // the label and clears the tag.
            if (it) {
                otpButton.tag = true
                viewModel?.startExpiryTimer()
                viewModel?.getExpiryResult()?.observe(this) {
                    it.onSuccess {
                        otpButton.text = it
                    }.onFailure {
                        otpButton.apply {
                            tag = null
                            text = getString(R.string.zalrodor_sdk_mpg_otp)
                        }
                    }
                }
            }
        }
    }

    private fun submitPayment(token: String) {
        val expiryDate = findViewById<TextInputEditText>(R.id.edt_date).toSplitedDate()
        // The checks run in order, and the first that fails shows its message and stops. For
        // example, a valid PAN with a 4-character PIN shows only the invalid PIN message. If the
        // expiry date is missing or incomplete, no branch matches and the tap does nothing.
        when {
            findViewById<TextInputEditText>(R.id.edt_pan).isEmpty() || !findViewById<TextInputEditText>(R.id.edt_pan).text.toString()
                .isValidPan() -> Toast.makeText(this, getString(R.string.zalrodor_sdk_mpg_invalid_pan), Toast.LENGTH_SHORT).show()
            // PIN length must be 5 to 12 characters inclusive, and CVV2 must be 3 or 4. Both
            // lengths are read from the visible text.
            findViewById<TextInputEditText>(R.id.edt_pin).text!!.length < 5 || findViewById<TextInputEditText>(R.id.edt_pin).text!!.length > 12 -> Toast.makeText(
                this, getString(R.string.zalrodor_sdk_mpg_invalid_pin), Toast.LENGTH_SHORT
            ).show()
            findViewById<TextInputEditText>(R.id.edt_cvv).text!!.length < 3 || findViewById<TextInputEditText>(R.id.edt_cvv).text!!.length > 4 -> Toast.makeText(
                this, getString(R.string.zalrodor_sdk_mpg_invalid_cvv2), Toast.LENGTH_SHORT
            ).show()
            expiryDate != null && expiryDate.isComplete() -> {
                val pin = findViewById<TextInputEditText>(R.id.edt_pin).tag.toString()
                val cvv2 = findViewById<TextInputEditText>(R.id.edt_cvv).tag.toString()
                val request = PaymentRequest(
                    token,
                    findViewById<TextInputEditText>(R.id.edt_pan).getPanWithoutDash(),
                    pin,
                    cvv2,
                    expiryDate.month,
                    expiryDate.year
                )
                // The content fades and a spinner shows while the request runs. Failure reverses
                // both and shows the parsed error, while success returns the URI with RESULT_OK.
                findViewById<LinearLayout>(R.id.root_view).fadeAnimation(startAnimation = true)
                findViewById<ProgressBar>(R.id.progress_circular).visibility = View.VISIBLE
                viewModel?.requestPayment(request)?.observe(this) {
                    it.onSuccess { uri ->
                        finishWithResult(Activity.RESULT_OK, PAYMENT_RESULT_ACTION, uri, true)
                    }.onFailure { error ->
                        findViewById<LinearLayout>(R.id.root_view).fadeAnimation(startAnimation = false)
                        (findViewById<ProgressBar>(R.id.progress_circular)).visibility =
                            View.INVISIBLE
                        showError(error)
                    }
                }
            }
        }
    }

    private fun showError(error: Throwable) {
        Toast.makeText(this, ErrorParser().parse(error).zalroDorLocalMessage, Toast.LENGTH_LONG).show()
    }

    private fun finishWithResult(resultCode: Int, action: String, uri: Uri?, closePage: Boolean) {
        // The result intent carries the action and an optional URI. setResult comes before finish
        // so the caller receives it; with closePage false the result is set but the screen stays
        // open.
        val result = Intent(action).setData(uri)
        setResult(resultCode, result)
        if (closePage) finish()
    }

    private fun bindPaymentDetails(details: PaymentDetails) {
        findViewById<LinearLayout>(R.id.root_view).fadeAnimation()
        findViewById<TextInputEditText>(R.id.edt_pan)?.typeface = Font.OCRA.toTypeface(this)
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
        findViewById<TextView>(R.id.txt_merchant_name).text = details.merchant?.name
        findViewById<TextView>(R.id.txt_transaction_id).text = details.id
        findViewById<ImageView>(R.id.img_psp).load(details.psp?.logo)
        findViewById<TextInputEditText>(R.id.edt_pan).enablePanFormat()
        // The button label combines the formatted amount with the currency and payment strings.
        findViewById<AppCompatButton>(R.id.btn_pay).text = details.amount.toCurrency(
            getString(R.string.zalrodor_sdk_mpg_iir),
            getString(R.string.zalrodor_sdk_mpg_payment)
        )
        findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<FrameLayout>(R.id.txt_cancel).setOnClickListener {
            finish()
        }
        // Focusing the date field opens DateSelectorSheet instead of any keyboard.
        findViewById<TextInputEditText>(R.id.edt_date).setOnClickableFocusChangeListener(object :
            KeyboardFocusListener {
            override fun hideKeyboardOnFocus(v: View?, hasFocus: Boolean) {
                DateSelectorSheet()
                    .apply {
                        setOnDateSelected { year, month ->
                            val yearSelectedVal = if (year.isNotEmpty()) year.substring(2) else year
                            findViewById<TextInputEditText>(R.id.edt_date).setText("$yearSelectedVal / $month")
                        }
                    }.show(supportFragmentManager, DateSelectorSheet::class.java.name)
            }
        })
        // Both click handlers capture details.token from the verified payment, so the OTP request
        // and the payment use the same token.
        findViewById<ButtonProgress>(R.id.btn_otp).setOnRateLimitClickListener(2, object :
            OnClickRateLimitListener {
            override fun onClick(v: View, rate: Int) {
                requestOtp(findViewById(R.id.btn_otp), details.token)
            }
        })
        findViewById<AppCompatButton>(R.id.btn_pay).setOnRateLimitClickListener(2, object : OnClickRateLimitListener {
            override fun onClick(v: View, rate: Int) {
                submitPayment(details.token)
            }
        })
    }

    private class IssuerCardSelectedAction(private val activity: MobilePaymentGatewayActivity) {

        fun fillCard(card: CardBankIssuer?) {
            if (card != null) {
                activity.findViewById<TextInputEditText>(R.id.edt_pan).setPan(card.pan)
                // Writes year and month in the same "year / month" form as the date picker.
                activity.findViewById<TextInputEditText>(R.id.edt_date).setText("${card.expYear} / ${card.expMonth}")
                // Focus moves to CVV2, whose listener opens the secure keyboard there.
                activity.findViewById<TextInputEditText>(R.id.edt_cvv).requestFocus()
            }
            // PAN focus is cleared after 100 ms even when no card was chosen, so a later focus on
            // the PAN field counts as a new focus change.
            activity.findViewById<TextInputEditText>(R.id.edt_pan).postDelayed({
                activity.findViewById<TextInputEditText>(R.id.edt_pan).clearFocus()
            }, 100)
        }
    }

    private class FocusCardPickerAction internal constructor(
        private val activity: MobilePaymentGatewayActivity,
        private val cards: List<CardBankIssuer>
    ) {
        /**
         * Set false for 2500 ms after the picker is shown.
         */
        private var enabled = true

        fun showCardPickerOnFocus(v: View) {
            // All three conditions must hold: the view is focused, the picker is not blocked, and
            // the PAN is empty. The non-short-circuit `and` evaluates the PAN lookup every time.
            if (v.isFocused and enabled and activity.findViewById<TextInputEditText>(R.id.edt_pan).isEmpty()) {
                val sheet = IssuerCardSheet.newInstance(cards)
                sheet.showSheet(activity.supportFragmentManager)
                // The callback is attached to the new sheet after it is shown.
                sheet.onCardSelected = IssuerCardSelectedAction(activity)::fillCard
                enabled = false
                // the card picker stays blocked for a short while after being shown
                v.postDelayed({ enabled = true }, 2500)
            }
        }
    }
}

/**
 * Action of every result intent built by finishWithResult.
 */
const val PAYMENT_RESULT_ACTION = "com.zalrodor.provider.mpg.payment.result"
