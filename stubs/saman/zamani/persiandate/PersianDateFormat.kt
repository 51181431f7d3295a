// Stand-in for the Persian date library (saman.zamani:persiandate), which is not served here.
package saman.zamani.persiandate

import android.icu.util.Calendar
import java.util.Locale

/**
 * Formats a PersianDate by a pattern of letters: Y year, m month, d day (month and day two
 * digits), H hour (0 to 23), i minute, s second, each two digits; other characters are kept.
 */
class PersianDateFormat(private val pattern: String) {
    fun format(date: PersianDate): String {
        val c = date.persian()
        fun two(value: Int) = String.format(Locale.ROOT, "%02d", value)
        return buildString {
            for (ch in pattern) append(
                when (ch) {
                    'Y' -> c.get(Calendar.YEAR).toString()
                    'm' -> two(c.get(Calendar.MONTH) + 1)
                    'd' -> two(c.get(Calendar.DAY_OF_MONTH))
                    'H' -> two(c.get(Calendar.HOUR_OF_DAY))
                    'i' -> two(c.get(Calendar.MINUTE))
                    's' -> two(c.get(Calendar.SECOND))
                    else -> ch
                }
            )
        }
    }
}
