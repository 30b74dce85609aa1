/*
 * A parcelable pair of door percentage and Change, where unknown uses -1 with Change.UNKNOWN.
 */
package com.nortafen.sdk.support.protocol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoorPosition(val percentage: Int, val change: Change): Parcelable {
    companion object {
        val unknown = DoorPosition(-1, Change.UNKNOWN)
    }
}
