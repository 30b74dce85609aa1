/*
 * Converts a device type to its value string for Room and back through findByValue; null passes
 * through both ways.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.DeviceType

class DeviceTypeConverter {

    @TypeConverter
    fun fromDeviceType(type: DeviceType?): String? {
        return type?.value
    }

    @TypeConverter
    fun toDeviceType(type: String?) : DeviceType? {
        return type?.let { DeviceType.findByValue(it) }
    }
}
