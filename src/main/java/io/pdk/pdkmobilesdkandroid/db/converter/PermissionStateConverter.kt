/*
 * Stores a permission state under its enum name and reads it back through findByValue; null passes
 * through unchanged in both directions.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.PermissionState

class PermissionStateConverter {

    @TypeConverter
    fun fromPermissionState(type: PermissionState?): String? {
        return type?.name
    }

    @TypeConverter
    fun toPermissionState(type: String?) : PermissionState? {
        return type?.let { PermissionState.findByValue(it) }
    }
}
