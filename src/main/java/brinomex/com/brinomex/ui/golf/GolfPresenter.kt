/*
 * Drives the golf booking screens by starting interactor calls, subscribing through observe with a
 * success and an error callback, and registering each subscription with addDisposable. Most calls
 * first turn on either the full-screen loader or the view's refresh spinner; success clears it and
 * hands the result to the view, while every failure goes through handleError. The view is read as
 * nullable on each use, so a result that arrives with no view attached is dropped, except a newly
 * granted slot lock, which is released again. Some flows chain calls: reservation detail feeds the
 * club location lookup and then the built detail rows, waitlist details decide whether waitlist
 * rows are built, and releaseAndLockSlot releases before it locks or reloads.
 */
package brinomex.com.brinomex.ui.golf

import android.content.Context

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCaddies
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfLotterySlotModel
import brinomex.com.brinomex.models.golf.GolfLotteryTeamModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeSlot
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.golf.WaitlistDetails
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.DiningUpsellListItem
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.golf.recycler.GolfRegisterAttendeeItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetLotteryListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfWaitlistAttendeeItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.Analytics
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

/**
 * Injected per activity; the activity context is only used when GolfLogicUtil builds detail rows,
 * and shared preferences supply the entity code used in booking analytics and club sorting.
 */
