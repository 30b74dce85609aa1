/*
 * Parses and formats date strings with fixed US-locale patterns, and derives day, month, weekday
 * and greeting text for one moment. Companion functions keep no state: each builds a fresh
 * SimpleDateFormat per call. Several return the text "INVALID DATE" on failure, getTimeInMillis
 * returns null, and compareDates and getCalendarFromString let parse errors propagate. An instance
 * fixes its moment in init, from an ISO time string or the current clock. addDays then shifts that
 * same calendar, so successive calls accumulate.
 */
package brinomex.com.brinomex.util

import android.content.Context
import brinomex.com.brinomex.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateStringer(context: Context? = null, time: String? = null) {
    companion object {
        const val DATEPARSE = "MM/dd/yyyy"
        const val DATEPARSEDASH = "MM-dd-yyyy"
        const val DATEPARSEDASHREVERSE = "yyyy-MM-dd"
        const val DATEPARSEGOLF = "yyyy/MM/dd"
        const val DATEPARSEMEMBERSHIP = "yyyy-MM-dd"
        const val DATEPARSENOZERO = "M/d/yyyy"
        const val DATEPARSESHORT = "MM-dd-yy"
        const val DAYMONTH = "EE MMM d"
        const val DAYMONTHCOMMA = "E, MMM d"
        const val DAYMONTHLONG = "EE, MMM d"
        const val DAYPARSE = "d"
        const val HOURAMPM = "h a"
        const val ISO = "yyyy-MM-dd'T'HH:mm:ss"
        const val MONTHPARSE = "MMM"
        const val MONTHYEARPARSE = "MMMM yyyy"
        const val NASTYISO = "yyyy-MM-dd HH:mm:ss"
        const val TIME24 = "HH:mm"
        const val TIMEAMPM = "h:mm a"
        const val TIMEPARSE = "hh:mm:ss"
        const val TIMEPARSE24 = "HH:mm:ss"
        const val WEEKPARSE = "EE"
        const val YEARPARSE = "yyyy"
        /**
         * These are the boundaries for greetingString, read with TIMEPARSE24; lenient HH parsing
         * accepts the single-digit hour in MORNING.
         */
        private const val AFTERNOON = "12:00:00"
        private const val EVENING = "17:00:00"
        private const val MORNING = "5:00:00"
        /**
         * Keeps month and weekday names and AM/PM markers in US English whatever the device locale
         * is.
         */
        val LOCALE = Locale.US

        @JvmStatic
        fun getPlusDaysDate(
            date: String,
            days: Int = 62,
            format: String = DATEPARSEMEMBERSHIP
        ) = try {
            // A date that does not match format throws here and is caught below, giving "INVALID
            // DATE".
            val pickedCalendar = getCalendarFromString(date, format)
            // DAY_OF_YEAR may pass the year's end, and the lenient Calendar carries the excess
            // forward. For example, day 354 plus the default 62 gives 416, which in a 365-day year
            // becomes day 51 of the next year; negative days move backward the same way.
            pickedCalendar.set(Calendar.DAY_OF_YEAR, pickedCalendar.get(Calendar.DAY_OF_YEAR) + days)
            SimpleDateFormat(format, LOCALE).format(pickedCalendar.time)
        } catch (e: Exception) {
            "INVALID DATE"
        }

        @JvmStatic
        fun getPlusDaysDate(
            days: Int = 62,
            format: String = DATEPARSEMEMBERSHIP
        ) = try {
            // Same shift as the overload above, but it starts from the current moment instead of a
            // parsed string.
            val pickedCalendar = Calendar.getInstance()
            pickedCalendar.set(Calendar.DAY_OF_YEAR, pickedCalendar.get(Calendar.DAY_OF_YEAR) + days)
            SimpleDateFormat(format, LOCALE).format(pickedCalendar.time)
        } catch (e: Exception) {
            "INVALID DATE"
        }

        // 1 if the first date is earlier, -1 if it is later, 0 if both are equal
        @JvmStatic
        fun compareDates(firstTime: String, secondTime: String, format: String = ISO): Int {
            val dateFormat = SimpleDateFormat(format, LOCALE)
            val firstDate = Calendar.getInstance()
            val secondDate = Calendar.getInstance()
            // Both strings must match format; a ParseException is not caught and reaches the
            // caller.
            firstDate.time = dateFormat.parse(firstTime)
            secondDate.time = dateFormat.parse(secondTime)
            return if (firstDate.before(secondDate))
                1
            else if (firstDate.after(secondDate))
                -1
            else
                0
        }

        @JvmStatic
        fun getCalendarFromString(time: String? = null, format: String = ISO): Calendar {
            val calendar = Calendar.getInstance()
            // A null time yields the current moment rather than an error.
            if (time == null)
                return calendar
            val dateFormat = SimpleDateFormat(format, LOCALE)
            // A string not matching format throws ParseException to the caller.
            calendar.time = dateFormat.parse(time)
            return calendar
        }

        @JvmStatic
        fun getFormattedString(time: String, format: String, parseFormat: String? = DATEPARSEMEMBERSHIP): String {
            return try {
                val dateFormat = SimpleDateFormat(parseFormat, LOCALE)
                val calendar = dateFormat.parse(time)
                // Here calendar is a Date, and its time is epoch milliseconds, which
                // SimpleDateFormat.format accepts as a Number.
                SimpleDateFormat(format, LOCALE).format(calendar.time)
            } catch (e: Exception) {
                "INVALID DATE"
            }
        }

        @JvmStatic
        fun getPlusMonthsDate(months: Int = 6, format: String = DATEPARSEMEMBERSHIP) = try {
            val pickedCalendar = Calendar.getInstance()
            // MONTH is 0-based and overflow carries into the next year: month 9 plus 6 gives 15,
            // which becomes month 3 of the following year.
            pickedCalendar.set(Calendar.MONTH, pickedCalendar.get(Calendar.MONTH) + months)
            SimpleDateFormat(format, LOCALE).format(pickedCalendar.time)
        } catch (e: Exception) {
            "INVALID DATE"
        }

        /**
         * An ISO string whose time is 14:05:00 gives "2:05 PM".
         */
        @JvmStatic
        fun getTimeAmPmString(time: String) = getFormattedString(time, TIMEAMPM, ISO)

        @JvmStatic
        fun getTimeInMillis(time: String? = null, parseFormat: String? = ISO): Long? {
            // Null or empty input, and below any parse failure, give null instead of throwing.
            if (time == null || time.isEmpty())
                return null
            return try {
                val dateFormat = SimpleDateFormat(parseFormat, LOCALE)
                val calendar = dateFormat.parse(time)
                calendar.time
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getTodayDate(format: String? = DATEPARSEMEMBERSHIP) = try {
            // A null format makes the SimpleDateFormat constructor throw, and this is caught as
            // "INVALID DATE".
            SimpleDateFormat(format, LOCALE).format(Calendar.getInstance().time)
        } catch (e: Exception) {
            "INVALID DATE"
        }
    }

    /**
     * Holds this instance's moment: init reads or sets it, so the lazy delegate is initialised
     * during construction, and addDays mutates it in place.
     */
    private val calender by lazy { Calendar.getInstance() }
    /**
     * Without a context, each greeting is the empty string.
     */
    private val goodMorning by lazy { context?.getString(R.string.l0) ?: "" }
    private val goodAfternoon by lazy { context?.getString(R.string.j0) ?: "" }
    private val goodEvening by lazy { context?.getString(R.string.k0) ?: "" }
    val dayString: String
    /**
     * Computed once on first access, from the calendar as it is at that time.
     */
    val greetingString by lazy { greetingString() }
    val monthString: String
    val monthStringCap: String
    val weekString: String
    private fun greetingString(): String {
        val df = SimpleDateFormat(TIMEPARSE24, LOCALE)
        val morning = Calendar.getInstance()
        morning.time = df.parse(MORNING)
        val afternoon = Calendar.getInstance()
        afternoon.time = df.parse(AFTERNOON)
        val evening = Calendar.getInstance()
        evening.time = df.parse(EVENING)
        // Formatting to HH:mm:ss and parsing back puts now on the same base day as the three
        // boundary dates, so only the time of day is compared.
        val now = df.parse(df.format(calender.time))
        return when {
            // The windows are half-open: 05:00:00 up to before 12:00:00 is morning, and 12:00:00
            // up to before 17:00:00 is afternoon. Anything else, for example 04:30, falls through
            // to evening.
            !now.before(morning.time) && now.before(afternoon.time) -> goodMorning
            !now.before(afternoon.time) && now.before(evening.time) -> goodAfternoon
            else -> goodEvening
        }
    }

    init {
        // The time must be in ISO form; a parse failure throws out of the constructor.
        time?.let { calender.time = SimpleDateFormat(ISO, LOCALE).parse(time) }
        // These strings are fixed at construction and do not follow later addDays calls.
        dayString = SimpleDateFormat(DAYPARSE, LOCALE).format(calender.time)
        monthString = SimpleDateFormat(MONTHPARSE, LOCALE).format(calender.time).uppercase()
        monthStringCap = SimpleDateFormat(MONTHPARSE, LOCALE).format(calender.time).capitalize()
        weekString = SimpleDateFormat(WEEKPARSE, LOCALE).format(calender.time).uppercase()
    }

    fun addDays(days: Int = 1, format: String = DATEPARSE): String {
        // Shifts the shared calendar with the same lenient year rollover as getPlusDaysDate, so
        // calling twice with 1 advances two days.
        calender.set(Calendar.DAY_OF_YEAR, calender.get(Calendar.DAY_OF_YEAR) + days)
        return SimpleDateFormat(format, LOCALE).format(calender.time)
    }
}
