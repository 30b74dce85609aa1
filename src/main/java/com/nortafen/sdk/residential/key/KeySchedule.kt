/*
 * Builds a KeySchedule from a pair of space-separated schedule strings. Minute and hour come from
 * each string's first two fields, and weekday flags come from the start string's fifth field only.
 * The day flags are set after construction, which is why they are var.
 */
package com.nortafen.sdk.residential.key

import java.util.regex.Pattern

data class KeySchedule(
    var sunday: Boolean = false,
    var monday: Boolean = false,
    var tuesday: Boolean = false,
    var wednesday: Boolean = false,
    var thursday: Boolean = false,
    var friday: Boolean = false,
    var saturday: Boolean = false,
    val startHour: Int,
    val endHour: Int,
    val startMinute: Int,
    val endMinute: Int,
    val start: String,
    val end: String
) {
    companion object {
        fun fromStartEndString(start: String, end: String): KeySchedule {
            // Asterisks become 0 so that every field parses as a number.
            val normalizedStart = start.replace('*', '0')
            val normalizedEnd = end.replace('*', '0')

            val startSplit = normalizedStart.split(" ") //format is "mm hh * * days"
            val endSplit = normalizedEnd.split(" ") //format is "mm hh * * days"

            // Only strings with exactly six fields are parsed; any other count leaves that side's
            // hour and minute at 0.
            val validStart = startSplit.size == 6
            val validEnd = endSplit.size == 6

            val startMinute = if (validStart) startSplit[0].toInt() else 0
            val endMinute = if (validEnd) endSplit[0].toInt() else 0
            val startHour = if (validStart) startSplit[1].toInt() else 0
            val endHour = if (validEnd) endSplit[1].toInt() else 0

            val keySchedule = KeySchedule(startHour = startHour, endHour = endHour,
                    startMinute = startMinute, endMinute = endMinute, start = start, end = end)

            if (startSplit.size == 6) {
                // For example, "30 8 * * 2|4 *" gives startMinute 30, startHour 8 and the days "2"
                // and "4", which set monday and wednesday.
                val dayNumbers = startSplit[4].split(Pattern.quote("|").toRegex()).toTypedArray()
                applyDayNumbers(dayNumbers, keySchedule)
            }

            return keySchedule
        }

        private fun applyDayNumbers(dayNumbers: Array<String>, schedule: KeySchedule) {
            for (dayNumber in dayNumbers) {
                // Numbers outside 1..7 are ignored, while a non-numeric entry throws
                // NumberFormatException.
                when (dayNumber.toInt()) {
                    1 -> schedule.sunday = true
                    2 -> schedule.monday = true
                    3 -> schedule.tuesday = true
                    4 -> schedule.wednesday = true
                    5 -> schedule.thursday = true
                    6 -> schedule.friday = true
                    7 -> schedule.saturday = true
                }
            }
        }
    }
}
