package io.pdk.pdkmobilesdkandroid.internal.metrics

import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType

/**
 * Collects named fields for one metric. It cannot be constructed outside this module.
 */
class Trace internal constructor(
    val type: MetricType = MetricType.DEFAULT
) {
    val arguments = mutableMapOf<String, Any?>()

    /**
     * Adds an argument to the metric
     * @param key Key of the field
     * @param value Value of the field
     */
    fun putArgument(key: String, value: Any?) {
        // A repeated key overwrites the earlier value.
        arguments[key] = value
    }

    /**
     * Adds arguments to the metric
     * @param pairs The list of arguments to be added to the metric.
     */
    fun putArgument(vararg pairs: Pair<String, Any?>) {
        arguments.putAll(pairs)
    }

    /**
     * Measures the time taken to execute the provided action
     * @param key Key under which the duration is stored
     * @param block The action to measure.
     */
    inline fun <T> measure(key: String, block: () -> T): T {
        val startTime = System.currentTimeMillis()
        val result = block()
        val endTime = System.currentTimeMillis()
        val durationMillis = endTime - startTime

        // The duration is stored as Long milliseconds under key. Nothing is recorded if block
        // throws.
        arguments[key] = durationMillis

        return result
    }
}
