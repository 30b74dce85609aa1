/*
 * Holds one hole's course data: Gson fills the fields from JSON keyed by the short SerializedName
 * strings, and Parcelize generates the Parcelable code.
 */
package com.galtavel.golflogix.ui.common.coursedata

import android.os.Parcelable
import com.galtavel.golflogix.core.GolfModel
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a missing JSON key leaves zero or null; par alone is
 * read-only.
 */
@Parcelize
data class Hole(
    @SerializedName("gw") var greenWidth: Int = 0,
    @SerializedName("h") var handicap: Int = 0,
    @SerializedName("ha") var headingAngle: Double = 0.0,
    @SerializedName("hl") var holeNumber: Int = 0,
    @SerializedName("p") val par: Int = 0,
    @SerializedName("tlbr") var tlBrLoc: TlBrLoc? = null,
    @SerializedName("pl") var placeMarkList: List<PlaceMark>? = null,
    @SerializedName("gPts") var gPts: List<List<List<Double>>>? = null,
    @SerializedName("tPts") var tPts: List<List<List<Double>>>? = null
) : GolfModel, Parcelable
