/*
 * Builds request objects for the golf booking endpoints of ApiService and unwraps their responses
 * into app models, with each call returned as an RxJava Observable. Each method reads the member's
 * dfId and cluster flag from SharedPreferencesUtil when it runs. Most methods take an isNetwork
 * flag that picks a network endpoint, whose request usually leaves out dfId and the cluster flag.
 * Tee slots become request fields by reformatting their date and time strings through
 * DateStringer, and an empty split type is sent as "A". Lock calls return a GolfLockSlotModel
 * whose multigrab count and reservation number the multigrab book and release calls send back, and
 * player lists are fitted to six positions.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfBenefitsModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfLotterySlotModel
import brinomex.com.brinomex.models.golf.GolfLotteryTeamModel
import brinomex.com.brinomex.models.golf.GolfNetworkCourseModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeSlot
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.models.golf.WaitlistDetails
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.requests.GolfBookMultiRequest
import brinomex.com.brinomex.network.requests.GolfCancelRequest
import brinomex.com.brinomex.network.requests.GolfJoinLotteryRequest
import brinomex.com.brinomex.network.requests.GolfLotteryChoiceRequest
import brinomex.com.brinomex.network.requests.GolfLotteryTeamRequest
import brinomex.com.brinomex.network.requests.GolfPlayerRequest
import brinomex.com.brinomex.network.requests.GolfReleaseMultiSlotRequest
import brinomex.com.brinomex.network.requests.GolfReleaseSlotRequest
import brinomex.com.brinomex.network.requests.GolfTeeSlotRequest
import brinomex.com.brinomex.network.requests.GolfUpdateReservationRequest
import brinomex.com.brinomex.network.responses.GolfNetworkTeeSheetResponse
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * Keeps no state beyond the two injected collaborators. Preferences are read again on every call,
 * so a changed dfId or cluster membership applies to the next request without rebuilding the
 * repository.
 */
