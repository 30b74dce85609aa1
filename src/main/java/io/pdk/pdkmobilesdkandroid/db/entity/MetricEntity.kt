/*
 * Persists one recorded metric as a typed, dated string value in the metric table.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import java.util.Date

@Entity(
    tableName = "metric"
)
data class MetricEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "type") val type: MetricType,
    @ColumnInfo(name = "date") val date: Date,
    @ColumnInfo(name = "value") val value: String
) {
    constructor(
        type: MetricType,
        date: Date,
        value: String
    ) : this(
        id = 0,
        type = type,
        date = date,
        value = value
    )
}
