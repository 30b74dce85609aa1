package io.pdk.pdkmobilesdkandroid.internal.metrics

import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.MetricRepository

/**
 * The MetricsSender class is responsible for sending collected metrics to the backend server.
 * It retrieves metrics from the MetricRepository, groups them by type, and sends them.
 * If the submission is successful, the metrics are deleted from the repository.
 */
internal class MetricsSender(
    private val metricRepository: MetricRepository
) {

    /**
     * Each type gives at most 10 metrics, so one call sends up to 10 × 10 types = 100. Any
     * remaining metrics wait for later calls.
     */
    companion object {

        // Maximum number of metrics to retrieve for each type
        private const val MAX_GET_VALUE = 10
    }

    /**
     * Sends collected metrics to the backend.
     *
     * This method retrieves metrics from the repository, organizes them by type,
     * builds a payload, and attempts to send it. If successful, it deletes the sent metrics.
     */
    suspend fun sendMetrics(): Result<Unit> {
        // Fetch all metrics across all types
        val metrics = MetricType.entries
            .map { type -> metricRepository.getByType(type, MAX_GET_VALUE) }
            .flatten()

        // Group metrics by their type
        val payload = metrics
            .groupBy { metric -> metric.type }
            .map { (type, metric) ->
                type.value to metric.map { it.value }
            }
            .toMap()

        // Send the payload to the backend
        val result = metricRepository.sendMetrics(payload)

        //  On success, delete the submitted metrics
        if (result.isSuccess) {
            // Only the fetched list is deleted, so metrics added during the send remain for the
            // next run. On failure, everything stays stored for retry.
            metricRepository.delete(metrics)
        }

        // With no stored metrics, the send still happens with an empty map.
        return result
    }
}
