/*
 * Maps a device public icon to its value string for a Room column and back through findByValue,
 * leaving null as null.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon

class DevicePublicIconConverter {

    @TypeConverter
    fun fromDevicePublicIcon(icon: DevicePublicIcon?): String? {
        return icon?.value
    }

    @TypeConverter
    fun toPublicIcon(icon: String?) : DevicePublicIcon? {
        return icon?.let { DevicePublicIcon.findByValue(it) }
    }
}
