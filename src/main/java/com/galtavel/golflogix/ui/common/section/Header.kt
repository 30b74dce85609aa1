/*
 * Carries a parcelable section header's display text, state and country, all empty by default, and
 * marked Keep so its members survive code shrinking.
 */
package com.galtavel.golflogix.ui.common.section

import android.os.Parcelable
import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Header(
    var displayValue: String = "",
    val state: String = "",
    val country: String = ""
)  : GolfModel, Parcelable{}
