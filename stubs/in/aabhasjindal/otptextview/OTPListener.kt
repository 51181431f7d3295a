// Stand-in for the OTP input library (in.aabhasjindal:otptextview), which is not served here.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    /** Called on every change to the entered code. */
    fun onInteractionListener()

    /** Called once all digits are entered. */
    fun onOTPComplete(otp: String)
}
