package com.nortafen.sdk.residential.key.network

import com.nortafen.sdk.residential.error.InvalidScheduleException
import com.nortafen.sdk.residential.key.KeySchedule

private const val SUNDAY = 0

private const val MONDAY = 1

private const val TUESDAY = 2

private const val WEDNESDAY = 3

private const val THURSDAY = 4

private const val FRIDAY = 5

private const val SATURDAY = 6

/**
 * Create KeySchedule from start and end strings.
 *
 * @return [KeySchedule] instance or `null` if
 * the start or end string is `null`.
 */
fun adaptFromJson(jsonSchedule: JsonSchedule): KeySchedule? {
    // A schedule needs both halves; if either is missing there is no schedule.
    if (jsonSchedule.start == null || jsonSchedule.end == null) return null
    return KeySchedule.fromStartEndString(jsonSchedule.start, jsonSchedule.end)
}

/**
 * Create start and end schedule strings from key schedule.
 *
 * @return [JsonSchedule] holding the start and end strings.
 * If the supplied argument is `null` then both strings are `null`.
 *
 * @throws InvalidScheduleException will be thrown if all of the week days
 * resolve to `false`.
 */
@Throws(InvalidScheduleException::class)
fun adaptToJson(schedule: KeySchedule?): JsonSchedule {
    if (schedule == null) return JsonSchedule(null, null)

    // Days are gathered Sunday first, as numbers 0 to 6.
    val truefulDays = ArrayList<Int>()

    if (schedule.sunday) truefulDays.add(SUNDAY)
    if (schedule.monday) truefulDays.add(MONDAY)
    if (schedule.tuesday) truefulDays.add(TUESDAY)
    if (schedule.wednesday) truefulDays.add(WEDNESDAY)
    if (schedule.thursday) truefulDays.add(THURSDAY)
    if (schedule.friday) truefulDays.add(FRIDAY)
    if (schedule.saturday) truefulDays.add(SATURDAY)

    // With no day selected the day field would be empty, so this throws instead.
    if (truefulDays.size <= 0) {
        throw InvalidScheduleException()
    }

    val daysString = truefulDays.joinToString("|")
    // Format is minute, hour, *, *, days, *. For 8:30 on Monday and Friday this gives "30 8 * *
    // 1|5 *".
    val startString = "${schedule.startMinute} ${schedule.startHour} * * $daysString *"
    // Uses the same day list as the start string; only the time differs.
    val endString = "${schedule.endMinute} ${schedule.endHour} * * $daysString *"

    return JsonSchedule(startString, endString)
}
