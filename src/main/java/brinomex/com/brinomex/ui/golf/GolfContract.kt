/*
 * Declares the golf booking feature as three interfaces, one per MVP layer. Presenter methods
 * return nothing and are the entry points a screen calls. Interactor methods return RxJava
 * Observables of models or ready-built recycler items. View methods are the callbacks that carry
 * results back to the screen. The types hold no shared state, so data moves between steps only
 * through their signatures: for example, lockSlot yields a GolfLockSlotModel, and bookReservation
 * requires a non-null one, so a booking needs the result of a lock first.
 */
package brinomex.com.brinomex.ui.golf

import brinomex.com.brinomex.models.clubs.ClubModel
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
import brinomex.com.brinomex.models.golf.WaitlistDetails
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.DiningUpsellListItem
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.golf.recycler.GolfRegisterAttendeeItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetLotteryListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfWaitlistAttendeeItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import okhttp3.ResponseBody

class GolfContract {

    /**
     * Results of these calls cannot come back as return values; they have to reach the screen
     * through View methods such as setViewItems, slotLocked or reservationBooked.
     */
    interface Presenter : Mvp.Presenter<View> {

        fun getClusterClubs()
        fun getCourseSettings(entityCode: String, isNetwork: Boolean, isCluster: Boolean)

        fun joinWaitlist(
            schedule: GolfSchedule,
            players: List<GolfPlayerModel>,
            time: String
        )

        fun getTeeSheet(schedule: GolfSchedule, entityCode: String)

        fun getTeeSheetListItems(
            isAvailability: Boolean,
            schedule: GolfSchedule,
            teeSheet: GolfTeeSheetResponse,
            lotteryListener: GolfTeeSheetLotteryListItem.OnClickListener,
            waitListListener: GolfTeeSheetWaitlistListItem.OnWaitlistListener
        )

        /**
         * Unlike the Interactor version, this takes no WaitlistDetails. The Interactor's
         * getWaitlistItems needs the object that getWaitlistDetails emits, so that fetch has to
         * come before the items can be built.
         */
        fun getWaitlistItems(
            golfSchedule: GolfSchedule,
            memberListener: GolfWaitlistAttendeeItem.AddMemberListener,
            confirmListener: ConfirmButtonItem.ClickListener
        )

        fun getTeeSheetNetwork(entityCode: String, schedule: GolfSchedule)
        fun getBookItems(
            teeTime: GolfTeeTime,
            memberListener: GolfRegisterAttendeeItem.AddMemberListener,
            listener: ConfirmButtonItem.ClickListener,
            club: ClubModel?,
            isNetwork: Boolean,
            golfCaddies: GolfCaddies?
        )

        fun getUpdateItems(
            teeTime: GolfTeeTime,
            reservationDetail: GolfReservationDetail,
            memberListener: GolfRegisterAttendeeItem.AddMemberListener,
            listener: ConfirmButtonItem.ClickListener,
            club: ClubModel?,
            isNetwork: Boolean,
            golfCaddies: GolfCaddies?
        )

        /**
         * Default values declared in an interface apply to any call through the interface type;
         * Kotlin does not let an overriding implementation restate them.
         */
        fun lockSlot(teeTime: GolfTeeTime, schedule: GolfSchedule, isNetwork: Boolean = false)
        /**
         * There is no single Interactor counterpart; the Interactor offers only separate
         * releaseSlot and lockSlot. Because isNetwork and isUpdate have no defaults but follow
         * defaulted parameters, a caller that omits the optional ones must pass these two by name.
         */
        fun releaseAndLockSlot(
            teeTime: GolfTeeTime,
            schedule: GolfSchedule? = null,
            golfLockSlotModel: GolfLockSlotModel? = null,
            golfReservationDetail: GolfReservationDetail? = null,
            isNetwork: Boolean,
            isUpdate: Boolean
        )

