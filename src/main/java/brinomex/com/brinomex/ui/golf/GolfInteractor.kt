/*
 * Turns golf screen requests into repository calls and builds the recycler item lists for the tee
 * sheet, booking, update, waitlist and benefits screens, with each list emitted once through
 * Observable.just. A tee time with more than one slot counts as a multigrab; lockSlot,
 * bookReservation and releaseSlot send it down separate repository paths. For a multigrab,
 * lockSlot runs before bookReservation, because booking needs the GolfLockSlotModel that the lock
 * returned. The item builders read the current user, member id, cluster flag and club name from
 * SharedPreferencesUtil. Most builders take the listeners they attach as arguments, so the
 * presenter receives the clicks.
 */
package brinomex.com.brinomex.ui.golf

import android.content.Context
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfBenefitsModel
import brinomex.com.brinomex.models.golf.GolfCaddies
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfLotterySlotModel
import brinomex.com.brinomex.models.golf.GolfLotteryTeamModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeSlot
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.models.golf.WaitlistDetails
import brinomex.com.brinomex.models.profile.SpouseModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.GolfRepository
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.LargeHeaderListItem
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfBenefitListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfBookHeaderListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfNotesItem
import brinomex.com.brinomex.ui.golf.recycler.GolfRegisterAttendeeItem
import brinomex.com.brinomex.ui.golf.recycler.GolfRegisteredAttendeeItem
import brinomex.com.brinomex.ui.golf.recycler.GolfStringPickerListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetLotteryListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfWaitlistAttendeeItem
import brinomex.com.brinomex.ui.golf.recycler.GolfWaitlistHeaderListItem
import brinomex.com.brinomex.ui.golf.recycler.TeeSheetItem
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * The injected Context is the application context, which the builders use to load localized
 * strings for notes labels, picker options and benefit rows.
 */
