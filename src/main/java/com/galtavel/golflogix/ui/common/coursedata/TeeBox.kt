/*
 * Holds one tee box's ratings, read by Gson from short JSON keys and made Parcelable by Parcelize.
 */
package com.galtavel.golflogix.ui.common.coursedata

import android.os.Parcelable
import com.galtavel.golflogix.core.GolfModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Women's rating and slope have their own fields, and any missing key leaves zero or an empty
 * name.
 */
@Parcelize
data class TeeBox(
    @SerializedName("nm") var name: String = "",
    @SerializedName("rt") var rating: Double = 0.0,
    @SerializedName("sl") var slope: Double = 0.0,
    @SerializedName("wrt") var womenRating: Double = 0.0,
    @SerializedName("wsl") var womenSlope: Double = 0.0
) : GolfModel, Parcelable