        /**
         * Both the lock model and the reservation detail are optional, so a caller can identify
         * the slot to release by either one.
         */
        fun releaseSlot(
            teeTime: GolfTeeTime,
            golfLockSlotModel: GolfLockSlotModel? = null,
            golfReservationDetail: GolfReservationDetail? = null,
            isNetwork: Boolean
        )

        /**
         * The Interactor's getDetailReservation takes a GolfTeeSlot, not a GolfTeeTime. The
         * Interactor's separate getDetailItemsLocation call supplies a ClubModel from the tee time
         * and entity code.
         */
        fun getDetailReservation(
            golfTeeTime: GolfTeeTime,
            btnListener: DetailButtonListener,
            locationListener: LocationDetailItem.AmentityLocationListener,
            diningUpsellListener: DiningUpsellListItem.DiningUpsellListener,
            entityCode: String,
            isNetwork: Boolean
        )

        fun getDetailReservationLock(golfTeeSlot: GolfTeeSlot, isNetwork: Boolean)

        fun bookReservation(
            teeTime: GolfTeeTime,
            schedule: GolfSchedule,
            lockSlotModel: GolfLockSlotModel,
            isNetwork: Boolean = false
        )

        /**
         * Here isNetwork must be given, although the Interactor version defaults it to false.
         */
        fun cancelReservation(teeSlot: GolfTeeSlot, isNetwork: Boolean)

        fun getBenefitsView(
            teeTime: GolfTeeTime,
            players: MutableList<GolfPlayerModel>,
            listener: ConfirmButtonItem.ClickListener,
            club: ClubModel?,
            isUpdate: Boolean
        )

        fun updateReservation(
            golfReservationDetail: GolfReservationDetail,
            golfTeeSlot: GolfTeeSlot,
            newPlayers: List<GolfPlayerModel>,
            isNetwork: Boolean
        )

        fun enterLottery(
            golfLotterySlotModel: GolfLotterySlotModel,
            golfLotteryTeamModel: GolfLotteryTeamModel
        )
    }

    /**
     * Each method returns a cold Observable, so nothing runs until it is subscribed to. Several
     * methods take recycler listeners and emit BaseRecyclerItem lists, which means list building
     * happens in this layer rather than in the View.
     */
    interface Interactor {
        fun getClusterClubs(): Observable<List<ClubModel>>
        /**
         * Emits the raw tee sheet response. A second pass, getTeeSheetListItems, turns it into
         * recycler items together with the lottery and waitlist listeners.
         */
        fun getTeeSheet(schedule: GolfSchedule, entityCode: String): Observable<GolfTeeSheetResponse>

        fun getTeeSheetListItems(
            isAvailibility: Boolean,
            schedule: GolfSchedule,
            teeSheet: GolfTeeSheetResponse,
            lotteryListener: GolfTeeSheetLotteryListItem.OnClickListener,
            waitListListener: GolfTeeSheetWaitlistListItem.OnWaitlistListener
        ): Observable<List<BaseRecyclerItem>>

        fun getCourseSettings(
            entityCode: String,
            isNetwork: Boolean,
            isCluster: Boolean
        ): Observable<GolfCourseSettings>

        /**
         * Unlike getTeeSheet, the network variant emits finished list items directly, with no
         * separate response to convert.
         */
        fun getTeeSheetNetwork(entityCode: String, schedule: GolfSchedule): Observable<List<BaseRecyclerItem>>
        fun getBookItems(
            teeTime: GolfTeeTime,
            memberListener: GolfRegisterAttendeeItem.AddMemberListener,
            listener: ConfirmButtonItem.ClickListener,
            club: ClubModel?,
            isNetwork: Boolean,
            golfCaddies: GolfCaddies?
        ): Observable<List<BaseRecyclerItem>>

        fun getUpdateItems(
            teeTime: GolfTeeTime,
            reservationDetail: GolfReservationDetail,
            memberListener: GolfRegisterAttendeeItem.AddMemberListener,
            listener: ConfirmButtonItem.ClickListener,
            club: ClubModel?,
            isNetwork: Boolean,
            golfCaddies: GolfCaddies?
        ): Observable<List<BaseRecyclerItem>>

