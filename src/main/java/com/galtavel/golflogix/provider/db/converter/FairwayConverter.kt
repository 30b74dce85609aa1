/*
 * Stores Fairway as its ordinal and reads it back through CommonUtil.fairwayHitFromInt, passing
 * null through both ways. Reordering the enum would change what saved rows mean.
 */
package com.galtavel.golflogix.provider.db.converter

import androidx.room.TypeConverter

import com.galtavel.golflogix.core.Fairway
import com.galtavel.golflogix.util.CommonUtil

class FairwayConverter {

    @TypeConverter
    fun fromFairway(value: Fairway?): Int? {
        return value?.ordinal
    }

    @TypeConverter
    fun toFairway(value: Int?): Fairway? {
        return value?.let { CommonUtil.fairwayHitFromInt(value) }
    }
}
