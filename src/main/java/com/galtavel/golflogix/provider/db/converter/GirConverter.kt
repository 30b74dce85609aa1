/*
 * Stores GreenInRegulation as its ordinal and reads it back through CommonUtil.girFromInt, passing
 * null through both ways. Reordering the enum would change what saved rows mean.
 */
package com.galtavel.golflogix.provider.db.converter

import androidx.room.TypeConverter

import com.galtavel.golflogix.core.GreenInRegulation
import com.galtavel.golflogix.util.CommonUtil

class GirConverter {

    @TypeConverter
    fun fromGir(value: GreenInRegulation?): Int? {
        return value?.ordinal
    }

    @TypeConverter
    fun toGir(value: Int?): GreenInRegulation? {
        return value?.let { CommonUtil.girFromInt(value) }
    }
}