class GolfPresenter @Inject constructor(
    @ActivityContext val context: Context, private val interactor: GolfInteractor,
    private val activityUtil: CcActivityUtil, private val exceptionHandler: ExceptionHandler,
    private val analyticsService: AnalyticsService, private val sharedPrefs: SharedPreferencesUtil
) : BaseMvpPresenter<GolfContract.View>(), GolfContract.Presenter {

    /**
     * Last step of the detail chain started by getDetailReservation: it turns the fetched
     * reservation details, the tee time and the club from the location lookup into rows through
     * GolfLogicUtil and replaces the view's items. It touches no loader, since getDetailItems has
     * already cleared the refresh spinner.
     */
    private fun buildDetailView(
        golfReservationDetail: MutableList<GolfReservationDetail>, golfTeeTime: GolfTeeTime,
        btnListener: DetailButtonListener, locationListener: LocationDetailItem.AmentityLocationListener,
        diningUpsellListener: DiningUpsellListItem.DiningUpsellListener, clubModel: ClubModel?, isNetwork: Boolean
    ) {
        view?.setViewItems(
            GolfLogicUtil.buildDetailView(
                context,
                golfReservationDetail,
                golfTeeTime,
                clubModel,
                btnListener,
                diningUpsellListener,
                locationListener,
                isNetwork
            )
        )
    }

    /**
     * Second step of getWaitlistItems, reached only when onWaitlist is not 1; the interactor
     * builds rows from the waitlist details, and no loader is set or cleared here because
     * getWaitlistItems never turns one on.
     */
    private fun buildWaitlistView(
        golfSchedule: GolfSchedule, waitlistDetails: WaitlistDetails,
        memberListener: GolfWaitlistAttendeeItem.AddMemberListener, confirmListener: ConfirmButtonItem.ClickListener
    ) {

        addDisposable(interactor.getWaitlistItems(
            waitlistDetails,
            golfSchedule,
            memberListener,
            confirmListener
        ).observe(
            { view?.setViewItems(it) },
            { handleError(it) }))
    }

    /**
     * Shared failure path for every subscription in this presenter: the exception handler turns
     * the throwable into the snack message, and both the refresh spinner and the full-screen
     * loader are switched off, since the failing call may have started either one.
     */
    internal fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        view?.showRefreshLoading(false)
        activityUtil.setFullScreenLoading(false)
    }

    override fun bookReservation(
        teeTime: GolfTeeTime, schedule: GolfSchedule, lockSlotModel: GolfLockSlotModel,
        isNetwork: Boolean
    ) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(interactor.bookReservation(teeTime, schedule, lockSlotModel, isNetwork).observe({
            // Network and home-club bookings log separate events with the same three values:
            // headcount, the day count howManyDaysUntil returns for the start date read as
            // yyyy/MM/dd and cut to Int, and the stored entity code or an empty string when none
            // is stored.
            if (isNetwork) {
                analyticsService.golfBookNetworkReservation(
                    schedule.headcount,
                    Analytics.howManyDaysUntil(
                        schedule.startDate,
                        "yyyy/MM/dd"
                    ).toInt(), sharedPrefs.getEntityCode() ?: ""
                )
            } else {
                analyticsService.golfBookReservation(
                    schedule.headcount,
                    Analytics.howManyDaysUntil(
                        schedule.startDate,
                        "yyyy/MM/dd"
                    ).toInt(), sharedPrefs.getEntityCode() ?: ""
                )
            }
            // The loader is cleared only after analytics; enterLottery, joinWaitlist and
            // updateReservation report success through the same reservationBooked callback.
            activityUtil.setFullScreenLoading(false)
            view?.reservationBooked()
        }, { handleError(it) }))
    }

    override fun cancelReservation(teeSlot: GolfTeeSlot, isNetwork: Boolean) {
        activityUtil.setFullScreenLoading(true)

        // Same shape as bookReservation, but the analytics events carry no values and the view is
        // notified before the loader is cleared.
        addDisposable(interactor.cancelReservation(teeSlot, isNetwork).observe({
            if (isNetwork) {
                analyticsService.golfCancelNetworkReservation()
            } else {
                analyticsService.golfCancelReservation()
            }

            view?.reservationCanceled()
            activityUtil.setFullScreenLoading(false)
        }, { handleError(it) }))
    }

    override fun enterLottery(
        golfLotterySlotModel: GolfLotterySlotModel, golfLotteryTeamModel: GolfLotteryTeamModel
    ) {
        activityUtil.setFullScreenLoading(true)

        // Lottery entries have no network variant and report success like a booking.
        addDisposable(interactor.enterLottery(golfLotterySlotModel, golfLotteryTeamModel).observe({
            analyticsService.golfEnterLottery()
            activityUtil.setFullScreenLoading(false)
            view?.reservationBooked()
        }, { handleError(it) }))
    }

    override fun getBenefitsView(
        teeTime: GolfTeeTime, players: MutableList<GolfPlayerModel>, listener: ConfirmButtonItem.ClickListener,
        club: ClubModel?, isUpdate: Boolean
    ) {
        activityUtil.setFullScreenLoading(true)

        // The loader is cleared before the benefit rows reach the view.
        addDisposable(interactor.getBenefitsView(teeTime, players, listener, club, isUpdate).observe({
            activityUtil.setFullScreenLoading(false)
            view?.setViewItems(it)
        }, { handleError(it) }))
    }

    override fun getBookItems(
        teeTime: GolfTeeTime, memberListener: GolfRegisterAttendeeItem.AddMemberListener,
        listener: ConfirmButtonItem.ClickListener,
        club: ClubModel?, isNetwork: Boolean, golfCaddies: GolfCaddies?
    ) {
        activityUtil.setFullScreenLoading(true)
        // Here the rows are set before the loader clears, the reverse of getBenefitsView.
        addDisposable(interactor.getBookItems(teeTime, memberListener, listener, club, isNetwork, golfCaddies)
            .observe(
                { view?.setViewItems(it); activityUtil.setFullScreenLoading(false) },
                { handleError(it) }))
    }

    override fun getClusterClubs() {
        activityUtil.setFullScreenLoading(true)
        addDisposable(interactor.getClusterClubs().observe({
            activityUtil.setFullScreenLoading(false)
            // Clubs are ordered by GolfLogicUtil.sortClubs relative to the stored entity code,
            // which may be null.
            view?.setClusterClubs(GolfLogicUtil.sortClubs(it, sharedPrefs.getEntityCode()))
        }, { handleError(it) }))
    }

    override fun getCourseSettings(entityCode: String, isNetwork: Boolean, isCluster: Boolean) {
        activityUtil.setFullScreenLoading(true)

        // Both flags go to the interactor unchanged; the result is handed to the view as is.
        addDisposable(interactor.getCourseSettings(entityCode, isNetwork, isCluster).observe({
            activityUtil.setFullScreenLoading(false)
            view?.setCourseSettings(it)
        }, { handleError(it) }))
    }

    /**
     * Starts a two-step chain under the refresh spinner: the detail of the first tee slot, then
     * getDetailItems for the club, then buildDetailView. teeSlots must not be empty, or indexing
     * throws before any request is made. A failure at either step also calls reservationFailed
     * after the snack.
     */
    override fun getDetailReservation(
        golfTeeTime: GolfTeeTime, btnListener: DetailButtonListener,
        locationListener: LocationDetailItem.AmentityLocationListener,
        diningUpsellListener: DiningUpsellListItem.DiningUpsellListener,
        entityCode: String, isNetwork: Boolean
    ) {
        view?.showRefreshLoading(true)

        // Holds exactly the one fetched detail and is handed down the chain to buildDetailView.
        val list = mutableListOf<GolfReservationDetail>()

        addDisposable(interactor.getDetailReservation(
            golfTeeTime.teeSlots[0], isNetwork
        ).observe({
            list.add(it)
            // false marks a plain detail load; getDetailReservationLock passes true for the same
            // callback.
            view?.setReservationDetails(it, false)
            // The spinner is left on here; getDetailItems turns it on again and clears it once the
            // club arrives.
            getDetailItems(
                list, golfTeeTime, btnListener, locationListener, diningUpsellListener, entityCode,
                isNetwork
            )
        }, { handleError(it); view?.reservationFailed() }))
    }

    /**
     * Loads detail for one slot and reports it with the lock flag true; releaseAndLockSlot calls
     * this instead of lockSlot when isUpdate is set.
     */
    override fun getDetailReservationLock(golfTeeSlot: GolfTeeSlot, isNetwork: Boolean) {
        activityUtil.setFullScreenLoading(true)

        addDisposable(interactor.getDetailReservationLock(
            golfTeeSlot, isNetwork
        ).observe({
            activityUtil.setFullScreenLoading(false)
            view?.setReservationDetails(it, true)
        }, { handleError(it) }))
    }

    private fun getDetailItems(
        golfReservationDetail: MutableList<GolfReservationDetail>, golfTeeTime: GolfTeeTime,
        btnListener: DetailButtonListener, locationListener: LocationDetailItem.AmentityLocationListener,
        diningUpsellListener: DiningUpsellListItem.DiningUpsellListener, entityCode: String, isNetwork: Boolean
    ) {
        view?.showRefreshLoading(true)

        addDisposable(interactor.getDetailItemsLocation(
            golfTeeTime, entityCode
        ).observe({
            view?.showRefreshLoading(false)
            // The club from the location lookup is stored on the view and also passed to
            // buildDetailView, and may be null.
            view?.setClubModel(it)
            buildDetailView(
                golfReservationDetail,
                golfTeeTime,
                btnListener,
                locationListener,
                diningUpsellListener,
                it,
                isNetwork
            )
        }, { handleError(it); view?.reservationFailed() }))
    }

    override fun getTeeSheet(schedule: GolfSchedule, entityCode: String) {
        view?.showRefreshLoading(true)

        addDisposable(interactor.getTeeSheet(
            schedule,
            entityCode
        ).observe({
            view?.setTeeSheet(it)
            // The search event carries the number of available slots as text, so a sheet with
            // twelve open slots sends "12".
            analyticsService.golfSearch(it.availableSlots.count().toString())
            view?.showRefreshLoading(false)
        }, { handleError(it) }))
    }

    override fun getTeeSheetListItems(
        isAvailability: Boolean, schedule: GolfSchedule, teeSheet: GolfTeeSheetResponse,
        lotteryListener: GolfTeeSheetLotteryListItem.OnClickListener,
        waitListListener: GolfTeeSheetWaitlistListItem.OnWaitlistListener
    ) {
        // Converts an already loaded tee sheet into rows; no loader is set or cleared on this
        // path.
        addDisposable(interactor.getTeeSheetListItems(
            isAvailability,
            schedule,
            teeSheet,
            lotteryListener,
            waitListListener
        ).observe({ view?.setViewItems(it) },
            { handleError(it) }))
    }

    override fun getTeeSheetNetwork(entityCode: String, schedule: GolfSchedule) {
        view?.showRefreshLoading(true)

        // Unlike getTeeSheet, the network sheet comes back as ready-made rows and logs no search
        // event.
        addDisposable(interactor.getTeeSheetNetwork(
            entityCode,
            schedule
        ).observe({
            view?.showRefreshLoading(false)
            view?.setViewItems(it)
        }, { handleError(it) }))
    }

    override fun getUpdateItems(
        teeTime: GolfTeeTime, reservationDetail: GolfReservationDetail,
        memberListener: GolfRegisterAttendeeItem.AddMemberListener, listener: ConfirmButtonItem.ClickListener,
        club: ClubModel?,
        isNetwork: Boolean, golfCaddies: GolfCaddies?
    ) {
        activityUtil.setFullScreenLoading(true)

        // Edit counterpart of getBookItems: same listeners, club and caddie option, plus the
        // existing reservation detail.
        addDisposable(interactor.getUpdateItems(
            teeTime, reservationDetail, memberListener, listener, club, isNetwork, golfCaddies
        ).observe({ view?.setViewItems(it); activityUtil.setFullScreenLoading(false) },
            { handleError(it) }))
    }

    override fun getWaitlistItems(
        golfSchedule: GolfSchedule, memberListener: GolfWaitlistAttendeeItem.AddMemberListener,
        confirmListener: ConfirmButtonItem.ClickListener
    ) {
        addDisposable(interactor.getWaitlistDetails(golfSchedule).observe({
            // When onWaitlist is 1 the view gets reservationFailed and no rows are built; any
            // other value goes on to buildWaitlistView.
            if (it.onWaitlist == 1) {
                view?.reservationFailed()
            } else {
                buildWaitlistView(golfSchedule, it, memberListener, confirmListener)
            }
        },
            { handleError(it) }))
    }

    override fun joinWaitlist(schedule: GolfSchedule, players: List<GolfPlayerModel>, time: String) {
        activityUtil.setFullScreenLoading(true)

        // The chosen players and time go to the interactor; success reuses reservationBooked.
        addDisposable(interactor.joinWaitlist(
            schedule,
            players, time
        ).observe({
            activityUtil.setFullScreenLoading(false)
            view?.reservationBooked()
        },
            { handleError(it) }))
    }

    override fun lockSlot(teeTime: GolfTeeTime, schedule: GolfSchedule, isNetwork: Boolean) {
        activityUtil.setFullScreenLoading(true)

        addDisposable(interactor.lockSlot(
            teeTime,
            schedule,
            isNetwork
        ).observe({
            activityUtil.setFullScreenLoading(false)
            if (view != null) {
                // true tells the view the slot is now held; releaseSlot reports the same slot with
                // false.
                view?.slotLocked(teeTime, it, true)
            } else {
                // No view to show the lock, so give the slot back
                releaseSlot(teeTime, it, isNetwork = isNetwork)
            }
        }, { handleError(it) }))
    }

    override fun releaseAndLockSlot(
        teeTime: GolfTeeTime, schedule: GolfSchedule?, golfLockSlotModel: GolfLockSlotModel?,
        golfReservationDetail: GolfReservationDetail?, isNetwork: Boolean, isUpdate: Boolean
    ) {
        // The loader set here is not cleared when the release succeeds; the follow-up call sets it
        // again and clears it when it finishes, so it stays on across both steps.
        activityUtil.setFullScreenLoading(true)

        addDisposable(interactor.releaseSlot(
            teeTime, golfLockSlotModel, golfReservationDetail, isNetwork
        ).observe({
            // With isUpdate the first tee slot's detail is reloaded with the lock flag; otherwise
            // a new lock is taken, and schedule must then be non-null or !! throws.
            if (isUpdate) {
                getDetailReservationLock(
                    teeTime.teeSlots[0],
                    isNetwork
                )
            } else {
                lockSlot(teeTime, schedule!!, isNetwork)
            }
        }, { handleError(it) }))
    }

    override fun releaseSlot(
        teeTime: GolfTeeTime, golfLockSlotModel: GolfLockSlotModel?,
        golfReservationDetail: GolfReservationDetail?, isNetwork: Boolean
    ) {
        activityUtil.setFullScreenLoading(true)

        // The lock model and the reservation detail may each be null and are passed to the
        // interactor as given; success reports the slot to the view with the lock flag false.
        addDisposable(interactor.releaseSlot(
            teeTime, golfLockSlotModel, golfReservationDetail, isNetwork
        ).observe({
            activityUtil.setFullScreenLoading(false)
            view?.slotLocked(teeTime, it, false)
        }, { handleError(it) }))
    }

    override fun updateReservation(
        golfReservationDetail: GolfReservationDetail, golfTeeSlot: GolfTeeSlot,
        newPlayers: List<GolfPlayerModel>, isNetwork: Boolean
    ) {
        activityUtil.setFullScreenLoading(true)

        addDisposable(interactor.updateReservation(
            golfReservationDetail,
            golfTeeSlot,
            newPlayers,
            isNetwork
        ).observe({
            // Network and home-club edits log separate analytics events before the loader clears.
            if (isNetwork) {
                analyticsService.golfUpdateNetworkReservation()
            } else {
                analyticsService.golfUpdateReservation()
            }
            activityUtil.setFullScreenLoading(false)
            view?.reservationBooked()
        }, { handleError(it) }))
    }

}
