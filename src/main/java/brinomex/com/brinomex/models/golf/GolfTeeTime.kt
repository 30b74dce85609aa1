/*
 * Holds the tee slots under one tee time and derives values from them: summed open player places,
 * the slots' name strings joined together, and checks on slot ids.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfTeeTime (
    val teeSlots: List<GolfTeeSlot> = listOf()): Parcelable {

    val availablePlayers: Int
        get() {
            var availablePlayers = 0
            teeSlots.forEach {
                availablePlayers += it.getPlayerSlotsAvailable()
            }
            return availablePlayers
        }

    val formattedPlayerNames: String
        get() {
            var formattedTeeSlots = ""
            teeSlots.forEach {
                // The separator is added only once text exists, so slots "A" and "B" give "A; B",
                // and no slots give an empty string.
                formattedTeeSlots = if (formattedTeeSlots.isNotEmpty()) {
                    formattedTeeSlots.plus("; ${it.formattedPlayerNames}")
                } else {
                    it.formattedPlayerNames
                }
            }
            return formattedTeeSlots
        }

    fun checkSameTeeTime(slotId: String): Boolean {
        teeSlots.forEach {
            if (it.slotId == slotId) {
                return true
            }
        }
        return false
    }

    /**
     * Every slot's id must appear in slotIds, so a tee time with no slots returns true.
     */
    fun hasSlotIds(slotIds: List<String>): Boolean {
        teeSlots.forEach {
            if (!slotIds.contains(it.slotId)) {
                return false
            }
        }
        return true
    }
}
