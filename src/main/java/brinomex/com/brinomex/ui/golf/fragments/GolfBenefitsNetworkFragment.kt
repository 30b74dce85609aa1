/*
 * Runs one step of a golf tee-time flow in either booking or update mode, chosen in onCreate by
 * whether the arguments carry a reservation detail. onViewCreated binds the layout, starts the
 * lock countdown and asks the presenter for the list items, which setViewItems hands to the
 * recycler adapter. Confirming either updates the existing reservation or spreads the players over
 * the tee slots and books them. The countdown view calls back to ask for more time, which releases
 * and relocks the slot, or to report expiry, which unwinds the navigation back to the flow's entry
 * destination.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfBenefitsNetworkViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.ui.golf.recycler.GolfLockTimeView
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GolfBenefitsNetworkFragment : Hilt_GolfBenefitsNetworkFragment<GolfContract.View, GolfContract.Presenter>(), GolfContract.View,
    ConfirmButtonItem.ClickListener, GolfLockTimeView.OnTimeExpiredListener {

    companion object {
        const val TAG = "GolfBenefitsNetworkFragment"
        
        const val EXTRA_TIME = "extra_time"
        const val EXTRA_SCHEDULE = "extra_schedule"
        const val EXTRA_LOCK_SLOT = "extra_lock_slot"
        const val EXTRA_RES_DETAILS = "extra_res_details"
        const val EXTRA_PLAYERS = "extra_players"
        const val EXTRA_CLUB = "extra_club"

        /**
         * Builds booking-mode arguments; EXTRA_RES_DETAILS is left out, so onCreate sets isUpdate
         * to false and onConfirmClicked takes the booking path.
         */
        @JvmStatic
        fun newInstanceBook(teeTime: GolfTeeTime, schedule: GolfSchedule?, lockSlot: GolfLockSlotModel? = null, players: List<GolfPlayerModel>, club: ClubModel? = null): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_TIME, teeTime)
            args.putParcelable(EXTRA_SCHEDULE, schedule)
            args.putParcelable(EXTRA_LOCK_SLOT, lockSlot)
            args.putParcelableArrayList(EXTRA_PLAYERS, ArrayList(players))
            args.putParcelable(EXTRA_CLUB, club)
            return args
        }

        /**
         * Builds update-mode arguments; a non-null reservationDetail makes onCreate set isUpdate,
         * and setupLockView then reads its rowLockExp, so no schedule or lock slot is passed.
         */
        @JvmStatic
        fun newInstanceUpdate(teeTime: GolfTeeTime, club: ClubModel? = null, players: List<GolfPlayerModel>, reservationDetail: GolfReservationDetail?): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_TIME, teeTime)
            args.putParcelableArrayList(EXTRA_PLAYERS, ArrayList(players))
            args.putParcelable(EXTRA_CLUB, club)
            args.putParcelable(EXTRA_RES_DETAILS, reservationDetail)
            return args
        }

    }

    override val analyticsScreenName: String = TAG

    @Inject
    lateinit var golfPresenter: GolfPresenter

    private lateinit var binding: FragmentGolfBenefitsNetworkViewBinding
    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Replaced whenever slotLocked reports a successful lock, so the countdown always follows the
     * newest lock.
     */
    private var lockSlot: GolfLockSlotModel? = null

    private lateinit var teeTime: GolfTeeTime
    private var schedule: GolfSchedule? = null
    /**
     * Set once in onCreate; later setReservationDetails calls do not switch the mode.
     */
    private var isUpdate: Boolean = false
    private lateinit var players: List<GolfPlayerModel>
    private var reservationDetail: GolfReservationDetail? = null
    
    private var club: ClubModel? = null

    /**
     * Kept so that onTimeExpired can dismiss a still-open more-time dialog before showing the
     * expiry dialog.
     */
    private var expiredDialog: AlertDialog? = null

    override fun createPresenter(): GolfPresenter {
        return golfPresenter
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_golf_benefits_network_view
    }

    override fun onConfirmClicked(view: View) {
        if (isUpdate) {
            // Update mode sends only the first tee slot, so teeSlots must hold at least one entry.
            presenter?.updateReservation(reservationDetail!!, teeTime.teeSlots[0], players, true)
        } else {
            // Hand out the players in order, filling each slot up to its free places
            val teeSlots = teeTime.teeSlots.size
            // Shared cursor across all slots. With two slots offering 3 and 1 free places and four
            // players, slot 0 gets players 0 to 2 and slot 1 gets player 3. Any players already in
            // a slot are replaced. The players list must hold at least as many entries as the free
            // places summed over all slots.
            var index = 0
            for (i in 0 until teeSlots) {
                teeTime.teeSlots[i].players = mutableListOf<GolfPlayerModel>().apply {
                    repeat(teeTime.teeSlots[i].getPlayerSlotsAvailable()) {
                        add(players[index++])
                    }
                }
            }
            // Booking mode needs a schedule; a missing lock is sent as a default
            // GolfLockSlotModel.
            presenter?.bookReservation(teeTime, schedule!!, lockSlot ?: GolfLockSlotModel(), isNetwork = true)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirming asks the presenter to
     * release and relock with the current mode. A fresh lock reaching slotLocked or
     * setReservationDetails restarts the countdown. Cancelling leaves the timer running.
     */
    override fun onAskForMoreTime() {
        expiredDialog = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.golf_lock_more_time_title))
                .setMessage(getString(R.string.golf_lock_more_time_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.golf_lock_more_time_confirm)) { _, _ ->
                    presenter?.releaseAndLockSlot(teeTime, schedule, lockSlot, reservationDetail, true, isUpdate)
                }.setNegativeButton(getString(R.string.golf_lock_more_time_cancel)) { _, _ -> }
                .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        // Falls back to an empty GolfTeeTime so the lateinit field is always set, even without
        // arguments.
        teeTime = arguments?.getParcelable(EXTRA_TIME) ?: GolfTeeTime()
        schedule = arguments?.getParcelable(EXTRA_SCHEDULE)
        reservationDetail = arguments?.getParcelable(EXTRA_RES_DETAILS)
        // The only place the mode is decided: update mode exactly when a reservation detail was
        // passed.
        isUpdate = reservationDetail != null
        players = arguments?.getParcelableArrayList(EXTRA_PLAYERS) ?: listOf()
        lockSlot = arguments?.getParcelable(EXTRA_LOCK_SLOT)
        club = arguments?.getParcelable(EXTRA_CLUB)
    }

    override fun onTimeExpired() {
        // Clears any full-screen loading still showing from a pending request, so the dialog is
        // not hidden behind it.
        activityUtil.setFullScreenLoading(false)
        expiredDialog?.dismiss()
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.golf_lock_expired_title))
                .setMessage(getString(R.string.golf_lock_expired_message))
                .setCancelable(false)
                .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                    if (isUpdate) {
                        // popBackStack with inclusive false keeps the entry destination and
                        // removes everything above it, so the user restarts from that destination.
                        findNavController().popBackStack(R.id.golf_update_entry, false)
                    } else {
                        findNavController().popBackStack(R.id.golf_booking_entry, false)
                    }
                }
                .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGolfBenefitsNetworkViewBinding.bind(view).apply {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            adapter = this@GolfBenefitsNetworkFragment.adapter
            // A pool size of 0 means views of this type are never kept for reuse; each one is
            // inflated afresh.
            recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.P0, 0)
        }
        setupLockView(binding)
        // Passes a mutable copy, so the presenter cannot change this fragment's own players list.
        presenter?.getBenefitsView(teeTime, players.toMutableList(), this@GolfBenefitsNetworkFragment, club, isUpdate)
    }

    /**
     * Requires club to be non-null, so this path depends on the caller having passed EXTRA_CLUB.
     */
    override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {
        findNavController().navigate(
                R.id.golfDetailFragment,
                GolfDetailFragment.newInstance(
                        teeTime,
                        club!!.entityCode,
                        true
                )
        )
    }

    override fun reservationCanceled() {
    }

    override fun reservationFailed() {
    }

    override fun setClubModel(clubModel: ClubModel) {}

    override fun setClusterClubs(clubs: List<ClubModel>) {}

    override fun setCourseSettings(courseSettings: GolfCourseSettings) {}

    override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {
        // Stores the new detail and restarts the countdown; in update mode setupLockView reads
        // this detail's rowLockExp.
        reservationDetail = golfReservationDetail
        setupLockView(binding)
    }

    override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {}

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
    }

    override fun showRefreshLoading(show: Boolean) {}

    override fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean) {
        // A failed lock leaves the previous lockSlot and countdown as they were.
        if (locked) {
            lockSlot = golfLock
            setupLockView(binding)
        }
    }

    /**
     * Precedence is update mode first, then a held lock, otherwise the countdown view is hidden.
     * Setting the listener routes the view's expiry and more-time callbacks back to this fragment.
     */
    private fun setupLockView(bookViewBinding: FragmentGolfBenefitsNetworkViewBinding) {
        // Copied to a local val because the mutable property cannot be smart-cast to non-null in
        // the when branch.
        val lockSlot = lockSlot
        when {
            isUpdate -> {
                bookViewBinding.lockTimeView.info(reservationDetail!!.rowLockExp).listener = this@GolfBenefitsNetworkFragment
            }
            lockSlot != null -> {
                bookViewBinding.lockTimeView.info(lockSlot.expiration).listener = this@GolfBenefitsNetworkFragment
            }
            else -> {
                bookViewBinding.lockTimeView.setExists(false)
            }
        }
    }
}
