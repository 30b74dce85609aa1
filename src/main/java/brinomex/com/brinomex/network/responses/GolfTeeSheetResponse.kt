/*
 * Holds a tee sheet decoded by Moshi, with empty defaults for missing keys, and merges its slots
 * into tee times. buildAvailableMultigrabs groups each pairing's slots into one tee time.
 * getAllWithMultigrabs wraps each slot outside every pairing as a one-slot tee time, appends the
 * grouped tee times it is given and sorts everything by the first slot's date.
 * getFlatMultigrabPairings supplies the ids that must not also be listed alone.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.golf.GolfLotterySlotModel
import brinomex.com.brinomex.models.golf.GolfTeeSlot
import brinomex.com.brinomex.models.golf.GolfTeeTime
import com.squareup.moshi.Json

data class GolfTeeSheetResponse(
    @Json(name = "AvailableSlots")
    val availableSlots: List<GolfTeeSlot> = emptyList(),

    @Json(name = "MultigrabThreshold")
    val multigrabThreshold: String = "",

    @Json(name = "MultigrabPairings")
    val multigrabPairings: List<List<String>> = emptyList(),

    @Json(name = "Lotteries")
    val lotteries: List<GolfLotterySlotModel> = emptyList()
) {

    fun buildAvailableMultigrabs(): List<GolfTeeTime> {
        val list = ArrayList<GolfTeeTime>()
        for (pairing in multigrabPairings) {
            // Each slot id of a pairing must match one of the available slots
            val slots = pairing.map { slotId -> availableSlots.first { it.slotId == slotId } }
            val teeTime = GolfTeeTime(slots)
            // Only the first slot's availability decides: a pairing ["A","B"] with A available and
            // B unavailable is still kept.
            if (teeTime.teeSlots[0].isAvailable) {
                list.add(teeTime)
            }
        }
        return list
    }

    /**
     * With isTeeSheet false, unavailable single slots are dropped, but the passed multigrabs are
     * added as given without that check.
     */
    fun getAllWithMultigrabs(isTeeSheet: Boolean, multigrabs: List<GolfTeeTime> = emptyList()): List<GolfTeeTime> {
        val flatMultigrabs: List<String> = getFlatMultigrabPairings()
        val list = ArrayList<GolfTeeTime>()
        for (slot in availableSlots) {
            // Paired ids are skipped so that a paired slot is not listed on its own as well as
            // inside its group.
            if (!flatMultigrabs.contains(slot.slotId) && (isTeeSheet || slot.isAvailable)) {
                list.add(GolfTeeTime(listOf(slot)))
            }
        }
        list.addAll(multigrabs)
        // sortBy is stable, so tee times with equal first-slot dates keep insertion order, with
        // singles ahead of groups.
        list.sortBy { it.teeSlots[0].actualDate }
        return list
    }

    /**
     * Duplicates stay: an id in two pairings appears twice, so [[A,B],[B,C]] gives A, B, B, C.
     */
    fun getFlatMultigrabPairings(): List<String> {
        val flatMultiPairings = ArrayList<String>()
        for (pairing in multigrabPairings) {
            for (slotId in pairing) {
                flatMultiPairings.add(slotId)
            }
        }
        return flatMultiPairings
    }

    companion object {
        const val AVAILABLESLOTS = "AvailableSlots"
        const val MULITGRABPAIRINGS = "MultigrabPairings"
        const val MULTIGRABTHRESHOLD = "MultigrabThreshold"
        const val LOTTERIES = "Lotteries"
    }
}
