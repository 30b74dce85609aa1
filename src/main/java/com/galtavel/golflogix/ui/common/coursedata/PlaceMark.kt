/*
 * Holds one place-mark entry that Gson reads from the course JSON keys alt, n and pt.
 */
package com.galtavel.golflogix.ui.common.coursedata

import android.os.Parcelable
import com.galtavel.golflogix.core.GolfModel
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so absent keys give null.
 */
@Parcelize
data class PlaceMark(
    @SerializedName("alt") val alt: Double?,
    @SerializedName("n") val n: String?,
    @SerializedName("pt") val latLang: List<Double>?
) : GolfModel, Parcelable
