package io.pdk.pdkmobilesdkandroid.internal.domain.repository

import io.pdk.pdkmobilesdkandroid.internal.domain.models.Metric
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import org.json.JSONObject

/**
 * Interface for managing metrics-related data
 */
internal interface MetricRepository {

    /**
     * Adds a new metric with the given type and value
     * @param type The type of the metric to add
     * @param arguments The value of the metric as a map
     */
    suspend fun addMetric(type: MetricType, arguments: Map<String, Any?>)

    /**
     * Gets metrics by their type
     * @param type The type of metrics to retrieve
     * @param count The maximum number of metrics to retrieve
     * @return List of metrics matching the type
     */
    suspend fun getByType(type: MetricType, count: Int): List<Metric>

    /**
     * Deletes a list of metrics
     * @param metrics The list of metrics to delete
     */
    suspend fun delete(metrics: List<Metric>)

    /**
     * Sends metrics to the backend
     * @param metrics Metric values to send, keyed by metric type
     * @return Result of the operation
     */
    suspend fun sendMetrics(metrics: Map<String, List<JSONObject>>): Result<Unit>
}
