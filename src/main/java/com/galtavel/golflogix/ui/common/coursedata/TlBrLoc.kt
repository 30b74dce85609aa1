/*
 * Holds a box given by top-left and bottom-right coordinate lists, read by Gson from the keys tl
 * and br, with integer lists adjPt and sz; any field may be null.
 */
package com.galtavel.golflogix.ui.common.coursedata

import android.os.Parcelable
import com.galtavel.golflogix.core.GolfModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TlBrLoc(
    @SerializedName("adjPt") val adjPt: List<Int>?,
    @SerializedName("br") val bottomRight: List<Double>?,
    @SerializedName("sz") val sz: List<Int>?,
    @SerializedName("tl") val topLeft: List<Double>?
): GolfModel, Parcelable{}
