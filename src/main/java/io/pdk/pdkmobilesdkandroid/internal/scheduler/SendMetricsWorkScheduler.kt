package io.pdk.pdkmobilesdkandroid.internal.scheduler

/**
 * Schedules and cancels periodic background work to send metrics.
 */
internal interface SendMetricsWorkScheduler {
    fun enqueue()
    /**
     * Stops the periodic work that enqueue scheduled.
     */
    fun cancel()
}
