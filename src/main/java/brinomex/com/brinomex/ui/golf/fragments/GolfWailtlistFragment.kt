/*
 * Lets the user join a golf waitlist for one schedule. onCreate reads the schedule and club from
 * the fragment arguments, and onViewCreated binds a recycler adapter and asks the presenter to
 * fill it, passing the fragment as the listener for the list items. Picking a member opens a
 * member-list dialog, whose result comes back through onActivityResult and redraws the list.
 * Confirming gathers the players and the time-of-day choice and calls joinWaitlist. The presenter
 * then answers with reservationBooked or reservationFailed, and each shows a dialog that closes
 * the screen.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfWaitlistViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.golf.WaitlistType
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.ui.golf.recycler.GolfStringPickerListItem
import brinomex.com.brinomex.ui.golf.recycler.GolfWaitlistAttendeeItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects golfPresenter when the fragment attaches, so it is set before createPresenter hands
 * it to the base class.
 */
@AndroidEntryPoint
class GolfWailtlistFragment : Hilt_GolfWailtlistFragment<GolfContract.View, GolfContract.Presenter>(),
  GolfContract.View, GolfWaitlistAttendeeItem.AddMemberListener, ConfirmButtonItem.ClickListener {

  @Inject
  lateinit var golfPresenter: GolfPresenter
  override val analyticsScreenName: String
    get() = TAG

  override fun createPresenter(): GolfPresenter {
    return golfPresenter
  }

  override val layoutResId: Int get() {
    return R.layout.W
  }

  /**
   * The adapter is created only in onViewCreated, so setViewItems, onActivityResult and
   * onConfirmClicked throw UninitializedPropertyAccessException if they run before the view
   * exists.
   */
  private lateinit var adapter: CcRecyclerAdapter
  private lateinit var schedule: GolfSchedule
  private lateinit var club: ClubModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both extras are required. The !! throws NullPointerException if the arguments or either
    // parcelable are missing, so the screen must be opened with the Bundle from newInstance.
    schedule = arguments!!.getParcelable(EXTRA_SCHEDULE)!!
    club = arguments!!.getParcelable(EXTRA_CLUB)!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    adapter = CcRecyclerAdapter(requireContext())
    val binding = FragmentGolfWaitlistViewBinding.bind(view)
    // The navigation icon leaves the screen without joining the waitlist.
    binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack()}
    binding.adapter = adapter
    // A null presenter leaves the list empty. The fragment is passed twice because it implements
    // both the add-member and the confirm-button listener interfaces.
    presenter?.getWaitlistItems(schedule, this, this)
  }

  override fun setViewItems(items: List<BaseRecyclerItem>) {
    adapter.addItems(items)
  }

  override fun setClubModel(clubModel: ClubModel) {

  }

  override fun setClusterClubs(clubs: List<ClubModel>) {

  }

  override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {

  }

  override fun setCourseSettings(courseSettings: GolfCourseSettings) {

  }

  override fun showRefreshLoading(show: Boolean) {

  }

  override fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean) {

  }

  override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {

  }

  override fun onAddMemberClicked(player: GolfPlayerModel) {
    // The dialog gets the tapped player and the club's entityCode. Making this fragment its target
    // with MEMBER_REQUEST routes the dialog's result to onActivityResult below.
    val fragment = GolfMemberListFragment.newInstance(player, club.entityCode)
    fragment.setTargetFragment(this, MEMBER_REQUEST)
    // fragmentManager!! throws if the fragment is no longer attached when the tap arrives.
    fragment.show(fragmentManager!!, "EventsWebViewFragment")
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK && requestCode == MEMBER_REQUEST) {
      // Only a RESULT_OK answer to MEMBER_REQUEST redraws the list, and it redraws every row
      // instead of just the changed one.
      adapter.notifyDataSetChanged()
    }
  }

  override fun onConfirmClicked(view: View) {
    // The full-screen loading is switched on even if the presenter is null.
    activityUtil.setFullScreenLoading(true)
    presenter?.let {
      // Players keep their order in the adapter.
      val players = adapter.getAllItems().filterIsInstance<GolfWaitlistAttendeeItem>().map {
        it.player
      }
      // Only the first picker item is read, and the index 0 throws if the presenter supplied no
      // picker item.
      val selection = adapter.getAllItems().filterIsInstance<GolfStringPickerListItem>()[0].selected
      // Picker index: 0 = anytime, 1 = morning, 2 = afternoon
      val type = when(selection) {
        1 -> WaitlistType.MORNING
        2 -> WaitlistType.AFTERNOON
        else -> WaitlistType.ANYTIME
      }
      // The presenter receives the enum's type value, not the enum itself.
      it.joinWaitlist(schedule, players, type.type)
    }
  }

  override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {
    // With setCancelable(false) the only way out is the positive button, which pops back to the
    // previous screen.
    AlertDialog.Builder(requireContext())
      .setTitle(getString(R.string.C3))
      .setMessage(getString(R.string.B3))
      .setCancelable(false)
      .setPositiveButton(getString(R.string.l4)) { dialog, which ->
        findNavController().popBackStack()
      }
      .show()
  }

  override fun reservationFailed() {
    // The failure dialog has a message but no title, and it also closes the screen.
    AlertDialog.Builder(requireContext())
      .setMessage(getString(R.string.z3))
      .setCancelable(false)
      .setPositiveButton(getString(R.string.l4)) { dialog, which ->
        findNavController().popBackStack()
      }
      .show()
  }

  override fun reservationCanceled() {

  }

  companion object {
    const val TAG = "GolfWaitlistFragment"
    const val EXTRA_SCHEDULE = "extra_schedule"
    const val EXTRA_CLUB = "extra_club"
    /**
     * This request code is checked in onActivityResult to recognise the member dialog's result.
     */
    const val MEMBER_REQUEST = 2346
    @JvmStatic
    fun newInstance(schedule: GolfSchedule, club: ClubModel): Bundle {
      return Bundle().apply {
        putParcelable(EXTRA_SCHEDULE, schedule)
        putParcelable(EXTRA_CLUB, club)
      }
    }
  }
}
