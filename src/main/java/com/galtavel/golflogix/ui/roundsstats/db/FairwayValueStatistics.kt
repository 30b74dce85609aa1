/*
 * Holds eight tee-shot outcome counts and reports each one as a percentage string. Each percentage
 * method works the same way. It passes its own count and totalHit to CommonUtil, formats the
 * returned float, and appends "%".
 */
package com.galtavel.golflogix.ui.roundsstats.db

import com.galtavel.golflogix.util.CommonUtil

data class FairwayValueStatistics(
    val hit: Int,
    val hook: Int,
    val pull: Int,
    val push: Int,
    val slice: Int,
    val longHit: Int,
    val shortHit: Int,
    val bunker: Int
){
    // Never zero, so it can safely be used as the divisor for the percentages below.
    val totalHit : Int
        get() {
            // The sum is recomputed on every read, since the getter has no backing field, so it
            // always matches the current counts.
            var total = hit + hook + pull + push + slice + longHit + shortHit + bunker
            // When all eight counts are zero the divisor becomes 1. Each method then passes a zero
            // count over 1 instead of dividing by zero.
            if (total == 0) {
                total = 1
            }
            return total
        }

    /**
     * For example, with hit 6, bunker 2 and every other count 0, this passes 2 and 8 to
     * CommonUtil.
     */
    fun bunkerPercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(bunker, totalHit)
        ) + "%"
    }
    fun hitPercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(hit, totalHit)
        ) + "%"
    }
    fun hookPercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(hook, totalHit)
        ) + "%"
    }

    fun longHitPercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(longHit, totalHit)
        ) + "%"
    }

    fun pullPercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(pull, totalHit)
        ) + "%"
    }

    fun pushPercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(push, totalHit)
        ) + "%"
    }

    fun shortHitPercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(shortHit, totalHit)
        ) + "%"
    }

    fun slicePercentage(): String {
        return CommonUtil.formatAfterDecimalPoint(
            CommonUtil.getPercentScoreForFairwayhitInFloat(slice, totalHit)
        ) + "%"
    }
}
