/*
 * Parcelable tee box with course id, name, slope and rating, defaulting to zero or empty.
 */
package com.galtavel.golflogix.ui.teebox.model

import com.galtavel.golflogix.core.GolfModel
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class TeeBox(
    var courseId: Int = 0,
    var name: String = "",
    var slope: Double = .0,
    var rating: Double = .0
) : GolfModel, Parcelable