class GolfRepository(
    private val apiService: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) {

    /**
     * Books several tee slots that lockMultigrabSlot locked earlier. The multigrab count and
     * reservation number come from that lock result, and each slot of the tee time becomes one
     * GolfTeeSlotRequest. The comment text is taken from the first slot only, and an empty
     * teeSlots list makes that indexing throw.
     */
    fun bookMultigrabReservation(teeTime: GolfTeeTime, schedule: GolfSchedule, lockSlotModel: GolfLockSlotModel): Observable<ResponseBody> {
        val teeSlotReqs = mutableListOf<GolfTeeSlotRequest>()
        teeTime.teeSlots.forEach { teeSlot ->
            val players: MutableList<GolfPlayerModel> = mutableListOf()
            // Gives every slot exactly six player entries. A slot with two players gets four
            // default GolfPlayerModel() entries, and players past the sixth are not sent.
            for (i in 0 until 6) {
                if (i < teeSlot.players.size) {
                    players.add(teeSlot.players[i])
                } else {
                    players.add(GolfPlayerModel())
                }
            }

            // Every slot uses the course id of the first slot, while its time and split type come
            // from the slot itself. The first field is sent as an empty string.
            teeSlotReqs.add(
                GolfTeeSlotRequest(
                    "",
                    schedule.startDate,
                    DateStringer.getFormattedString(teeSlot.time, "HH:mm", "h:mm a"),
                    teeSlot.splitType,
                    teeTime.teeSlots[0].courseId,
                    players[0].toPlayerJson(),
                    players[1].toPlayerJson(),
                    players[2].toPlayerJson(),
                    players[3].toPlayerJson(),
                    players[4].toPlayerJson(),
                    players[5].toPlayerJson()
                )
            )
        }

        return apiService.bookGolfMultigrabReservation(
            GolfBookMultiRequest(
                sharedPreferencesUtil.dfId ?: "",
                lockSlotModel.multigrabCount,
                lockSlotModel.reservationNo,
                teeTime.teeSlots[0].comments,
                teeSlotReqs,
                sharedPreferencesUtil.isClusterMember
            )
        ).map {
            it
        }
    }

    /**
     * Only the first tee slot of the tee time is booked. An empty teeSlots list throws
     * IndexOutOfBoundsException before any request is made. The network variant builds its body
     * without the cluster flag.
     */
    fun bookReservation(teeTime: GolfTeeTime, schedule: GolfSchedule, isNetwork: Boolean = false): Observable<ResponseBody> {
        val slot = teeTime.teeSlots[0]

        return if (isNetwork) {
            apiService.bookGolfNetworkReservation(schedule.toBookJson(slot, sharedPreferencesUtil.dfId ?: "")).map {
                it
            }
        } else {
            apiService.bookGolfReservation(schedule.toBookJson(slot, sharedPreferencesUtil.dfId ?: "", sharedPreferencesUtil.isClusterMember)).map {
                it
            }
        }
    }

    /**
     * Emits true once the server answers without error and discards the response body. Failures
     * reach the subscriber through onError.
     */
    fun cancelReservation(teeSlot: GolfTeeSlot, isNetwork: Boolean): Observable<Boolean> {
        return if (isNetwork) {
            // The slot's actualDate is formatted twice, once with a date pattern and once with
            // HH:mm, so the date and the time go as separate fields.
            apiService.cancelGolfNetworkReservation(
                GolfCancelRequest(
                    startDate = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "yyyy/MM/dd",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    startTime = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "HH:mm",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    splitType = teeSlot.splitType.ifEmpty { "A" },
                    courseId = teeSlot.courseId
                )
            ).map {
                true
            }
        } else {
            // Same request as the network branch, plus the member's dfId (empty when unset) and
            // the cluster flag sent as shouldPosts.
            apiService.cancelGolfReservation(
                GolfCancelRequest(
                    dfId = sharedPreferencesUtil.dfId ?: "",
                    startDate = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "yyyy/MM/dd",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    startTime = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "HH:mm",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    splitType = teeSlot.splitType.ifEmpty { "A" },
                    courseId = teeSlot.courseId,
                    shouldPosts = sharedPreferencesUtil.isClusterMember
                )
            ).map {
                true
            }
        }
    }

    /**
     * Enters the member into a lottery slot with one GolfLotteryTeamRequest per team. Teams are
     * numbered from 1 in list order, so the third team gets 3. requestId and groupId are always 0
     * here, and a missing guestAllowed flag is sent as false.
     */
    fun enterLottery(golfLotterySlotModel: GolfLotterySlotModel, golfLotteryTeamModel: GolfLotteryTeamModel): Observable<ResponseBody> {
        val teamReqs: MutableList<GolfLotteryTeamRequest> = mutableListOf()
        golfLotteryTeamModel.teams.forEachIndexed { index, team ->
            val playerReqs: MutableList<GolfPlayerRequest?> = mutableListOf()
            // Fills six player positions per team. A team of three gets real players in positions
            // 1 to 3 and null in 4 to 6, whereas the booking path fills unused positions with
            // default players.
            for (i in 0 until 6) {
                if (i < team.players.size) {
                    playerReqs.add(team.players[i].toPlayerJson())
                } else {
                    playerReqs.add(null)
                }
            }

            // playerCount is taken from the team model, not counted from the non-null entries, so
            // the two values are independent of each other.
            teamReqs.add(GolfLotteryTeamRequest(index + 1, team.playerCount, playerReqs[0], playerReqs[1], playerReqs[2], playerReqs[3], playerReqs[4], playerReqs[5]))
        }

        // The choice part is built from the whole team model, separately from the per-team player
        // lists.
        val choiceRequest = GolfLotteryChoiceRequest.fromTeamModel(golfLotteryTeamModel)

        return apiService.enterGolfLottery(
            GolfJoinLotteryRequest(
                sharedPreferencesUtil.dfId,
                golfLotterySlotModel.id,
                requestId = 0,
                groupId = 0,
                comment = golfLotteryTeamModel.comments,
                playerCount = golfLotteryTeamModel.totalPlayerCount,
                closestOption = golfLotteryTeamModel.timePreference,
                teams = teamReqs,
                choice = choiceRequest,
                guestAllowedFlag = golfLotterySlotModel.guestAllowed ?: false
            )
        )
    }

    /**
     * Unwraps the response content as a list of clubs. A null content makes the cast throw inside
     * map, and that error reaches the subscriber.
     */
    fun getClusterClubs(): Observable<List<ClubModel>> {
        return apiService.getGolfClusterClubs().map {
            it.content as List<ClubModel>
        }
    }

    /**
     * isNetwork is checked first, so it wins when both flags are true. The home variant takes no
     * entity code, so entityCode is ignored in that case.
     */
    fun getCourseSettings(entityCode: String, isNetwork: Boolean, isCluster: Boolean): Observable<GolfCourseSettings> {
        return when {
            isNetwork -> apiService.getNetworkGolfCourseSettings(entityCode).map {
                it.content
            }
            isCluster -> apiService.getGolfCourseSettingsCluster(entityCode).map {
                it.content
            }
            else -> apiService.getGolfCourseSettingsHome().map {
                it.content
            }
        }
    }

    /**
     * Returns only the course list of the network tee sheet and drops the rest of the response.
     */
    fun getNetworkTeeSheet(entityCode: String, date: String): Observable<List<GolfNetworkCourseModel>> {
        return apiService.getGolfNetworkTeeSheet(entityCode, date).map {
            (it.content as GolfNetworkTeeSheetResponse).courses
        }
    }

    /**
     * Returns one Observable per eligible player rather than a combined stream, so the caller
     * combines them. Members, trusted members and spouses are looked up on the network benefits
     * endpoint with their own dfId. Guests get an empty GolfBenefitsModel without a request. Any
     * other type adds nothing, so the list can be shorter than players and is not index-aligned
     * with it.
     */
    fun getPlayerBenefits(players: List<GolfPlayerModel>, entityCode: String, courseId: String, startDate: String, startTime: String)
    : MutableList<Observable<GolfBenefitsModel?>> {
        val observables: MutableList<Observable<GolfBenefitsModel?>> = mutableListOf()
        players.forEach { player ->
            when (player.type) {
                GolferType.MEMBER.type, GolferType.TRUSTED_MEMBER.type, GolferType.SPOUSE.type -> {
                    observables.add(
                        apiService.getGolfNetworkBenefits(
                            dfId = player.dfId,
                            entityCode = entityCode,
                            courseId = courseId,
                            playDate = startDate,
                            playTime = startTime
                        ).map {
                            (it.content ?: GolfBenefitsModel()).apply {
                                // A null content is replaced with a default model, and the player
                                // is attached so each result can be matched back to its golfer.
                                this.players.add(player)
                            }
                        }
                    )
                }

                GolferType.GUEST.type -> {
                    // Observable.just emits the guest's model immediately, so guests never wait on
                    // the network.
                    observables.add(Observable.just(GolfBenefitsModel().apply {
                        this.players.add(player)
                    }))
                }
            }
        }

        return observables
    }

    /**
     * Fetches the detail of a booked slot, which is identified by date, time, split type and
     * course in the same way as in cancelReservation. Network requests send no dfId and no cluster
     * flag.
     */
    fun getReservationDetail(teeSlot: GolfTeeSlot, isNetwork: Boolean): Observable<GolfReservationDetail> {
        return if (isNetwork) {
            apiService.getGolfNetworkReservationDetails(
                playDate = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "yyyy/MM/dd",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                playTime = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "HH:mm",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                splitType = teeSlot.splitType.ifEmpty { "A" },
                courseId = teeSlot.courseId
            ).map {
                it.content as GolfReservationDetail
            }
        } else {
            apiService.getGolfReservationDetails(
                dfId = sharedPreferencesUtil.dfId.toString(),
                playDate = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "yyyy/MM/dd",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                playTime = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "HH:mm",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                splitType = teeSlot.splitType.ifEmpty { "A" },
                courseId = teeSlot.courseId,
                isClusterBooking = sharedPreferencesUtil.isClusterMember
            ).map {
                it.content as GolfReservationDetail
            }
        }
    }

    /**
     * Same request shape as getReservationDetail but sent to the WithLock endpoints; the content
     * is cast to GolfReservationDetail the same way.
     */
    fun getReservationDetailLock(teeSlot: GolfTeeSlot, isNetwork: Boolean): Observable<GolfReservationDetail> {
        return if (isNetwork) {
            apiService.getGolfNetworkReservationDetailsWithLock(
                playDate = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "yyyy/MM/dd",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                playTime = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "HH:mm",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                splitType = teeSlot.splitType.ifEmpty { "A" },
                courseId = teeSlot.courseId
            ).map {
                it.content as GolfReservationDetail
            }
        } else {
            apiService.getGolfReservationDetailsWithLock(
                dfId = sharedPreferencesUtil.dfId.toString(),
                playDate = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "yyyy/MM/dd",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                playTime = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "HH:mm",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                splitType = teeSlot.splitType.ifEmpty { "A" },
                courseId = teeSlot.courseId,
                isClusterBooking = sharedPreferencesUtil.isClusterMember
            ).map {
                it.content as GolfReservationDetail
            }
        }
    }

    /**
     * Loads the tee sheet for the schedule's date and course. A missing start date or dfId is sent
     * as an empty string, and the headcount is sent as decimal text, so 4 becomes "4".
     */
    fun getTeeSheet(schedule: GolfSchedule, entityCode: String): Observable<GolfTeeSheetResponse> {
        return apiService.getGolfTeeSheet(
            dfId = sharedPreferencesUtil.dfId ?: "",
            entityCode = entityCode,
            playDate = schedule.startDate ?: "",
            courseId = schedule.course.courseId,
            playerCount = schedule.headcount.toString(),
            isClusterBooking = sharedPreferencesUtil.isClusterMember
        ).map {
            it.content as GolfTeeSheetResponse
        }
    }

    /**
     * Takes the entity code from preferences rather than as an argument, unlike getTeeSheet, and
     * sends an unset code as an empty string.
     */
    fun getWaitlistDetails(schedule: GolfSchedule): Observable<WaitlistDetails> {
        return apiService.getGolfWaitlistDetails(
            dfId = sharedPreferencesUtil.dfId.toString(),
            playDate = schedule.startDate ?: "",
            courseId = schedule.course.courseId,
            entitycode = sharedPreferencesUtil.entityCode ?: ""
        ).map {
            it.content as WaitlistDetails
        }
    }

    /**
     * Emits true once the join call succeeds. The schedule builds the body, and dfId and
     * entityCode are converted with toString(), so unset values arrive as "null".
     */
    fun joinWaitlist(schedule: GolfSchedule, players: List<GolfPlayerModel>, time: String): Observable<Boolean> {
        return apiService.joinGolfWaitlist(
            schedule.toJoinWaitlistJson(
                players,
                time,
                sharedPreferencesUtil.dfId.toString(),
                sharedPreferencesUtil.entityCode.toString()
            )
        ).map {
            true
        }
    }

    /**
     * The network lock passes null where the home lock passes dfId, and it leaves out the cluster
     * flag. Both branches cast the content to a GolfLockSlotModel.
     */
    fun lockGolfSlot(teeSlot: GolfTeeSlot, schedule: GolfSchedule, isNetwork: Boolean = false): Observable<GolfLockSlotModel> {
        return if (isNetwork) {
            apiService.lockGolfNetworkSlot(schedule.toLockJson(teeSlot, null)).map {
                it.content as GolfLockSlotModel
            }
        } else {
            apiService.lockGolfSlot(schedule.toLockJson(teeSlot, sharedPreferencesUtil.dfId ?: "", sharedPreferencesUtil.isClusterMember)).map {
                it.content as GolfLockSlotModel
            }
        }
    }

    /**
     * Locks every slot of the tee time in one call. The returned model carries the multigrabCount
     * and reservationNo that bookMultigrabReservation and releaseMultigrabSlot later send back.
     */
    fun lockMultigrabSlot(teeTime: GolfTeeTime, schedule: GolfSchedule): Observable<GolfLockSlotModel> {
        return apiService.lockGolfMultigrabSlot(schedule.toLockMultigrabJson(teeTime, sharedPreferencesUtil.dfId ?: "", sharedPreferencesUtil.isClusterMember)).map {
            it.content as GolfLockSlotModel
        }
    }

    /**
     * Releases a single locked slot. golfReservationDetail is optional: without it reservationNo
     * is sent as null, and with it the confirmation number of the existing booking is included.
     */
    fun releaseGolfSlot(teeSlot: GolfTeeSlot, golfReservationDetail: GolfReservationDetail? = null, isNetwork: Boolean): Observable<GolfLockSlotModel> {
        return if (isNetwork) {
            apiService.releaseGolfNetworkSlot(
                GolfReleaseSlotRequest(
                    startDate = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "yyyy/MM/dd",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    startTime = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "HH:mm",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    splitType = teeSlot.splitType.ifEmpty { "A" },
                    courseId = teeSlot.courseId,
                    reservationNo = golfReservationDetail?.confirmationNumber
                )
            ).map {
                it.content as GolfLockSlotModel
            }
        } else {
            apiService.releaseGolfSlot(
                GolfReleaseSlotRequest(
                    dfId = sharedPreferencesUtil.dfId,
                    startDate = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "yyyy/MM/dd",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    startTime = DateStringer.getFormattedString(
                        teeSlot.actualDate,
                        "HH:mm",
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    splitType = teeSlot.splitType.ifEmpty { "A" },
                    courseId = teeSlot.courseId,
                    reservationNo = golfReservationDetail?.confirmationNumber,
                    shouldPosts = sharedPreferencesUtil.isClusterMember
                )
            ).map {
                it.content as GolfLockSlotModel
            }
        }
    }

    /**
     * The date, split type and course come from the first slot, while times holds one formatted
     * entry per slot. A three-slot tee time therefore sends three times under one date, and an
     * empty teeSlots list throws here.
     */
    fun releaseMultigrabSlot(teeTime: GolfTeeTime, golfLockSlotModel: GolfLockSlotModel): Observable<List<GolfLockSlotModel>> {
        val teeSlot = teeTime.teeSlots[0]
        return apiService.releaseGolfMultigrabSlot(
            GolfReleaseMultiSlotRequest(
                dfId = sharedPreferencesUtil.dfId,
                startDate = DateStringer.getFormattedString(
                    teeSlot.actualDate,
                    "yyyy/MM/dd",
                    "yyyy-MM-dd HH:mm:ss"
                ),
                times = mutableListOf<String>().apply {
                    teeTime.teeSlots.forEach {
                        add(DateStringer.getFormattedString(it.time, "HH:mm", "h:mm a"))
                    }
                },
                splitType = teeSlot.splitType.ifEmpty { "A" },
                courseId = teeSlot.courseId,
                multigrabCount = golfLockSlotModel.multigrabCount,
                reservationNo = golfLockSlotModel.reservationNo,
                shouldPosts = sharedPreferencesUtil.isClusterMember
            )
        ).map {
            // The content is cast to a mutable list of lock models, and that list is emitted as
            // the result.
            it.content as MutableList<GolfLockSlotModel>
        }
    }

    /**
     * Rebuilds all six player positions of an existing reservation and sends them in one update.
     * New players are matched to the original players by uniqueId to fill priorPosition. An
     * emptied position sends the original occupant of that index with delete "Y", and the list is
     * then padded with blank entries up to six.
     */
    fun updateReservation(golfReservationDetail: GolfReservationDetail,
                          golfTeeSlot: GolfTeeSlot,
                          newPlayers: List<GolfPlayerModel>,
                          isNetwork: Boolean): Observable<ResponseBody> {
        val paddedPlayers = golfReservationDetail.originalPlayers
        val updatePlayersJson = mutableListOf<GolfPlayerRequest>()

        val myDfId = sharedPreferencesUtil.dfId
        val mySpouseDfId = sharedPreferencesUtil.myUser?.spouse?.dfId

        // The index matters because an emptied position at index i removes the original player at
        // the same index i.
        newPlayers.forEachIndexed { index, player ->
            if (player.type == GolferType.TRUSTED_MEMBER.type || player.type == GolferType.SPOUSE.type) {
                // This changes the caller's player object itself, so trusted members and spouses
                // are sent as plain members and keep that type after the call.
                player.type = GolferType.MEMBER.type
            }

            // NONE marks an emptied position; every other type becomes a filled entry.
            if (player.type != GolferType.NONE.type) {
                // Guests carry a last name and phone number, while every other type sends only
                // dfId, name, type and caddie.
                var json: GolfPlayerRequest = when (player.type) {
                    GolferType.GUEST.type -> {
                        GolfPlayerRequest(
                            dfId = player.dfId, name = player.name, lastName = player.lastName, phoneNumber = player.phoneNumber,
                            type = player.type, delete = "N", caddie = player.caddieTypeString
                        )
                    }
                    else -> {
                        GolfPlayerRequest(
                            dfId = player.dfId, name = player.name, type = player.type,
                            delete = "N", caddie = player.caddieTypeString
                        )
                    }
                }

                if (isNetwork) {
                    // Only network updates add benefits and member type to filled positions, and
                    // the helper also receives the member's own dfId.
                    player.addBenefitsAndTypeToPlayerJson(json, myDfId)
                }

                // If several originals share the uniqueId, the last match sets priorPosition. With
                // no match, the request keeps the priorPosition it was built with.
                paddedPlayers.forEach { originalPlayer ->
                    if (originalPlayer.uniqueId == player.uniqueId) {
                        json.priorPosition = originalPlayer.positionId
                    }
                }
                updatePlayersJson.add(json)
            } else {
                // an emptied spot is sent with the original player at that position
                var json = GolfPlayerRequest( "", delete = "N", caddie = player.caddieTypeString)
                // An index past the end of the original list keeps the blank placeholder with
                // delete "N". For example, with two originals and newPlayers [A, NONE, NONE],
                // index 1 removes the second original and index 2 stays blank.
                if (paddedPlayers.size > index) {
                    val originalPlayer = paddedPlayers[index]
                    json = if (isNetwork) {
                        when {
                            // The first matching branch sets memberType. The member's own dfId
                            // gives "Primary", the spouse's dfId gives "Spouse", any other
                            // non-guest gives "Buddy", and a guest gets an empty memberType.
                            myDfId == originalPlayer.dfId -> {
                                GolfPlayerRequest(
                                    dfId = originalPlayer.dfId, name = originalPlayer.name, type = originalPlayer.type,
                                    delete = "Y", caddie = player.caddieTypeString, memberType = "Primary",
                                    priorPosition = originalPlayer.positionId
                                )
                            }
                            mySpouseDfId == originalPlayer.dfId -> {
                                GolfPlayerRequest(
                                    dfId = originalPlayer.dfId, name = originalPlayer.name, type = originalPlayer.type,
                                    delete = "Y", caddie = player.caddieTypeString, memberType = "Spouse",
                                    priorPosition = originalPlayer.positionId
                                )
                            }
                            isNetwork && originalPlayer.type != GolferType.GUEST.type -> {
                                GolfPlayerRequest(
                                    dfId = originalPlayer.dfId, name = originalPlayer.name, type = originalPlayer.type,
                                    delete = "Y", caddie = player.caddieTypeString, memberType = "Buddy",
                                    priorPosition = originalPlayer.positionId
                                )
                            }
                            else -> {
                                GolfPlayerRequest(
                                    dfId = originalPlayer.dfId, name = originalPlayer.name, type = originalPlayer.type,
                                    delete = "Y", caddie = player.caddieTypeString, memberType = "",
                                    priorPosition = originalPlayer.positionId
                                )
                            }
                        }
                    } else {
                        // Removals outside the network set no memberType.
                        GolfPlayerRequest(
                            dfId = originalPlayer.dfId, name = originalPlayer.name, type = originalPlayer.type,
                            delete = "Y", caddie = player.caddieTypeString,
                            priorPosition = originalPlayer.positionId
                        )
                    }
                    // Filled positions call this helper only on the network, but removals call it
                    // in both modes, passing the NONE player with the removal request.
                    player.addBenefitsAndTypeToPlayerJson(json, myDfId)
                }
                updatePlayersJson.add(json)
            }
        }

        //adding empty spots up to six players
        if (updatePlayersJson.size < 6) {
            // The range is fixed when the loop starts, so the loop adds six minus the current
            // size. With four entries the range is 5..6, which adds two blanks. A list with more
            // than six entries is not trimmed here, and only the first six are sent below.
            for (pad in updatePlayersJson.size + 1..6) {
                updatePlayersJson.add(GolfPlayerRequest("", delete = "N"))
            }
        }

        // Both branches send positions 0 to 5 as player1 to player6. The date and time come from
        // golfTeeSlot.date and golfTeeSlot.time, not from actualDate as in the cancel and release
        // calls.
        return if (isNetwork) {
            apiService.updateGolfNetworkReservation(
                GolfUpdateReservationRequest(
                    reservationNumber = golfReservationDetail.confirmationNumber,
                    eventDate = DateStringer.getFormattedString(
                        golfTeeSlot.date,
                        "yyyy/MM/dd",
                        "yyyy-MM-dd"
                    ),
                    eventTime = DateStringer.getFormattedString(golfTeeSlot.time, "HH:mm", "h:mm a"),
                    splitType = golfTeeSlot.splitType,
                    courseId = golfTeeSlot.courseId,
                    comments = golfReservationDetail.comments,
                    player1 = updatePlayersJson[0],
                    player2 = updatePlayersJson[1],
                    player3 = updatePlayersJson[2],
                    player4 = updatePlayersJson[3],
                    player5 = updatePlayersJson[4],
                    player6 = updatePlayersJson[5]
                )
            ).map {
                it
            }
        } else {
            // The home update adds dfId, empty when unset, and sends the cluster flag as
            // shouldPosts.
            apiService.updateGolfReservation(
                GolfUpdateReservationRequest(
                    dfId = sharedPreferencesUtil.dfId ?: "",
                    reservationNumber = golfReservationDetail.confirmationNumber,
                    eventDate = DateStringer.getFormattedString(
                        golfTeeSlot.date,
                        "yyyy/MM/dd",
                        "yyyy-MM-dd"
                    ),
                    eventTime = DateStringer.getFormattedString(golfTeeSlot.time, "HH:mm", "h:mm a"),
                    splitType = golfTeeSlot.splitType,
                    courseId = golfTeeSlot.courseId,
                    comments = golfReservationDetail.comments,
                    player1 = updatePlayersJson[0],
                    player2 = updatePlayersJson[1],
                    player3 = updatePlayersJson[2],
                    player4 = updatePlayersJson[3],
                    player5 = updatePlayersJson[4],
                    player6 = updatePlayersJson[5],
                    shouldPosts = sharedPreferencesUtil.isClusterMember
                )
            ).map {
                it
            }
        }
    }

}
