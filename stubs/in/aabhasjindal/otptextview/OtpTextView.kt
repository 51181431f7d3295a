// Stand-in for the OTP input library (in.aabhasjindal:otptextview), which is not served here.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

/**
 * Digit entry for a one-time code; the code length is android:maxLength (4 when not set).
 */
class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var otpListener: OTPListener? = null
    private val length = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength))
        .run { getInt(0, 4).also { recycle() } }
    private val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
        gravity = Gravity.CENTER
        letterSpacing = 1f
        isSingleLine = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setTextColor(Color.BLACK)
                otpListener?.onInteractionListener()
                if (s.length == length) otpListener?.onOTPComplete(s.toString())
            }
        })
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The code entered so far. */
    val otp: String? get() = input.text?.toString()

    /** Marks the entered code as wrong until the next edit. */
    fun showError() = input.setTextColor(Color.RED)
}
