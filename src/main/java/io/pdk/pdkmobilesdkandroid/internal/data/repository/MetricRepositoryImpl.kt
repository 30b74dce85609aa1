/*
 * Stores usage metrics in the local database and uploads grouped metrics to the identity provider
 * service. addMetric turns an argument map into a JSON string and saves it with the current time.
 * getByType reads rows of one type back through the DAO and parses each stored string into a
 * JSONObject. delete removes rows by their ids. Database calls run on the io dispatcher, while
 * sendMetrics keeps the caller's context.
 */
package io.pdk.pdkmobilesdkandroid.internal.data.repository

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity
import io.pdk.pdkmobilesdkandroid.internal.domain.models.Metric
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.repository.call
import io.pdk.pdkmobilesdkandroid.repository.toPublicError
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.util.Date
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

internal class MetricRepositoryImpl(
        private val identityProviderService: IdentityProviderService,
        private val metricDao: MetricDao,
        private val dispatchers: AppDispatchers,
) : MetricRepository {

    /**
     * Builds one object with a key per metric type, each holding an array of that type's objects
     * in list order; {"a": [x, y]} becomes {"a":[x,y]}, and an empty map gives {}.
     */
    private fun Map<String, List<JSONObject>>.toJSONObject(): JSONObject {
        val metrics = JSONObject()
        for ((type, windows) in this) {
            val typeResult = JSONArray()
            for (value in windows) {
                typeResult.put(value)
            }
            metrics.put(type, typeResult)
        }

        return metrics
    }

    /**
     * The JSONObject constructor throws JSONException if the stored string is not valid JSON.
     */
    private fun MetricEntity.toMetric(): Metric {
        return Metric(
                id = id,
                type = type,
                value = JSONObject(value),
        )
    }

    override suspend fun addMetric(
            type: MetricType,
            arguments: Map<String, Any?>,
    ): Unit = withContext(dispatchers.io) {
        // The arguments map is stored as a JSON string, which toMetric later parses back.
        metricDao.insertOrUpdate(
                MetricEntity(
                        type = type,
                        date = Date(System.currentTimeMillis()),
                        value = JSONObject(arguments).toString(),
                )
        )
    }

    override suspend fun delete(metrics: List<Metric>): Unit = withContext(dispatchers.io) {
        metricDao.deleteByIds(metrics.map { it.id })
    }

    override suspend fun getByType(type: MetricType, count: Int): List<Metric> = withContext(dispatchers.io) {
        // Filters on type.value, the type's stored key, and passes count to the DAO query.
        metricDao.getOldestByType(type.value, count).map { it.toMetric() }
    }

    override suspend fun sendMetrics(metrics: Map<String, List<JSONObject>>): Result<Unit> {
        val metricsObject = metrics.toJSONObject().toString()
            .toRequestBody("application/json".toMediaType())
        val response = call {
            identityProviderService.sendMetrics(metricsObject)
        }
        // A failed request is returned as Result.failure holding the public error rather than
        // thrown.
        return if (response.isSuccessful()) {
            Logger.i(
                    tag = TAG,
                    message = "Send metric request is finished"
            )
            Result.success(Unit)
        } else {
            Logger.e(
                    tag = TAG,
                    message = "Send metric request is failed",
                    error = response.toPublicError()
            )
            Result.failure(response.toPublicError())
        }
    }

    companion object {
        private const val TAG = "MetricRepository"
    }
}
