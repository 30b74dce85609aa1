/*
 * Holds a course's id, tee boxes, holes and version, maps JSON keys through Gson annotations, and
 * is parcelable for passing between Android components.
 */
package com.galtavel.golflogix.ui.common.coursedata

import android.os.Parcelable
import com.galtavel.golflogix.core.GolfModel
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CourseData(
    @SerializedName("id")
    val id: String,
    @SerializedName("TeeBox")
    val teeBoxList: List<TeeBox>,
    @SerializedName("hls")
    val holeList: List<Hole>,
    @SerializedName("ver")
    val version: String
) : GolfModel, Parcelable
