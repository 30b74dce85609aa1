/*
 * Round holds one round's course, tee box, timing and score data, and @Parcelize lets it be passed
 * between Android components as a Parcelable. createRound builds it from a GameEntity, and
 * getStarTimeUiDate turns the stored start time string into a display date.
 */
package com.galtavel.golflogix.ui.roundsstats.model

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.provider.db.entities.GameEntity
import com.galtavel.golflogix.util.CommonUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class Round(
    val gameId: Long,
    val courseId: String,
    val courseName: String,
    val startTime: String,
    val endTime: String = "",
    var totalScore: Int,
    var teeBoxName: String = "",
    val teeBoxRating: Double = 0.0,
    val teeBoxSlope: Double = 0.0,
): GolfModel, Parcelable {
    // Start date as MM/dd/yyyy, or empty when the start time can't be parsed.
    fun getStarTimeUiDate(): String {
        // The return inside apply exits the function with either the formatted date or "", so the
        // result is never null.
        CommonUtil.getDateFromDateString(startTime)?.run {
            SimpleDateFormat("MM/dd/yyyy", Locale.US).format(this)
        }.apply { return orEmpty() }
    }

    companion object {
        /**
         * Arguments are passed by position, so swapping two same-typed fields such as teeBoxRating
         * and teeBoxSlope would still compile.
         */
        fun createRound(entity: GameEntity): Round {
            return Round(
                entity.gameId,
                entity.courseId,
                entity.courseName,
                entity.startTime,
                entity.endTime,
                entity.totalScore,
                entity.teeBoxName,
                entity.teeBoxRating,
                entity.teeBoxSlope
            )
        }
    }
}
