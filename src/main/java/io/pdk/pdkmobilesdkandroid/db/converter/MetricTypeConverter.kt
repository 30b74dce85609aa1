/*
 * Maps a metric type to its value string for Room storage and back through findByValue, passing
 * null through unchanged.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType

class MetricTypeConverter {

    @TypeConverter
    fun fromMetricType(type: MetricType?): String? {
        return type?.value
    }

    @TypeConverter
    fun toMetricType(type: String?): MetricType? {
        return type?.let { MetricType.findByValue(it) }
    }
}
