/*
 * Holds one slot-lock response as a Moshi-mapped, parcelable record, with JSON keys taken from
 * companion constants. A lock carries either its own slot id and expiration or a list of multigrab
 * entries, and the computed properties choose whichever is present.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GolfLockSlotModel(
    @Json(name = SLOTID)                    var _slotId: String = "",
    @Json(name = ROWLOCKEXPIRATION) val lockExpiraiton: String = "",
    @Json(name = ROWLOCKDFID)          val rowLockDfId: String = "",
    @Json(name = ROWLOCKED)              val rowLocked: Boolean = false,
    @Json(name = TEMPORARYRESERVATIONNO) val reservationNo: String = "",
    @Json(name = WEBMESSAGE)            val webMessage: String? = null,
    @Json(name = MULTIGRABCOUNT)    val multigrabCount: String = "",
    @Json(name = MULTIGRABDETAILS) val multigrabDetail: List<MultigrabDetail> = listOf(),
    @Json(name = CADDIES)                  val caddies: GolfCaddies? = null
): Parcelable {

    /**
     * Each entry carries the slot id and expiration of one grabbed slot.
     */
    @Parcelize
    data class MultigrabDetail(
        @Json(name = SLOTID)                    val slotId: String = "",
        @Json(name = ROWLOCKEXPIRATION) val lockExpiration: String = ""
    ): Parcelable {
        companion object {
            const val SLOTID = "SlotId"
            const val ROWLOCKEXPIRATION = "RowLockExpiration"
        }
    }

    /**
     * An empty top-level expiration falls back to the first multigrab entry's, and with no entries
     * that gives the default empty string.
     */
    val expiration: String get() = if (lockExpiraiton.count() > 0) lockExpiraiton else expiration()
    private fun expiration() = multigrabDetails().lockExpiration

    /**
     * With entries "A" and "B" this returns both ids and ignores _slotId; with no entries it
     * returns a one-element list, even if _slotId is empty.
     */
    val slotIds: List<String>
        get() = if (multigrabDetail.isEmpty()) listOf(_slotId) else multigrabDetail.map { it.slotId }

    /**
     * A default instance stands in for an empty list.
     */
    private fun multigrabDetails() = multigrabDetail.firstOrNull() ?: MultigrabDetail()
    private fun slotId(): String = multigrabDetails().slotId

    companion object {
        const val SLOTID = "SlotId"
        const val ROWLOCKEXPIRATION = "RowLockExpiration"
        const val ROWLOCKDFID = "RowLockDFId"
        const val ROWLOCKED = "RowLocked"
        const val TEMPORARYRESERVATIONNO = "TemporaryReservationNo"
        const val WEBMESSAGE = "WebMessage"
        const val MULTIGRABCOUNT = "MultigrabsCount"
        const val MULTIGRABDETAILS = "MultigrabsSlotDetails"
        const val CADDIES = "Caddies"
    }
}
