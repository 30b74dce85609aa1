package io.pdk.pdkmobilesdkandroid.internal.metrics

import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.internal.scheduler.SendMetricsWorkScheduler
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MetricCollector(
    private val metricRepository: MetricRepository,
    private val metricsWorkScheduler: SendMetricsWorkScheduler,
    private val externalScope: CoroutineScope
) {

    /**
     * Traces that were started but not yet stopped.
     */
    val activeTraces = mutableListOf<Trace>()

    /**
     * Starts the metrics collection process and schedules work to send metrics periodically.
     */
    fun start() {
        metricsWorkScheduler.enqueue()
    }

    /**
     * Starts a new trace for the specified metric type.
     *
     * @param type The type of metric to trace.
     * @return The newly created Trace instance.
     */
    fun startTrace(type: MetricType): Trace {
        return Trace(type).also {
            activeTraces += it

            Logger.i(TAG, "Started trace: ${type.name}")
        }
    }

    /**
     * Stops the metrics collection process and cancels any scheduled work.
     */
    fun stop() {
        // Clearing drops traces that are still open without persisting them, but a later stopTrace
        // on one of them still stores it.
        activeTraces.clear()
        metricsWorkScheduler.cancel()
    }

    /**
     * Stops the specified trace and adds it to the metric repository.
     *
     * @param trace The trace to stop.
     */
    fun stopTrace(trace: Trace) {
        activeTraces.remove(trace)

        // Storing runs later in externalScope, so the metric may not be saved when stopTrace
        // returns. The arguments are read when the coroutine runs.
        externalScope.launch {
            metricRepository.addMetric(trace.type, trace.arguments)

            Logger.i(TAG, "Completed trace: ${trace.type.name}")
        }
    }

    /**
     * Starts a new trace, applies the provided action to it and stops it
     * @param type The type of the trace
     * @param apply An action to perform with the trace
     */
    inline fun trace(type: MetricType, apply: (Trace) -> Unit) {
        val trace = startTrace(type)

        // If apply throws, stopTrace is skipped and the trace stays in activeTraces.
        apply(trace)

        stopTrace(trace)
    }

    companion object {

        private const val TAG = "MetricCollector"

        /**
         * Executes the given action and measures the time taken to execute it.
         */
        fun <T> measure(action: () -> T, durationResult: (Long) -> Unit): T {
            // This uses wall-clock time, so a clock change during action skews the duration. For
            // example, a start of 1000 and an end of 1250 gives 250 ms.
            val startTime = System.currentTimeMillis()

            val result = action()

            val endTime = System.currentTimeMillis()
            val durationMillis = endTime - startTime
            // durationResult is not called if action throws.
            durationResult(durationMillis)

            return result
        }
    }
}
