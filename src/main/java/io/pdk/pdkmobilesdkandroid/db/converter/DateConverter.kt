/*
 * Stores a Date as its epoch milliseconds and rebuilds it from them; neither direction accepts
 * null.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Type converter for Date object
 */
class DateConverter {
    @TypeConverter
    fun fromDate(value: Date): Long {
        return value.time
    }

    @TypeConverter
    fun toDate(value: Long): Date {
        return Date(value)
    }
}
