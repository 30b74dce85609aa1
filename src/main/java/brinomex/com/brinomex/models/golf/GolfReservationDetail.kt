/*
 * Holds one golf tee-time reservation as Moshi reads it from JSON through the @Json keys, with six
 * fixed player slots, and passes it between Android components as a Parcelable. The lazy players
 * list gathers the occupied slots and stamps each with a slot position and a random id. On first
 * use it also copies them into originalPlayers. Both derived members are left out of the parcel,
 * so a reservation rebuilt from a parcel starts with an empty originalPlayers and builds players
 * again with new ids.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GolfReservationDetail(
    @Json(name = "RowLockExpiration") val rowLockExp: String = "",
    @Json(name = "ReservationConfirmationNumber") val confirmationNumber: String = "",
    @Json(name = "Comments") var comments: String = "",
    @Json(name = "ErrorMessage") val errorMessage: String = "",
    @Json(name = "NumberAvailable") val openSlots: String = "",
    @Json(name = "OriginatingPlayerUserId") val originalDfId: String = "",
    @Json(name = "WebMessage") val webMessage: String? = null,
    @Json(name = "Player1") val player1: GolfPlayerModel = GolfPlayerModel(),
    @Json(name = "Player2") val player2: GolfPlayerModel = GolfPlayerModel(),
    @Json(name = "Player3") val player3: GolfPlayerModel = GolfPlayerModel(),
    @Json(name = "Player4") val player4: GolfPlayerModel = GolfPlayerModel(),
    @Json(name = "Player5") val player5: GolfPlayerModel = GolfPlayerModel(),
    @Json(name = "Player6") val player6: GolfPlayerModel = GolfPlayerModel(),
    @Json(name = "Caddies") val caddies: GolfCaddies? = null
) :
    Parcelable {

    /**
     * Starts empty and is filled only by the first evaluation of players; being a public var,
     * callers may also replace or edit it.
     */
    @IgnoredOnParcel
    var originalPlayers: MutableList<GolfPlayerModel> = mutableListOf()

    // Occupied slots get a fresh unique id and their slot position; the first
    // evaluation also snapshots them into originalPlayers.
    @IgnoredOnParcel
    @delegate:Transient
    val players: List<GolfPlayerModel> by lazy {
        val playerList = mutableListOf<GolfPlayerModel>()
        // A slot is skipped when its type equals GolferType.NONE.type, so the list keeps slot
        // order and closes gaps: filled slots 1 and 3 give two entries with positionId 1 and 3.
        if (player1.type != GolferType.NONE.type) {
            // The id is written onto the constructor's player object itself, so player1 and the
            // list entry are the same instance and both carry it.
            player1.uniqueId = UUID.randomUUID()
                .toString(); player1.positionId = 1; playerList.add(player1)
        }
        if (player2.type != GolferType.NONE.type) {
            player2.uniqueId = UUID.randomUUID()
                .toString(); player2.positionId = 2; playerList.add(player2)
        }
        if (player3.type != GolferType.NONE.type) {
            player3.uniqueId = UUID.randomUUID()
                .toString(); player3.positionId = 3; playerList.add(player3)
        }
        if (player4.type != GolferType.NONE.type) {
            player4.uniqueId = UUID.randomUUID()
                .toString(); player4.positionId = 4; playerList.add(player4)
        }
        if (player5.type != GolferType.NONE.type) {
            player5.uniqueId = UUID.randomUUID()
                .toString(); player5.positionId = 5; playerList.add(player5)
        }
        if (player6.type != GolferType.NONE.type) {
            player6.uniqueId = UUID.randomUUID()
                .toString(); player6.positionId = 6; playerList.add(player6)
        }

        // If a caller has put entries here before players is first read, no copies are made.
        if (originalPlayers.isEmpty()) {
            playerList.forEach {
                // Each copy is a new GolfPlayerModel sharing uniqueId and positionId with its live
                // entry, so the two lists can be matched by id.
                originalPlayers.add(
                    GolfPlayerModel(
                        it.dfId,
                        it.name,
                        it.lastName,
                        phoneNumber = it.phoneNumber,
                        type = it.type,
                        positionId = it.positionId,
                        uniqueId = it.uniqueId
                    )
                )
            }
        }

        playerList
    }

    companion object {
        const val CADDIES = "Caddies"
        const val COMMENTS = "Comments"
        const val ERRORMESSAGE = "ErrorMessage"
        const val NUMBERAVAILABLE = "NumberAvailable"
        const val ORIGINATINGDFID = "OriginatingPlayerUserId"
        const val PLAYER1 = "Player1"
        const val PLAYER2 = "Player2"
        const val PLAYER3 = "Player3"
        const val PLAYER4 = "Player4"
        const val PLAYER5 = "Player5"
        const val PLAYER6 = "Player6"
        const val RESERVATIONCONFIRMATIONNUMBER = "ReservationConfirmationNumber"
        const val TEETIMEROWLOCKEXP = "RowLockExpiration"
        const val WEBMESSAGE = "WebMessage"
    }
}
