/*
 * Records, per location id, when the location was added and, once set, when it was removed.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "location_status",
)
class LocationStatusEntity(
    @PrimaryKey
    @ColumnInfo(name = "location_id") val locationId: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "removed_at") val removedAt: Long? = null,
)
