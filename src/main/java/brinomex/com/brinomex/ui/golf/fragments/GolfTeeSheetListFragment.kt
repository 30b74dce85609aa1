/*
 * Shows one tee sheet's rows in a list and turns taps into navigation or slot locking. onCreate
 * reads the schedule, club and availability flag from the arguments that newInstance wrote and
 * creates the adapter, and onViewCreated then binds that adapter to the inflated layout.
 * setTeeSheetInfo asks the presenter to build rows, and setViewItems hands the rows it receives to
 * the adapter. Tapping a regular row either opens booking or asks the presenter to lock the slot,
 * and slotLocked handles that answer, including a confirm dialog when the locked slot belongs to
 * another listed tee time.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfTeeSheetListViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfLotterySlotModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetLotteryListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetWaitlistListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GolfTeeSheetListFragment: Hilt_GolfTeeSheetListFragment<GolfContract.View, GolfContract.Presenter>(), GolfContract.View,
    RecyclerItemClickSupport.OnItemClicked, GolfTeeSheetLotteryListItem.OnClickListener, GolfTeeSheetWaitlistListItem.OnWaitlistListener {

    @Inject lateinit var golfPresenter: GolfPresenter

    override val analyticsScreenName: String = TAG

    override fun createPresenter() = golfPresenter

    fun setTeeSheetInfo(teeSheet: GolfTeeSheetResponse) {
        // Uses the isAvailability and schedule values set in onCreate, so calling it earlier
        // throws UninitializedPropertyAccessException on schedule. The fragment is passed twice
        // because it implements both the lottery and the waitlist row listeners. With no presenter
        // attached, nothing happens.
        presenter?.getTeeSheetListItems(isAvailability, schedule, teeSheet, this, this)
    }

    companion object {

        const val TAG = "GolfTeeSheetListFragment"

        const val EXTRA_SCHEDULE = "extra_schedule"
        const val EXTRA_IS_AVAILABILITY = "extra_is_availability"
        const val EXTRA_CLUB = "extra_club"

        @JvmStatic
        fun newInstance(isAvailability: Boolean, schedule: GolfSchedule, club: ClubModel): GolfTeeSheetListFragment {

            return GolfTeeSheetListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SCHEDULE, schedule)
                    putBoolean(EXTRA_IS_AVAILABILITY, isAvailability)
                    putParcelable(EXTRA_CLUB, club)
                }
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.T

    /**
     * These are filled in onCreate from the arguments, so nothing may read them before onCreate
     * runs.
     */
    private var isAvailability: Boolean = false
    private lateinit var schedule: GolfSchedule
    private lateinit var club: ClubModel

    private lateinit var binding: FragmentGolfTeeSheetListViewBinding

    private lateinit var adapter: CcRecyclerAdapter

    override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {
        // Do nothing
    }

    /**
     * Like setReservationDetails, these View callbacks are no-ops here, so this screen reacts only
     * to rows, lock results and clicks.
     */
    override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {}

    override fun setClubModel(clubModel: ClubModel) {}

    override fun setClusterClubs(clubs: List<ClubModel>) {}

    override fun setCourseSettings(courseSettings: GolfCourseSettings) {}

    override fun showRefreshLoading(show: Boolean) {}

    override fun reservationCanceled() {}

    override fun reservationFailed() {}

    override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {}

    override fun onLotteryClicked(lottery: GolfLotterySlotModel) {

        findNavController().navigate(R.id.g0, GolfLotteryFragment.newInstance(lottery, club))
    }

    override fun onWaitListClicked() {
        findNavController().navigate(R.id.h0, GolfWailtlistFragment.newInstance(schedule, club))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty model or false rather than failing.
        schedule = arguments?.getParcelable(EXTRA_SCHEDULE) ?: GolfSchedule()
        isAvailability = arguments?.getBoolean(EXTRA_IS_AVAILABILITY, false) ?: false
        club = arguments?.getParcelable(EXTRA_CLUB) ?: ClubModel()
        // The adapter is created here rather than with the view, so it outlives view recreation
        // and keeps its rows.
        adapter = CcRecyclerAdapter(requireContext()).apply {
            setOnItemClickedListener(this@GolfTeeSheetListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentGolfTeeSheetListViewBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is wired through the binding here, and the binding exists only after
        // onCreateView has run.
        binding.setAdapter(adapter)
        binding.recyclerView.run {
            // A pool limit of zero means views of this type are never kept for reuse, so each one
            // is inflated again when needed.
            recycledViewPool.setMaxRecycledViews(R.layout.J1, 0)
        }
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {

        // Whether emptyText exists follows only whether this batch is empty, and the batch is then
        // added to the adapter as it is.
        binding.emptyText.setExists(items.isEmpty())

        adapter.addItems(items)
    }

    /**
     * Rows of other types are ignored here because they report taps through their own listeners.
     */
    override fun onRecyclerItemClicked(view: View, position: Int) {
        adapter.getItemAtPosition(position).run {
            if (this is GolfTeeSheetListItem) {
                // When availablePlayers is 0, booking opens with a null lock; any other count
                // first asks the presenter to lock the slot.
                if (teeTime.availablePlayers == 0) {
                    findNavController().navigate(R.id.f0, GolfBookFragment.newInstanceBook(teeTime, schedule, null, club, false))
                } else {
                    presenter?.lockSlot(teeTime, schedule)
                }
            }
        }
    }

    override fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean) {
        // When locked is false, nothing is shown.
        if (locked) {
            val slotIds = golfLock.slotIds
            // If the tapped tee time holds the returned slot ids, booking opens at once with the
            // lock and its caddies. Otherwise the user must confirm the tee time that does own
            // them.
            if (teeTime.hasSlotIds(slotIds)) {
                findNavController().navigate(R.id.f0, GolfBookFragment.newInstanceBook(teeTime, schedule, golfLock, club, false, golfLock.caddies))
            } else {
                var teeTimeOriginal = GolfTeeTime()
                // This looks for the listed tee time that owns the first locked slot id. If
                // several match, the last one wins. If none match, the empty GolfTeeTime has no
                // slot and nothing is shown.
                for(model in adapter.getAllItems()) {
                    if(model is GolfTeeSheetListItem && model.teeTime.checkSameTeeTime(golfLock.slotIds[0])) {
                        teeTimeOriginal = model.teeTime
                    }
                }

                val selectedActualDate = (teeTimeOriginal.teeSlots.firstOrNull() ?: return).actualDate
                // The date is formatted with the patterns h:mm a and yyyy-MM-dd HH:mm:ss and put
                // into the string resource as its argument.
                val message = getString(R.string.p3, DateStringer.getFormattedString(selectedActualDate, "h:mm a", "yyyy-MM-dd HH:mm:ss"))

                // Both buttons act on teeTimeOriginal, the row found by the search above, not on
                // the row that was tapped.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.t3))
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.t6))  { dialogInterface: DialogInterface, i: Int ->
                        findNavController().navigate(R.id.f0, GolfBookFragment.newInstanceBook(teeTimeOriginal, schedule, golfLock, club, false, golfLock.caddies))
                    }
                    .setNegativeButton(getString(android.R.string.cancel))  { dialogInterface: DialogInterface, i: Int ->
                        presenter?.let { it.releaseSlot(teeTimeOriginal, golfLock, null, false) }
                        // Cancelling gives the lock back through the presenter before closing, so
                        // the slot is not left held by this user.
                        dialogInterface.dismiss()
                    }
                    .show()
            }
        }
    }
}