        /**
         * The emitted GolfLockSlotModel is what bookReservation later requires as lockSlotModel.
         */
        fun lockSlot(
            teeTime: GolfTeeTime,
            schedule: GolfSchedule,
            isNetwork: Boolean = false
        ): Observable<GolfLockSlotModel>

        fun releaseSlot(
            teeTime: GolfTeeTime,
            golfLockSlotModel: GolfLockSlotModel? = null,
            golfReservationDetail: GolfReservationDetail? = null,
            isNetwork: Boolean
        ): Observable<GolfLockSlotModel>

        fun getDetailReservationLock(
            golfTeeSlot: GolfTeeSlot,
            isNetwork: Boolean
        ): Observable<GolfReservationDetail>

        fun getDetailReservation(
            golfTeeSlot: GolfTeeSlot,
            isNetwork: Boolean
        ): Observable<GolfReservationDetail>

        fun bookReservation(
            teeTime: GolfTeeTime,
            schedule: GolfSchedule,
            lockSlotModel: GolfLockSlotModel,
            isNetwork: Boolean = false
        ): Observable<ResponseBody>

        fun cancelReservation(
            teeSlot: GolfTeeSlot,
            isNetwork: Boolean = false
        ): Observable<Boolean>

        fun enterLottery(
            golfLotterySlotModel: GolfLotterySlotModel,
            golfLotteryTeamModel: GolfLotteryTeamModel
        ): Observable<ResponseBody>

        fun getDetailItemsLocation(
            golfTeeTime: GolfTeeTime,
            entityCode: String
        ): Observable<ClubModel>

        fun getBenefitsView(
            teeTime: GolfTeeTime,
            players: MutableList<GolfPlayerModel>,
            listener: ConfirmButtonItem.ClickListener,
            club: ClubModel?,
            isUpdate: Boolean
        ): Observable<List<BaseRecyclerItem>>

        fun getWaitlistDetails(golfSchedule: GolfSchedule): Observable<WaitlistDetails>
        fun getWaitlistItems(
            waitlistDetails: WaitlistDetails,
            golfSchedule: GolfSchedule,
            memberListener: GolfWaitlistAttendeeItem.AddMemberListener,
            confirmListener: ConfirmButtonItem.ClickListener
        ): Observable<List<BaseRecyclerItem>>

        /**
         * The Boolean it emits is the only outcome signal here, unlike booking and lottery entry,
         * which emit a raw ResponseBody.
         */
        fun joinWaitlist(
            schedule: GolfSchedule,
            players: List<GolfPlayerModel>,
            time: String
        ): Observable<Boolean>

        fun updateReservation(
            golfReservationDetail: GolfReservationDetail,
            golfTeeSlot: GolfTeeSlot,
            newPlayers: List<GolfPlayerModel>,
            isNetwork: Boolean
        ): Observable<ResponseBody>
    }

    /**
     * Receives all results the Presenter produces. setViewItems is the shared sink for every
     * recycler list, whether tee sheet, booking form, waitlist, benefits or detail.
     */
    interface View : Mvp.View {
        fun setReservationDetails(
            golfReservationDetail: GolfReservationDetail,
            forUpdate: Boolean
        )
        /**
         * The locked flag lets one callback report both the lock and the release outcome for the
         * same tee time.
         */
        fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean)

        /**
         * The detail defaults to null, so a caller with no detail to hand can still report that
         * the booking succeeded.
         */
        fun reservationBooked(golfReservationDetail: GolfReservationDetail? = null)
        fun reservationFailed()
        fun setTeeSheet(teeSheet: GolfTeeSheetResponse)
        fun showRefreshLoading(show: Boolean)
        fun reservationCanceled()
        fun setViewItems(items: List<BaseRecyclerItem>)
        fun setClubModel(clubModel: ClubModel)
        fun setClusterClubs(clubs: List<ClubModel>)
        fun setCourseSettings(courseSettings: GolfCourseSettings)
    }
}
