// Stand-in for the Persian date library (saman.zamani:persiandate), which is not served here;
// android.icu's Persian calendar does the conversion.
package saman.zamani.persiandate

import android.icu.util.Calendar
import android.icu.util.ULocale
import java.util.Date
import java.util.GregorianCalendar

/** A moment in time read in the Persian (Solar Hijri) calendar; it starts at now. */
class PersianDate(date: Date = Date()) {
    private val grg = GregorianCalendar().apply { time = date }

    /** Gregorian year, month (1 to 12) and day of this date; setting one moves the date. */
    var grgYear: Int
        get() = grg.get(GregorianCalendar.YEAR)
        set(value) = grg.set(GregorianCalendar.YEAR, value)
    var grgMonth: Int
        get() = grg.get(GregorianCalendar.MONTH) + 1
        set(value) = grg.set(GregorianCalendar.MONTH, value - 1)
    var grgDay: Int
        get() = grg.get(GregorianCalendar.DAY_OF_MONTH)
        set(value) = grg.set(GregorianCalendar.DAY_OF_MONTH, value)

    internal fun persian(): Calendar =
        Calendar.getInstance(ULocale("fa_IR@calendar=persian")).apply { time = grg.time }
}
