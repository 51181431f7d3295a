package net.melvania.melvania.util

import android.telephony.PhoneNumberUtils

object Validation {
    fun String.isPhoneNumber(): Boolean {
        return PhoneNumberUtils.isGlobalPhoneNumber(this) // validate phone number format
    }

    fun String.isEmail(): Boolean {
        val emailPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$" // email format regex
        return Regex(emailPattern).matches(this) // validate email format
    }
}
