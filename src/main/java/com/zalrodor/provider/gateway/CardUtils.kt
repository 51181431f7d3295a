/*
 * Formats, checks and reads card numbers in edit text fields: a watcher puts dashes between groups
 * of four as digits are typed, and the text turns red when a number longer than 15 digits fails
 * the Luhn check. The number is read back without dashes, and an expiry field is split into parts.
 */
package com.zalrodor.provider.gateway

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zalrodor.provider.mpg.views.input.KeyboardFocusListener
import java.util.Calendar

// Solar Hijri year for the given Gregorian year
fun Int.toPersianYear(): Int {
    // Both branches take 622 off the year and the return adds one, so 2024 gives 1403.
    val c = Calendar.getInstance()
    c[Calendar.YEAR] = this
    var gy: Int = c.time.year + 1900
    if (gy % 4 != 0) {
        val days = 0 + if (gy > 1996 && gy % 4 == 1) 11 else 10
        val gd = days % 30
        val m = days / 30
        gy -= 622
    } else {
        val marc = if (gy >= 1996) 79 else 80
        if (marc < 0) {
            var days = 0 - marc
            val gd: Int
            val m: Int
            if (days <= 186) {
                gd = days % 31
                m = days / 31
            } else {
                days -= 186
                gd = days % 30
                m = days / 30
            }
            gy -= 621
        } else {
            gy -= 622
        }
    }
    return gy + 1
}

fun String.panWithoudDash(): String {
    return trim().replace("-", "")
}

/**
 * Each chunk is followed by the separator and one trailing dash is removed, so "1234567890123456"
 * becomes "1234-5678-9012-3456"; an empty string gives an empty one.
 */
fun String.divisionBy(separator: Char = '-', groupSize: Int = 4): String {
    val stringBuilder = StringBuilder()
    chunked(groupSize).forEach {
        stringBuilder.append(it).append(separator)
    }
    return stringBuilder.toString().removeSuffix("-")
}

/** A card number or its mask in groups of four, as the PAN field shows it. */
fun String.groupWithSeparator(): String = divisionBy()

fun AppCompatEditText.enablePanFormat() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            try {
                // Insert char where needed.
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    val c = s[s.length - 1]
                    // A dash typed at a group boundary is dropped; a digit there gets a dash before it
                    if ("-" == c.toString()) {
                        s.delete(s.length - 1, s.length)
                    }
                    // Lengths 5, 10, 15 and so on are dash slots, so typing a fifth digit turns
                    // "12345" into "1234-5"; the insert runs this watcher again, but the new
                    // length is no longer a multiple of five.
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), "-").size <= 19) {
                        s.insert(s.length - 1, "-")
                    }
                }
                val pan = s.toString().panWithoudDash()
                val color = if (pan.length > 15 && !pan.isValidPan()
                ) android.R.color.holo_red_dark else android.R.color.black
                setTextColor(ContextCompat.getColor(context, color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    })
}

fun AppCompatEditText.setOnClickableFocusChangeListener(onClickableFocusListener: KeyboardFocusListener) {
    // The soft keyboard stays hidden; clicks, focus changes and the text selection menu all go to
    // the given listener.
    showSoftInputOnFocus = false
    customSelectionActionModeCallback = onClickableFocusListener
    setOnClickListener(onClickableFocusListener)
    onFocusChangeListener = onClickableFocusListener
    clearFocus()
}

fun AppCompatEditText.setPan(pan: String, groupSize: Int = 4, enableFormat: Boolean = true) {
    val color = if (pan.length > 15 && !pan.isValidPan()) {
        android.R.color.holo_red_dark
    } else {
        android.R.color.black
    }
    setTextColor(ContextCompat.getColor(context, color))
    setText(pan.divisionBy('-', groupSize))
}

fun AppCompatEditText.getPanWithoutDash(): String {
    val pan = this.text.toString()
    return pan.panWithoudDash()
}

fun String.isValidPan(): Boolean {
    val sanitizedPan = replace("-", "") // Remove any dashes

    var sum = 0
    var alternate = false
    // Works from the rightmost digit and doubles every second one, taking 9 off a result over 9,
    // so 7 adds 5; a non-digit counts as 0 and an empty string passes.
    for (i in sanitizedPan.length - 1 downTo 0) {
        val nDigit = runCatching { sanitizedPan.substring(i, i + 1).toInt() }.getOrDefault(0)
        val nAddition = if (alternate) {
            val doubledDigit = nDigit * 2
            if (doubledDigit > 9) (doubledDigit % 10) + 1 else doubledDigit
        } else {
            nDigit
        }
        sum += nAddition
        alternate = !alternate
    }

    return sum % 10 == 0
}

fun AppCompatEditText.toSplitedDate(): DateSplited? {
    // The first part becomes the year and the last the month, so "05/12" gives year "05" and month
    // "12"; with no slash both hold the whole text.
    return text?.split("/")?.run {
        val month = last().trim()
        val year = first().trim()
        DateSplited(month, year)
    }
}

fun AppCompatEditText.isEmpty(): Boolean = text.isNullOrEmpty()