class GolfInteractor @Inject constructor(
    private val golfRepository: GolfRepository,
    private val clubRepository: ClubRepository,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    @ApplicationContext private val context: Context
) : GolfContract.Interactor {
    /**
     * Passes straight to the repository, as do the other one-line overrides here; isNetwork
     * chooses the repository's network variant.
     */
    override fun getDetailReservation(
        golfTeeSlot: GolfTeeSlot,
        isNetwork: Boolean
    ): Observable<GolfReservationDetail> =
        golfRepository.getReservationDetail(golfTeeSlot, isNetwork)

    override fun getDetailReservationLock(
        golfTeeSlot: GolfTeeSlot,
        isNetwork: Boolean
    ): Observable<GolfReservationDetail> =
        golfRepository.getReservationDetailLock(golfTeeSlot, isNetwork)

    override fun cancelReservation(teeSlot: GolfTeeSlot, isNetwork: Boolean): Observable<Boolean> =
        golfRepository.cancelReservation(teeSlot, isNetwork)

    /**
     * A tee time with several slots is locked as one multigrab, and a single slot is locked on its
     * own; either branch needs at least one slot, or teeSlots[0] throws.
     */
    override fun lockSlot(teeTime: GolfTeeTime, schedule: GolfSchedule, isNetwork: Boolean): Observable<GolfLockSlotModel> {
        return if (teeTime.teeSlots.size > 1) {
            golfRepository.lockMultigrabSlot(teeTime, schedule)
        } else {
            golfRepository.lockGolfSlot(teeTime.teeSlots[0], schedule, isNetwork)
        }
    }

    override fun getTeeSheet(schedule: GolfSchedule, entityCode: String): Observable<GolfTeeSheetResponse> =
        golfRepository.getTeeSheet(schedule, entityCode)

    override fun getTeeSheetNetwork(entityCode: String, schedule: GolfSchedule): Observable<List<BaseRecyclerItem>> {
        // A missing schedule start date is sent as an empty string rather than failing here.
        return golfRepository.getNetworkTeeSheet(entityCode, schedule.startDate ?: "").flatMap { networkCourses ->
            val items = arrayListOf<BaseRecyclerItem>()
            // For each course the list gets a header with the course name, then one row per
            // available slot, each wrapped as a single-slot GolfTeeTime so it is never treated as
            // a multigrab.
            networkCourses.forEach { item ->
                items.add(
                    MediumHeaderListItem(
                        item.courseName,
                        android.R.color.black,
                        R.drawable.N
                    )
                )
                items.addAll(item.availableSlots.map { GolfTeeSheetListItem(GolfTeeTime(listOf(it))) })
            }
            Observable.just(items as List<BaseRecyclerItem>)
        }
    }

    /**
     * Follows the club that actually provides the course. If the fetched club maps the first
     * slot's course to a different entity code, that club is fetched instead, and this repeats
     * until the mapping is empty or points back to the current code. Example: A maps the course to
     * B, so B is fetched; B maps it to B, so B is emitted.
     */
    override fun getDetailItemsLocation(golfTeeTime: GolfTeeTime, entityCode: String): Observable<ClubModel> =
        clubRepository.getClubDetails(entityCode).flatMap {
            val golfProvider = it.getEntityCodeForGolfCourse(golfTeeTime.teeSlots[0].courseId)
            if (golfProvider.isNullOrEmpty() || golfProvider == entityCode) {
                Observable.just(it)
            } else {
                getDetailItemsLocation(golfTeeTime, golfProvider)
            }
        }

    override fun getTeeSheetListItems(
        isAvailibility: Boolean,
        schedule: GolfSchedule,
        teeSheet: GolfTeeSheetResponse,
        lotteryListener: GolfTeeSheetLotteryListItem.OnClickListener,
        waitListListener: GolfTeeSheetWaitlistListItem.OnWaitlistListener
    ): Observable<List<BaseRecyclerItem>> {
        // A schedule with no start or end time passes null here, and checkWithinTimeRange receives
        // that null bound.
        val scheduleStartTime = schedule.startTime?.let { DateStringer.getCalendarFromString(it, "h:mm a") }
        val scheduleEndTime = schedule.endTime?.let { DateStringer.getCalendarFromString(it, "h:mm a") }
        val items = arrayListOf<BaseRecyclerItem>()
        // Multigrabs are built once, then used either as the sole source in availability mode or
        // merged into the full sheet below.
        val multiGrabItems = teeSheet.buildAvailableMultigrabs()
        // Availability mode keeps only bookable tee times. When the sheet has no multigrabs, a
        // plain tee time needs non-zero open seats, at least the schedule headcount, at least the
        // first slot's minimum group size and a start inside the schedule window. Example:
        // headcount 2, minGroupSize 2, 3 open seats passes; 1 open seat fails.
        if (isAvailibility) {
            if (multiGrabItems.isEmpty()) {
                teeSheet.getAllWithMultigrabs(false).filter { teeTime ->
                    teeTime.availablePlayers != 0 &&
                            teeTime.availablePlayers >= schedule.headcount &&
                            teeTime.availablePlayers >= teeTime.teeSlots[0].minGroupSize &&
                            GolfLogicUtil.checkWithinTimeRange(
                                scheduleStartTime,
                                scheduleEndTime,
                                DateStringer.getCalendarFromString(teeTime.teeSlots[0].time, "h:mm a")
                            )
                }.also {
                    it.forEach { item -> items.add(GolfTeeSheetListItem(item)) }
                }
            } else {
                // For multigrabs, the open seats must also reach the sheet's multigrab threshold,
                // and the first slot must be available.
                multiGrabItems.filter { teeTime ->
                    teeTime.availablePlayers != 0 &&
                            teeTime.availablePlayers >= teeSheet.multigrabThreshold.toInt() &&
                            teeTime.availablePlayers >= schedule.headcount &&
                            GolfLogicUtil.checkWithinTimeRange(
                                scheduleStartTime,
                                scheduleEndTime,
                                DateStringer.getCalendarFromString(teeTime.teeSlots[0].time, "h:mm a")
                            ) &&
                            teeTime.teeSlots[0].isAvailable
                }.also {
                    it.forEach { item -> items.add(GolfTeeSheetListItem(item)) }
                }
            }
        } else {
            // Outside availability mode every tee time is listed, with the multigrabs merged in
            // and no seat or time filtering.
            items.addAll(teeSheet.getAllWithMultigrabs(true, multiGrabItems).map { GolfTeeSheetListItem(it) })
        }
        if (teeSheet.lotteries.isNotEmpty()) {
            // Lottery slots are listed in both modes, each wired to the lottery listener.
            teeSheet.lotteries.forEach { slot ->
                items.add(GolfTeeSheetLotteryListItem(slot).apply {
                    listener = lotteryListener
                })
            }
        }
        // Tee times and lotteries are interleaved by start time. The cast requires every item
        // added so far to implement TeeSheetItem.
        if (items.size > 1) {
            items.sortBy { (it as TeeSheetItem).startTimeMillis }
        }
        // The waitlist row is added after sorting, so it always stays last, even when no tee time
        // or lottery matched.
        items.add(GolfTeeSheetWaitlistListItem().apply { listener = waitListListener })
        return Observable.just(items)
    }

    override fun bookReservation(
        teeTime: GolfTeeTime,
        schedule: GolfSchedule,
        lockSlotModel: GolfLockSlotModel,
        isNetwork: Boolean
    ): Observable<ResponseBody> {
        // Only the multigrab path uses the lock model; a single slot is booked from the tee time
        // and schedule alone.
        return if (teeTime.teeSlots.size > 1) {
            golfRepository.bookMultigrabReservation(teeTime, schedule, lockSlotModel)
        } else {
            golfRepository.bookReservation(teeTime, schedule, isNetwork)
        }
    }

    override fun releaseSlot(
        teeTime: GolfTeeTime,
        golfLockSlotModel: GolfLockSlotModel?,
        golfReservationDetail: GolfReservationDetail?,
        isNetwork: Boolean
    ): Observable<GolfLockSlotModel> {
        // A multigrab release sends the lock model, or a default GolfLockSlotModel when none is
        // held, and emits only the first model of the returned list. A single slot is released
        // with the reservation detail instead.
        return if (teeTime.teeSlots.size > 1) {
            golfRepository.releaseMultigrabSlot(teeTime, golfLockSlotModel ?: GolfLockSlotModel()).map { it[0] }
        } else {
            golfRepository.releaseGolfSlot(teeTime.teeSlots[0], golfReservationDetail, isNetwork)
        }
    }

    override fun getCourseSettings(entityCode: String, isNetwork: Boolean, isCluster: Boolean): Observable<GolfCourseSettings> =
        golfRepository.getCourseSettings(entityCode, isNetwork, isCluster)

    override fun getUpdateItems(
        teeTime: GolfTeeTime,
        reservationDetail: GolfReservationDetail,
        memberListener: GolfRegisterAttendeeItem.AddMemberListener,
        listener: ConfirmButtonItem.ClickListener,
        club: ClubModel?,
        isNetwork: Boolean,
        golfCaddies: GolfCaddies?
    ): Observable<List<BaseRecyclerItem>> {
        val items = arrayListOf<BaseRecyclerItem>()
        val teeSlot = teeTime.teeSlots[0]
        // Without a GolfCaddies object the caddie rows are hidden; with one, its list, which may
        // be empty, is offered.
        val caddies = golfCaddies?.caddieList ?: emptyList()
        val isShowCaddies = golfCaddies != null

        // The header names the provider club when one is given and otherwise falls back to the
        // stored club name.
        items.add(GolfBookHeaderListItem(teeSlot, club?.providerName ?: sharedPreferencesUtil.getClubName()))
        // Player types are rewritten in place on the reservation's own list before rows are built,
        // so callers see the changed types too. A non-empty id matching the user's spouse becomes
        // SPOUSE. In network mode any member other than the current user becomes TRUSTED_MEMBER.
        items.addAll(reservationDetail.players.apply {
            val spouse = sharedPreferencesUtil.getMyUser()?.spouse ?: SpouseModel()
            val dfId = sharedPreferencesUtil.getMyUser()?.dfId
            forEach {
                when {
                    it.dfId.isNotEmpty() && it.dfId == spouse.dfId -> it.type = GolferType.SPOUSE.type
                    isNetwork && it.type == GolferType.MEMBER.type && it.dfId != dfId -> it.type = GolferType.TRUSTED_MEMBER.type
                }
            }
        }.mapIndexed { index, model ->
            if (reservationDetail.originalDfId == sharedPreferencesUtil.getDfId()) {
                // Rows can be edited only when the current user made the original booking; others
                // get the same rows with editing off.
                GolfRegisterAttendeeItem(model, index + 1,
                    isEditAttendee = true,
                    isNetwork = isNetwork,
                    isClusterMember =  sharedPreferencesUtil.isClusterMember(),
                    caddies = caddies,
                    isShowCaddies = isShowCaddies
                ).apply { this.listener = memberListener }
            } else {
                    GolfRegisterAttendeeItem(model, index + 1,
                        isEditAttendee = false,
                        isNetwork = isNetwork,
                        isClusterMember =  sharedPreferencesUtil.isClusterMember(),
                        caddies = caddies,
                        isShowCaddies = isShowCaddies
                    ).apply { this.listener = memberListener }
            }
        })

        // Each open slot gets a blank editable row numbered after the existing players. Example: 2
        // players and openSlots 2 give rows 3 and 4.
        for (i in 0 until reservationDetail.openSlots.toInt()) {
            val model = GolfPlayerModel()
            val index = reservationDetail.players.size + i + 1
            items.add(GolfRegisterAttendeeItem(model, index,
                isEditAttendee = true,
                isNetwork = isNetwork,
                isClusterMember =  sharedPreferencesUtil.isClusterMember(),
                isShowCaddies = isShowCaddies,
                caddies = caddies
            ).apply { this.listener = memberListener })
        }
        // The notes field is prefilled with the reservation's existing comments.
        items.add(GolfNotesItem(context.getString(R.string.x2), reservationDetail.comments))
        items.add(ConfirmButtonItem(R.string.u3).apply { this.listener = listener })

        return Observable.just(items)
    }

    override fun getBookItems(
        teeTime: GolfTeeTime,
        memberListener: GolfRegisterAttendeeItem.AddMemberListener,
        listener: ConfirmButtonItem.ClickListener,
        club: ClubModel?,
        isNetwork: Boolean,
        golfCaddies: GolfCaddies?
    ): Observable<List<BaseRecyclerItem>> {
        val items = arrayListOf<BaseRecyclerItem>()
        val teeSlot = teeTime.teeSlots[0]
        val players = teeSlot.playerList
        val caddies = golfCaddies?.caddieList ?: emptyList()
        val isShowCaddies = golfCaddies != null

        items.add(GolfBookHeaderListItem(teeSlot, club?.providerName ?: sharedPreferencesUtil.getClubName()))
        // A full tee time shows only the already registered players, with no owner row, notes or
        // confirm button.
        if (teeTime.availablePlayers == 0) {
            players.forEachIndexed { index, player -> items.add(GolfRegisteredAttendeeItem(player, index + 1)) }
        } else {
            players.forEachIndexed { index, model -> items.add(GolfRegisteredAttendeeItem(model, index + 1)) }
            // The current user is added as the booking owner in the first free position. This row
            // is not editable and gets no listener.
            val ownerModel = GolfPlayerModel().apply {
                name = sharedPreferencesUtil.getMyUser()?.normalName ?: ""
                dfId = sharedPreferencesUtil.getDfId() ?: ""
                type = GolferType.MEMBER.type
            }
            items.add(
                GolfRegisterAttendeeItem(
                    ownerModel,
                    players.size + 1,
                    isEditAttendee = false,
                    isNetwork = isNetwork,
                    isClusterMember = sharedPreferencesUtil.isClusterMember(),
                    caddies = caddies,
                    isShowCaddies = isShowCaddies
                )
            )
            // The owner takes one of the first slot's free places, so the blank rows start one
            // past it. Example: 1 registered player and 3 free places give the owner at 2 and
            // blanks at 3 and 4.
            for (i in players.size + 1 until players.size + teeSlot.getPlayerSlotsAvailable()) {
                items.add(
                    GolfRegisterAttendeeItem(
                        GolfPlayerModel(),
                        i + 1,
                        isEditAttendee = false,
                        isNetwork = isNetwork,
                        isClusterMember = sharedPreferencesUtil.isClusterMember(),
                        caddies = caddies,
                        isShowCaddies = isShowCaddies
                    ).apply { this.listener = memberListener }
                )
            }
            // In a multigrab each further slot gets a time header, its registered players, then
            // blank rows for every free place. Numbering restarts at 1 per slot, and no owner row
            // is added.
            for (j in 1 until teeTime.teeSlots.size) {
                val slot = teeTime.teeSlots[j]
                // actualDate is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "h:mm a".
                val playerString = DateStringer.getFormattedString(
                    slot.actualDate,
                    "h:mm a",
                    "yyyy-MM-dd HH:mm:ss"
                )
                items.add(LargeHeaderListItem(playerString))
                slot.playerList.forEachIndexed { index, model ->
                    items.add(GolfRegisteredAttendeeItem(model, index + 1))
                }
                for (i in slot.playerList.size until slot.playerList.size + slot.getPlayerSlotsAvailable()) {
                    items.add(
                        GolfRegisterAttendeeItem(
                            GolfPlayerModel(),
                            i + 1,
                            isEditAttendee = false,
                            isNetwork = isNetwork,
                            isClusterMember = sharedPreferencesUtil.isClusterMember(),
                            caddies = caddies,
                            isShowCaddies = isShowCaddies

                        ).apply { this.listener = memberListener }
                    )
                }
            }
            // Notes come from the first slot's comments, even for a multigrab.
            items.add(GolfNotesItem(context.getString(R.string.x2), teeTime.teeSlots[0].comments))
            // Network bookings get a different confirm label from home club bookings.
            items.add(ConfirmButtonItem(if (isNetwork) R.string.w2 else R.string.u2).apply { this.listener = listener })
        }
        return Observable.just(items)
    }

    override fun updateReservation(
        golfReservationDetail: GolfReservationDetail,
        golfTeeSlot: GolfTeeSlot,
        newPlayers: List<GolfPlayerModel>,
        isNetwork: Boolean
    ): Observable<ResponseBody> {
        // New players are passed separately from the reservation detail so the repository can send
        // both.
        return golfRepository.updateReservation(golfReservationDetail, golfTeeSlot, newPlayers, isNetwork)
    }

    override fun getWaitlistDetails(golfSchedule: GolfSchedule): Observable<WaitlistDetails> =
        golfRepository.getWaitlistDetails(golfSchedule)

    override fun getWaitlistItems(
        waitlistDetails: WaitlistDetails,
        golfSchedule: GolfSchedule,
        memberListener: GolfWaitlistAttendeeItem.AddMemberListener,
        confirmListener: ConfirmButtonItem.ClickListener
    ): Observable<List<BaseRecyclerItem>> {
        val recyclerItems = arrayListOf<BaseRecyclerItem>()
        recyclerItems.add(GolfWaitlistHeaderListItem(golfSchedule))
        val me = sharedPreferencesUtil.getMyUser()
        // The current user fills the first attendee row when a stored user exists, built from
        // first and last name, and cannot be edited.
        if (me != null) {
            val name = "${me.firstName} ${me.lastName}"
            recyclerItems.add(
                GolfWaitlistAttendeeItem(
                    GolfPlayerModel(
                        sharedPreferencesUtil.getDfId().toString(),
                        name,
                        type = GolferType.MEMBER.type
                    ), editable = false
                )
            )
        }
        // Blank member rows are numbered 2 up to maxPlayers, leaving position 1 for the current
        // user. The loop starts at 1 even when no user is stored. Example: maxPlayers 4 gives rows
        // 2, 3 and 4.
        for (i in 1 until waitlistDetails.maxPlayers) {
            recyclerItems.add(
                GolfWaitlistAttendeeItem(
                    GolfPlayerModel().apply { type = GolferType.MEMBER.type },
                    i + 1
                ).apply { this.listener = memberListener })
        }
        // The picker row receives these three localized options in this order.
        val array = listOf(
            context.getString(R.string.A3),
            context.getString(R.string.D3),
            context.getString(R.string.y3)
        )
        recyclerItems.add(GolfStringPickerListItem(context.getString(R.string.E3), R.drawable.q, 0, array))
        // The confirm button is wired to the caller's listener, which handles the actual waitlist
        // join through joinWaitlist.
        recyclerItems.add(ConfirmButtonItem(R.string.x3).apply { listener = confirmListener })
        return Observable.just(recyclerItems)
    }

    override fun joinWaitlist(schedule: GolfSchedule, players: List<GolfPlayerModel>, time: String): Observable<Boolean> =
        golfRepository.joinWaitlist(schedule, players, time)

    /**
     * Sends the chosen lottery slot and team together in one repository call.
     */
    override fun enterLottery(golfLotterySlotModel: GolfLotterySlotModel, golfLotteryTeamModel: GolfLotteryTeamModel): Observable<ResponseBody> =
        golfRepository.enterLottery(golfLotterySlotModel, golfLotteryTeamModel)

    /**
     * Requests benefits for every player except those typed NONE. The course, the club entity code
     * (empty when no club is given) and the first slot's date as "yyyy/MM/dd" and time as "HH:mm"
     * are sent with each request.
     */
    override fun getBenefitsView(
        teeTime: GolfTeeTime,
        players: MutableList<GolfPlayerModel>,
        listener: ConfirmButtonItem.ClickListener,
        club: ClubModel?,
        isUpdate: Boolean
    ): Observable<List<BaseRecyclerItem>> {
        val teeSlot = teeTime.teeSlots[0]
        return golfRepository.getPlayerBenefits(
            players.filter { it.type != GolferType.NONE.type },
            club?.entityCode ?: "",
            teeSlot.courseId,
            DateStringer.getFormattedString(teeSlot.actualDate, "yyyy/MM/dd", "yyyy-MM-dd HH:mm:ss"),
            DateStringer.getFormattedString(teeSlot.actualDate, "HH:mm", "yyyy-MM-dd HH:mm:ss")
        ).let { benefitResponses ->
            Observable.zip(benefitResponses) {
                val items = arrayListOf<BaseRecyclerItem>()
                // The zipped values arrive untyped and are cast to benefit models here.
                val benefits = it.toList() as List<GolfBenefitsModel>
                // Merge non-guest benefit entries sharing a membership number into one item
                val cleanBenefits = arrayListOf<GolfBenefitsModel>()
                // An entry is merged into an earlier one with the same membership number unless
                // the earlier one's first player is a guest. Example: two member entries for one
                // membership, with players A and B, become one entry holding A and B.
                benefits.forEach { model ->
                    val search = cleanBenefits.let { list ->
                        list.find { item ->
                            item.membershipNumber == model.membershipNumber && item.players
                                .let { playerList ->
                                    playerList[0].type != GolferType.GUEST.type
                                }
                        }
                    }

                    when {
                        search == null -> cleanBenefits.add(model)
                        else -> search.players.addAll(model.players)
                    }
                }
                items.add(GolfBookHeaderListItem(teeSlot, club?.providerName ?: sharedPreferencesUtil.getClubName()))
                cleanBenefits.forEach { model ->
                    if (model.players[0].type != GolferType.NONE.type) {
                        items.add(GolfBenefitListItem(context, model, isUpdate))
                    }
                }
                // The button label depends on whether this is an update or a new booking.
                val text = if (isUpdate) R.string.w3 else R.string.p2
                items.add(ConfirmButtonItem(text).apply { this.listener = listener })
                return@zip items
            }
        }
    }

    /**
     * Loads the clubs of the member's cluster from the golf repository.
     */
    override fun getClusterClubs(): Observable<List<ClubModel>> {
        return golfRepository.getClusterClubs()
    }
}
