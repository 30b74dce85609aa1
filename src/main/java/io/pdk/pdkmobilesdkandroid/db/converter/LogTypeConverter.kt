/*
 * Stores a log type under its enum name and reads it back through findByValue; neither direction
 * accepts null.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.LogType

class LogTypeConverter {

    @TypeConverter
    fun fromLogType(type: LogType): String {
        return type.name
    }

    @TypeConverter
    fun toLogType(type: String) : LogType {
        return LogType.findByValue(type)
    }
}
