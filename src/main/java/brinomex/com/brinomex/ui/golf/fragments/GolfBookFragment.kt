/*
 * Collects the players and notes for a golf tee-time reservation, either as a new booking or as an
 * update of an existing reservation, and then validates and submits them. onCreate reads the
 * fragment arguments to choose one of three modes: network, update or plain booking. onViewCreated
 * asks the presenter for the list rows, which arrive through setViewItems. On confirm, the players
 * are read from the attendee rows and the notes from the notes row, then checked. Network bookings
 * go on to the benefits screen, while local ones are booked or updated through the presenter. A
 * lock countdown, fed from lockSlot or reservationDetail, drives the expiry and more-time dialogs,
 * and the presenter's callbacks decide where navigation goes next.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfBookViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCaddies
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.ui.golf.recycler.GolfLockTimeView
import brinomex.com.brinomex.ui.golf.recycler.GolfNotesItem
import brinomex.com.brinomex.ui.golf.recycler.GolfRegisterAttendeeItem
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersSearchFragment
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The implemented listeners route row events back here: confirm-button clicks, the lock view's
 * expiry and more-time prompts, golfer type changes and add-member clicks.
 */
@AndroidEntryPoint
class GolfBookFragment : Hilt_GolfBookFragment<GolfContract.View, GolfContract.Presenter>(),
    GolfContract.View, ConfirmButtonItem.ClickListener,
    GolfLockTimeView.OnTimeExpiredListener, GolfRegisterAttendeeItem.AddMemberListener {

    /**
     * createPresenter returns this injected instance, so every presenter?.… call in this class
     * reaches it.
     */
    @Inject
    lateinit var golfPresenter: GolfPresenter
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    override val analyticsScreenName: String = TAG

    override fun createPresenter(): GolfPresenter = golfPresenter

    override fun allowBackPress(): Boolean = false

    override val layoutResId: Int get() = R.layout.fragment_golf_book_view

    private lateinit var binding: FragmentGolfBookViewBinding
    /**
     * Stays empty until onConfirmClicked fills it, so onViewCreated requests the rows only for the
     * first view and not again when the view is rebuilt after returning to this screen.
     */
    private var players = emptyList<GolfPlayerModel>()

    /**
     * Only the Yes answer does anything: it asks the presenter to release the held tee slot, while
     * No just closes the dialog.
     */
    override fun handleBackPress() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.golf_book_leave_message))
            .setCancelable(false)
            .setNegativeButton(getString(android.R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                presenter?.releaseSlot(teeTime, lockSlot, isNetwork = isNetwork)
            }.show()
    }

    /**
     * Kept so that onTimeExpired can close a still-open more-time dialog before it shows the
     * expiry dialog.
     */
    private var expiredDialog: AlertDialog? = null

    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var teeTime: GolfTeeTime
    private var schedule: GolfSchedule? = null
    private var lockSlot: GolfLockSlotModel? = null
    private var reservationDetail: GolfReservationDetail? = null

    private var isNetwork: Boolean = false
    private var isUpdate: Boolean = false
    private lateinit var club: ClubModel
    private var caddies: GolfCaddies? = null

    /**
     * Arguments come from newInstanceBook or newInstanceUpdate; a missing club throws here, and a
     * missing tee time falls back to an empty GolfTeeTime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        teeTime = arguments?.getParcelable(EXTRA_TIME) ?: GolfTeeTime()
        schedule = arguments?.getParcelable(EXTRA_SCHEDULE)
        lockSlot = arguments?.getParcelable(EXTRA_LOCK_SLOT)
        isNetwork = requireArguments().getBoolean(EXTRA_IS_NETWORK)
        club = requireArguments().getParcelable(EXTRA_CLUB)!!
        reservationDetail = arguments?.getParcelable(EXTRA_RES_DETAILS)
        caddies = arguments?.getParcelable(EXTRA_CADDIES)
        // Update mode depends only on whether reservation details were passed.
        isUpdate = reservationDetail != null

        // A plain local booking copies the schedule's course id onto the first tee slot; here
        // schedule must be present or the !! throws.
        if (!isNetwork && !isUpdate) {
            teeTime.teeSlots[0].courseId = schedule!!.course.courseId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local binding is kept in the field below, where the presenter callbacks use it
        // later.
        val binding = FragmentGolfBookViewBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.setAdapter(adapter)
        // Network takes priority over update, so a network reservation being updated still shows
        // the network title.
        binding.setText(when {
            isNetwork -> getString(R.string.golf_book_network_title)
            isUpdate -> getString(R.string.golf_update_reservation_title)
            else -> getString(R.string.golf_book_title)
        })
        // A pool size of 0 means the notes row's view is never kept for reuse, so it is created
        // fresh each time it is bound. The same goes for the player rows: a reused row would keep
        // the text watcher of the player it showed before (a multigrab's rows fill more than a screen).
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.W2, 0)
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.item_golf_register_attendee_view, 0)
        this.binding = binding
        // The lock view is set up before the rows load, so the countdown starts with the screen.
        setupLockView(binding)

        if (players.isEmpty()) {
            if (isUpdate)
                // Passes this twice, once for each listener role the presenter needs for the rows
                // it builds.
                presenter?.getUpdateItems(teeTime, reservationDetail!!, this, this, club, isNetwork, caddies)
            else
                presenter?.getBookItems(teeTime, this, this, club, isNetwork, caddies)
        }
    }

    override fun onConfirmClicked(view: View) {
        // Players are taken in adapter order, which sets both their 1-based positions in
        // validation errors and their slot distribution below.
        players = adapter.getAllItems().filterIsInstance<GolfRegisterAttendeeItem>().map { it.player }
        // first throws NoSuchElementException if the presenter supplied no notes row.
        val comments = (adapter.getAllItems().first { it is GolfNotesItem } as GolfNotesItem).text
        teeTime.teeSlots[0].comments = comments
        if (reservationDetail != null) {
            reservationDetail!!.comments = comments
        }

        // After validation there are three exits: network mode navigates with a bundle, a local
        // update goes to updateReservation with only the first tee slot, and a local booking fills
        // the slots and books.
        if (validateSelectedUsers()) {
            if (isNetwork) {
                if (isUpdate) {
                    findNavController().navigate(
                        R.id.action_golfBookPlayersViewFragment_to_golfBenefitsNetworkFragment,
                        GolfBenefitsNetworkFragment.newInstanceUpdate(teeTime, club, players, reservationDetail))
                } else {
                    findNavController().navigate(
                        R.id.action_golfBookPlayersViewFragment_to_golfBenefitsNetworkFragment,
                        GolfBenefitsNetworkFragment.newInstanceBook(teeTime, schedule, lockSlot, players, club))
                }
            } else {
                if (isUpdate) {
                    presenter?.updateReservation(reservationDetail!!, teeTime.teeSlots[0], players, isNetwork)
                } else {
                    // Distribute the selected players across the tee slots in order
                    var index = 0
                    // index carries across slots, so with two slots offering 3 and 1 free places,
                    // players 0–2 go to the first slot and player 3 to the second.
                    for (i in 0 until teeTime.teeSlots.size) {
                        teeTime.teeSlots[i].players = mutableListOf<GolfPlayerModel>().apply {
                            for (j in 0 until teeTime.teeSlots[i].getPlayerSlotsAvailable()) {
                                add(players[index])
                                index++
                            }
                        }
                    }
                    // The countdown is paused before the booking request goes out.
                    binding.lockTimeView.pauseTimer()
                    // When no lock is held, an empty lock model is sent instead of null.
                    presenter?.bookReservation(teeTime, schedule!!, lockSlot ?: GolfLockSlotModel())
                }
            }
        }
    }

    /**
     * Only one spouse can be chosen at a time. When a row switches to spouse, each row's
     * allowSpouse becomes true only if that row is the spouse. When a row leaves spouse, every row
     * may choose spouse again. Picking the same type again changes nothing.
     */
    override fun onTypeSelected(type: GolferType, oldType: String) {
        if (type == GolferType.SPOUSE && type.type != oldType) {
            adapter.getAllItems().filterIsInstance<GolfRegisterAttendeeItem>().forEach {
                it.allowSpouse = it.player.type == GolferType.SPOUSE.type
            }
            adapter.notifyDataSetChanged()
        } else if (oldType == GolferType.SPOUSE.type && type.type != oldType) {
            adapter.getAllItems().filterIsInstance<GolfRegisterAttendeeItem>().forEach {
                it.allowSpouse = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The picker is shown with this fragment as its target under MEMBER_REQUEST, so its result
     * comes back to onActivityResult. Other golfer types open nothing.
     */
    override fun onAddMemberClicked(player: GolfPlayerModel, type: GolferType) {
        if (type == GolferType.MEMBER) {
            val memberListFragment = GolfMemberListFragment.newInstance(player, club.entityCode)
            memberListFragment.setTargetFragment(this, MEMBER_REQUEST)
            memberListFragment.show(fragmentManager!!, "EventsWebViewFragment")
        } else if (type == GolferType.TRUSTED_MEMBER) {
            val memberListFragment = TrustedMembersSearchFragment.newInstance(player)
            memberListFragment.setTargetFragment(this, MEMBER_REQUEST)
            memberListFragment.show(fragmentManager!!, "EventsWebViewFragment")
        }
    }

    /**
     * Rows are appended, not replaced, and the lock's web message is shown each time rows arrive
     * while it is non-empty.
     */
    override fun setViewItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
        if (!lockSlot?.webMessage.isNullOrEmpty()) {
            showWebMessageDialog(lockSlot?.webMessage)
        }
    }

    override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {
        if (isUpdate) {
            // The current user's id from shared preferences is compared with the reservation's
            // original id. A match goes to the updated reservation's detail; anyone else gets a
            // confirmation and returns to the main golf screen.
            if (reservationDetail!!.originalDfId == SharedPreferencesUtil(requireContext()).getDfId()) {
                findNavController().navigate(R.id.action_golfBookPlayersViewFragment_to_golfDetailFragmentAfterUpdate,
                    GolfDetailFragment.newInstance(teeTime, club.entityCode, isNetwork))
            } else {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.golf_reservation_updated_message))
                    .setCancelable(false)
                    .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                        findNavController().navigate(R.id.action_golfBookPlayersViewFragment_to_golfFragment)
                    }.show()
            }
        } else {
            // A new booking always goes on to the reservation detail.
            findNavController().navigate(R.id.action_golfBookPlayersViewFragment_to_golfDetailFragment,
                GolfDetailFragment.newInstance(teeTime, club.entityCode, isNetwork))
        }
    }

    /**
     * A granted lock replaces the stored one and restarts the countdown from its expiration;
     * notifyChange makes the binding refresh. A refused lock leaves the screen.
     */
    override fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean) {
        if (locked) {
            lockSlot = golfLock
            setupLockView(binding)
            binding.notifyChange()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for MEMBER_REQUEST refreshes the rows, so the chosen member
        // shows up in its attendee row.
        if (resultCode == Activity.RESULT_OK && requestCode == MEMBER_REQUEST) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onTimeExpired() {
        // Any loading overlay left by a paused request is cleared first, and the only way out of
        // the dialog leaves the screen.
        activityUtil.setFullScreenLoading(false)
        expiredDialog?.dismiss()
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.golf_time_expired_title))
            .setMessage(getString(R.string.golf_time_expired_message))
            .setCancelable(false)
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                findNavController().popBackStack()
            }.show()
    }

    override fun onAskForMoreTime() {
        expiredDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.golf_more_time_title))
            .setMessage(getString(R.string.golf_more_time_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.golf_more_time_yes)) { _, _ ->
                binding.lockTimeView.pauseTimer()
                // The timer stays paused while the presenter releases and re-locks the slot, with
                // all mode flags passed so it can handle both bookings and updates.
                presenter?.releaseAndLockSlot(teeTime, schedule, lockSlot, reservationDetail, isNetwork, isUpdate)
            }
            .setNegativeButton(getString(R.string.golf_more_time_no)) { _, _ ->

            }.show()
    }

    /**
     * In update mode the reservation's rowLockExp wins over any lock slot; with neither, the
     * countdown view is hidden and no listener is set.
     */
    private fun setupLockView(binding: FragmentGolfBookViewBinding) {
        if (isUpdate) {
            binding.lockTimeView.info(reservationDetail!!.rowLockExp).listener = this
        } else if (lockSlot != null) {
            binding.lockTimeView.info(lockSlot!!.expiration).listener = this
        } else {
            binding.lockTimeView.setExists(false)
        }
    }

    /**
     * This and the other empty overrides are required by GolfContract.View; this screen has no use
     * for those callbacks.
     */
    override fun reservationFailed() {
        // IGNORE
    }

    override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {
        // IGNORE
    }

    /**
     * New reservation details carry a new row-lock expiration, so the countdown is rebuilt from
     * them.
     */
    override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {
        reservationDetail = golfReservationDetail
        setupLockView(binding)
    }

    override fun setClubModel(clubModel: ClubModel) {
        // IGNORE
    }

    override fun setClusterClubs(clubs: List<ClubModel>) {
        // IGNORE
    }

    override fun showRefreshLoading(show: Boolean) {
        // IGNORE
    }

    override fun reservationCanceled() {
        // IGNORE
    }

    override fun setCourseSettings(courseSettings: GolfCourseSettings) {
        // IGNORE
    }

    private fun showWebMessageDialog(message: String?) {
        // Unlike the other dialogs, this one can be dismissed by tapping outside it.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.golf_web_message_title))
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Checks players in order and stops at the first problem, showing a snackbar with the player's
     * 1-based position. Members and trusted members need a non-empty, not yet used id. A spouse's
     * id must not repeat an earlier id. Guests need both a first and last name. Any other type
     * passes. For example, a member with id A followed by a spouse with id A fails at position 2.
     */
    private fun validateSelectedUsers(): Boolean {
        // Collects every member, trusted-member and spouse id seen so far, so a repeat across any
        // of these types is caught.
        val memberSet = mutableListOf<String>()
        for (i in players.indices) {
            val player = players[i]
            if (player.type == GolferType.MEMBER.type || player.type == GolferType.TRUSTED_MEMBER.type) {
                if (player.dfId.isEmpty()) {
                    activityUtil.makeErrorSnack(String.format(getString(R.string.golf_error_member_missing), i + 1))
                    return false
                } else if (memberSet.contains(player.dfId)) {
                    activityUtil.makeErrorSnack(String.format(getString(R.string.golf_error_duplicate_member), i + 1))
                    return false
                } else {
                    memberSet.add(player.dfId)
                }
            } else if (player.type == GolferType.SPOUSE.type) {
                if (memberSet.contains(player.dfId)) {
                    activityUtil.makeErrorSnack(String.format(getString(R.string.golf_error_duplicate_member), i + 1))
                    return false
                } else {
                    memberSet.add(player.dfId)
                }
            } else if (player.type == GolferType.GUEST.type) {
                if (player.name.isEmpty() || player.lastName.isEmpty()) {
                    activityUtil.makeErrorSnack(String.format(getString(R.string.golf_error_guest_name_missing), i + 1))
                    return false
                }
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun newInstanceBook(teeTime: GolfTeeTime, schedule: GolfSchedule, lockSlot: GolfLockSlotModel? = null, club: ClubModel, isNetwork: Boolean, caddies: GolfCaddies? = null): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_TIME, teeTime)
                putParcelable(EXTRA_SCHEDULE, schedule)
                putParcelable(EXTRA_LOCK_SLOT, lockSlot)
                putParcelable(EXTRA_CLUB, club)
                putBoolean(EXTRA_IS_NETWORK, isNetwork)
                putParcelable(EXTRA_CADDIES, caddies)
            }
        }

        @JvmStatic
        fun newInstanceUpdate(teeTime: GolfTeeTime, club: ClubModel, reservationDetail: GolfReservationDetail? = null, isNetwork: Boolean, caddies: GolfCaddies? = null): Bundle {
            return Bundle().apply {
                teeTime.teeSlots[0].comments = reservationDetail?.comments ?: ""
                putParcelable(EXTRA_TIME, teeTime)
                putParcelable(EXTRA_CLUB, club)
                putParcelable(EXTRA_RES_DETAILS, reservationDetail)
                putBoolean(EXTRA_IS_NETWORK, isNetwork)
                putParcelable(EXTRA_CADDIES, caddies)
            }
        }
        const val TAG = "GolfBookFragment"
        /**
         * Request code shared by both member pickers and checked in onActivityResult.
         */
        const val MEMBER_REQUEST = 2346
        const val EXTRA_TIME = "extra_time"
        const val EXTRA_SCHEDULE = "extra_schedule"
        const val EXTRA_LOCK_SLOT = "extra_lock_slot"
        const val EXTRA_IS_NETWORK = "extra_is_network"
        const val EXTRA_CLUB = "extra_club"
        const val EXTRA_RES_DETAILS = "extra_res_details"
        const val EXTRA_CADDIES = "extra_caddies"
    }
}
