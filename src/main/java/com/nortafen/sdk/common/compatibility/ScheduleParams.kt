package com.nortafen.sdk.common.compatibility

import androidx.annotation.VisibleForTesting
import androidx.work.PeriodicWorkRequest

import java.time.Duration

/**
 * Contains parameters for scheduling work to be run
 *
 * @property intervalType Whether the work should be one-shot or periodic
 * @property hasInitialDelay Whether the first run of the work should be delayed
 * @property duration The time between work when scheduled as periodic,
 * valid duration required if interval type is periodic
 * @constructor Validates that for [IntervalType.PERIODIC] [duration] is at least the minimum duration
 */
data class ScheduleParams(
    val intervalType: IntervalType,
    val hasInitialDelay: Boolean = false,
    val duration: Duration = minPeriodicDuration
) {
    init {
        // The comparison is strict, so a duration exactly at the minimum passes. One-shot work
        // accepts any duration.
        if (intervalType == IntervalType.PERIODIC && duration < minPeriodicDuration) {
            throw IllegalArgumentException("Valid duration is required for periodic work")
        }
    }

    enum class IntervalType {
        /**
         * Periodic work will be rescheduled until it is canceled.
         */
        PERIODIC,

        /**
         * One-Shot work will only be run once.
         */
        ONE_SHOT
    }

    companion object {
        /**
         * This is WorkManager's minimum periodic interval. It is also the default, so PERIODIC
         * without an explicit duration passes validation.
         */
        private val minPeriodicDuration = Duration.ofMillis(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)

        @VisibleForTesting
        internal val MIN_PERIODIC_DURATION
            get() = minPeriodicDuration
    }
}
