/*
 * Shows a club's tee sheet for one schedule and lets the user choose a tee time to book.
 * newInstance builds the argument Bundle. onCreate reads it and creates the list adapter, and
 * onViewCreated fills the header and asks the presenter for the tee sheet. The presenter replies
 * through setViewItems and showRefreshLoading. A tap either navigates straight to booking or asks
 * the presenter to lock the slot. slotLocked then navigates, or asks the user to book or release
 * the slot when the lock belongs to another tee time.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfTeeSheetNetworkViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.ui.golf.recycler.GolfTeeSheetListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment is both the presenter's view and the listener for list clicks and pull-to-refresh,
 * so all three paths arrive here.
 */
@AndroidEntryPoint
class GolfTeeSheetNetworkFragment : Hilt_GolfTeeSheetNetworkFragment<GolfContract.View, GolfContract.Presenter>(),
    GolfContract.View, RecyclerItemClickSupport.OnItemClicked, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same adapter instance serves the click handler, the tee-time search in slotLocked and
     * setViewItems.
     */
    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var binding: FragmentGolfTeeSheetNetworkViewBinding
    @Inject
    lateinit var golfPresenter: GolfPresenter
    /**
     * Falls back to an empty GolfSchedule when the argument is missing, while the club argument is
     * mandatory.
     */
    private lateinit var schedule: GolfSchedule
    private lateinit var club: ClubModel

    /**
     * Hands the injected presenter to the base class; every later call goes through the nullable
     * presenter and is skipped when it is null.
     */
    override fun createPresenter(): GolfPresenter {
        return golfPresenter
    }

    override val analyticsScreenName: String
        get() = TAG

    override val layoutResId: Int
        get() = R.layout.fragment_golf_tee_sheet_network_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        schedule = arguments?.getParcelable(EXTRA_SCHEDULE) ?: GolfSchedule()
        // The !! throws when EXTRA_CLUB was not put in the arguments, so callers must build them
        // with newInstance.
        club = requireArguments().getParcelable<ClubModel>(EXTRA_CLUB)!!
        adapter = CcRecyclerAdapter(requireContext())
        // Created here rather than in onViewCreated, so it exists before onViewCreated binds it to
        // the layout.
        adapter.setOnItemClickedListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGolfTeeSheetNetworkViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        val item = adapter.getItemAtPosition(position)
        if (item is GolfTeeSheetListItem) {
            // With zero availablePlayers the booking screen opens with a null lock; any other
            // count first locks the slot.
            if (item.teeTime.availablePlayers == 0) {
                findNavController()
                    .navigate(
                        R.id.action_teeSheetNetwork_to_golfBook,
                        GolfBookFragment.newInstanceBook(
                            item.teeTime,
                            schedule,
                            null,
                            club,
                            true
                        )
                    )
            } else {
                // The outcome of the lock request comes back through slotLocked.
                presenter?.lockSlot(item.teeTime, schedule, true)
            }
        }
    }

    /**
     * Pull-to-refresh repeats the initial request for the same club and schedule.
     */
    override fun onRefresh() {
        presenter?.getTeeSheetNetwork(club.entityCode, schedule)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnClickListener { findNavController().popBackStack() }
        binding.adapter = adapter
        // Parses the start date with the third pattern and reformats it with the second; a null
        // date is passed as an empty string.
        binding.primaryText = DateStringer.getFormattedString(schedule.startDate ?: "", "E, MMM d", "yyyy/MM/dd")
        // Headcount both selects the plural form and fills its placeholder, so a headcount of 1
        // gives the singular text.
        binding.secondaryText = resources.getQuantityString(
            R.plurals.golf_players,
            schedule.headcount,
            schedule.headcount
        )
        binding.refreshLayout.setOnRefreshListener(this)
        // Initial load; results arrive later through setViewItems and showRefreshLoading.
        presenter?.getTeeSheetNetwork(club.entityCode, schedule)
    }

    override fun setClubModel(clubModel: ClubModel) {
        //not used - club already exists
    }


    override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {
        //not used
    }

    override fun setCourseSettings(courseSettings: GolfCourseSettings) {
        //not used
    }

    override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {
        //not used
    }

    override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {
        //not used
    }

    override fun reservationFailed() {
    //not used
    }

    override fun reservationCanceled() {
    //not used
    }

    /**
     * Called by the presenter after lockSlot; an unsuccessful lock is ignored and nothing opens.
     */
    override fun slotLocked(
        teeTime: GolfTeeTime,
        golfLock: GolfLockSlotModel,
        locked: Boolean
    ) {
        if (!locked) {
            return
        }
        // Takes this branch when hasSlotIds rejects the locked slot ids for the tapped tee time,
        // so the list is searched for the tee time that owns them.
        if (!teeTime.hasSlotIds(golfLock.slotIds)) {
            var currentTeeTime = GolfTeeTime()
            // Finds the tee time that owns the first locked slot. If several items match, the last
            // one wins. If none match, the empty GolfTeeTime has no slot and nothing is shown.
            adapter.getAllItems().forEach {
                if (it is GolfTeeSheetListItem && it.teeTime.checkSameTeeTime(golfLock.slotIds[0])) {
                    currentTeeTime = it.teeTime
                }
            }
            // Returns without a dialog when no listed tee time matched.
            val time = (currentTeeTime.teeSlots.firstOrNull() ?: return).actualDate
            // Turns the slot's "yyyy-MM-dd HH:mm:ss" timestamp into a clock time such as "7:30 AM"
            // for the message.
            val formattedTime = DateStringer.getFormattedString(time, "h:mm a", "yyyy-MM-dd HH:mm:ss")

            // The dialog books the matched tee time under the returned lock, or tells the
            // presenter to release that lock on cancel.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.golf_slot_locked_title))
                .setMessage(String.format(getString(R.string.golf_slot_locked_message), formattedTime))
                .setPositiveButton(getString(R.string.golf_slot_locked_book)) { _, _ ->
                    findNavController()
                        .navigate(
                            R.id.golfBookFragment,
                            GolfBookFragment.newInstanceBook(
                                currentTeeTime,
                                schedule,
                                golfLock,
                                club,
                                true,
                                golfLock.caddies
                            )
                        )
                }
                .setNegativeButton(getString(android.R.string.cancel)) { dialogInterface, _ ->
                    presenter?.releaseSlot(
                        currentTeeTime,
                        golfLock,
                        null,
                        true
                    )
                    dialogInterface.dismiss()
                }
                .show()
        } else {
            // The lock matches the tapped tee time, so booking opens directly with the lock and
            // its caddies.
            findNavController()
                .navigate(
                    R.id.action_teeSheetNetwork_to_golfBook,
                    GolfBookFragment.newInstanceBook(
                        teeTime,
                        schedule,
                        golfLock,
                        club,
                        true,
                        golfLock.caddies
                    )
                )
        }
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        // The header text is shown only when the presenter returns no items.
        binding.headerText.setExists(items.isEmpty())
        adapter.addItems(items)
    }

    override fun setClusterClubs(clubs: List<ClubModel>) {
        //not used
    }

    override fun showRefreshLoading(show: Boolean) {
        // The presenter drives the spinner for both the first load and pull-to-refresh.
        binding.refreshLayout.isRefreshing = show
    }

    companion object {
        /**
         * onCreate reads these keys back, so both sides must keep using the same constants.
         */
        const val EXTRA_SCHEDULE = "extra_schedule"
        const val EXTRA_CLUB = "extra_club"
         const val TAG = "GolfTeeSheetNetworkFragment"

        /**
         * Returns only the argument Bundle, not a fragment, for use as navigation arguments to
         * this destination.
         */
        @JvmStatic
        fun newInstance(
            schedule: GolfSchedule,
            clubModel: ClubModel
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(
                EXTRA_SCHEDULE,
                schedule
            )
            bundle.putParcelable(
                EXTRA_CLUB,
                clubModel
            )
            return bundle
        }
    }
}
