/*
 * Runs the dining reservation register screen. onCreate reads DiningRegisterInfo from the
 * arguments and onViewCreated asks the presenter for the user's people; setUserPeople stores them
 * and has the presenter build the recycler items. Confirming, party-size edits, diner searches and
 * guest edits go either to the presenter or to dialog fragments whose OK results only redraw the
 * list. A lock timer, shown only when diningInitiated is set, counts down to its end time; on
 * expiry the user must leave the screen. registerInfo is the mutable state shared by the fragment,
 * the presenter calls and the party-size sheet.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import javax.inject.Inject

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningRegisterViewBinding
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningUserPeopleModel
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationFragment
import brinomex.com.brinomex.ui.dining.home.register.DiningChangePartySizeSheet
import brinomex.com.brinomex.ui.dining.home.register.DiningRegisterContract
import brinomex.com.brinomex.ui.dining.home.register.DiningRegisterInputInterface
import brinomex.com.brinomex.ui.dining.home.register.DiningRegisterPresenter
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class DiningRegisterFragment :
    Hilt_DiningRegisterFragment<DiningRegisterContract.View, DiningRegisterContract.Presenter>(),
    DiningRegisterContract.View,
    DiningRegisterInputInterface {

  @Inject lateinit var sharedPrefs: SharedPreferencesUtil
  @Inject lateinit var diningRegisterPresenter: DiningRegisterPresenter

  /**
   * Kept so onTimeExpired can dismiss a still-open "more time" dialog before showing the expiry
   * dialog.
   */
  private var expiredDialog: AlertDialog? = null

  companion object {
    const val TAG = "DiningRegisterFragment"
    private const val EXTRA_INFO = "register_info"
    private const val EXTRA_CLUB = "club"
    /**
     * Request codes passed with setTargetFragment and checked in onActivityResult; both diner
     * search dialogs share MEMBER_REQUEST.
     */
    const val MEMBER_REQUEST = 2725
    const val MEMBER_CREATE_GUEST = 3345
    const val MEMBER_CREATE_DEPENDENT = 4385

    /**
     * Returns an argument Bundle, not a fragment, for navigation; onCreate reads it back under
     * EXTRA_INFO.
     */
    @JvmStatic fun newInstance(diningRegisterInfo: DiningRegisterInfo): Bundle =
        bundleOf(EXTRA_INFO to diningRegisterInfo)
  }

  /**
   * Hands back the Hilt-injected presenter, so it relies on injection having run before the base
   * class asks for it.
   */
  override fun createPresenter(): DiningRegisterContract.Presenter = diningRegisterPresenter

  private lateinit var registerInfo: DiningRegisterInfo
  private lateinit var adapter: CcRecyclerAdapter
  private lateinit var binding: FragmentDiningRegisterViewBinding
  private lateinit var changePartySizeSheet: DiningChangePartySizeSheet
  override val analyticsScreenName = TAG

  override val layoutResId = R.layout.D

  // Snapshot of the diners as they were before editing started
  private var oldEditPersons = listOf<DiningPersonModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Non-null asserted: a fragment created without the newInstance bundle throws here.
    registerInfo = arguments?.getParcelable<DiningRegisterInfo>(EXTRA_INFO)!!
    if (registerInfo.isEdit) {
      // Each person is copied, so later changes to the top-level fields of the live persons do not
      // reach the snapshot that updateReservation compares against.
      oldEditPersons = registerInfo.reservationInfo.persons.map { it.copy() }
    }

    adapter = CcRecyclerAdapter(requireContext())
    // The sheet reports back to this fragment through onPartySizeChanged.
    changePartySizeSheet = DiningChangePartySizeSheet(requireContext(), registerInfo).apply {
      partySizeChangeListener = this@DiningRegisterFragment
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentDiningRegisterViewBinding.inflate(inflater)
    return binding.root
  }

  override fun allowBackPress() = false

  /**
   * Back needs confirmation; only the positive button pops the back stack, and the dialog cannot
   * be cancelled by tapping outside.
   */
  override fun handleBackPress() {
    AlertDialog.Builder(requireContext())
        .setMessage(getString(R.string.B2))
        .setCancelable(false)
        .setNegativeButton(getString(android.R.string.no)) { dialog, _ -> dialog.dismiss() }
        .setPositiveButton(getString(android.R.string.yes)) { _, _ -> findNavController().popBackStack() }
        .show()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.setNavigationOnClickListener { handleBackPress() }
    binding.adapter = adapter
    binding.lockTimeView.listener = this
    binding.recyclerView.itemAnimator = null
    // A pool size of 0 means views of layout d1 are never reused and are inflated fresh each time.
    binding.recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.d1, 0)

    setupLockView()

    // The list is not built here: it is built in setUserPeople, once the people have been loaded.
    presenter?.getUserPeople()
  }

  private fun setupLockView() {
    // The timer counts down to diningInitiated's endDateTime; without an initiated reservation the
    // view is hidden. The method runs again after a party-size change.
    registerInfo.diningInitiated?.let {
      binding.lockTimeView.setExists(true)
      binding.lockTimeView.startTimer(registerInfo.diningInitiated!!.endDateTime)
    } ?: binding.lockTimeView.setExists(false)
  }

  override fun setUserPeople(userPeopleModel: DiningUserPeopleModel) {
    // Stored before building, because findDiningMember later reads diningUserPeopleModel from
    // registerInfo.
    registerInfo.diningUserPeopleModel = userPeopleModel
    presenter?.buildRegisterView(registerInfo, this, requireActivity().supportFragmentManager)
  }

  override fun onConfirmClicked(view: View) {
    // A non-null result is an error message; it is shown as a snack and nothing is sent.
    registerInfo.validateForReservationCreation(requireContext())?.let { validationError ->
      activityUtil.makeErrorSnack(validationError)
      return
    }

    // Edits pass the pre-edit snapshot alongside the current info; new reservations need only the
    // info.
    if (registerInfo.isEdit) {
      presenter?.updateReservation(registerInfo, oldEditPersons)
    } else {
      presenter?.createReservation(registerInfo)
    }
  }

  override fun onAskForMoreTime() {
    expiredDialog = AlertDialog.Builder(requireContext())
        .setTitle(getString(R.string.d1))
        .setMessage(getString(R.string.e1))
        .setCancelable(false)
        .setPositiveButton(getString(R.string.K0)) { _, _ ->
          binding.lockTimeView.pauseTimer()
          // The timer is paused while the reservation is initiated again with the flag set to
          // true.
          presenter?.initiateReservation(registerInfo, true)
        }
        .setNegativeButton(getString(R.string.L0)) { _, _ -> }
        .show()
  }

  /**
   * Loading is hidden and any pending extension dialog is closed, so this non-cancellable dialog
   * is the only choice left, and it leaves the screen.
   */
  override fun onTimeExpired() {
    activityUtil.setFullScreenLoading(false)
    expiredDialog?.dismiss()
    AlertDialog.Builder(requireContext())
        .setTitle(getString(R.string.Z0))
        .setMessage(getString(R.string.Y0))
        .setCancelable(false)
        .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
          findNavController().popBackStack()
        }
        .show()
  }

  override fun restartTimer() {
    // Asserts diningInitiated is non-null, so it only holds when a lock is active.
    binding.lockTimeView.startTimer(registerInfo.diningInitiated!!.endDateTime)
  }

  override fun findDiningMember(position: Int, dinerPerson: DiningPersonModel) {
    // Codes other than the four listed do nothing. Diners who already have an mfId are passed as
    // exclusions; for example, persons with mfIds A, null and B give [A, B].
    when (dinerPerson.registrantTypeCode) {
      MealPeriodModel.MemberType.MEMBER.code -> {
        val memberSearchFragment = DiningMemberSearchFragment.newInstance(
            dinerPerson,
            sharedPrefs.getClubName(),
            registerInfo.reservationInfo.persons.filter { it.mfId != null }.map { it.mfId!! }
        )
        memberSearchFragment.setTargetFragment(this, MEMBER_REQUEST)
        memberSearchFragment.show(requireFragmentManager(), "DiningRegisterMemberSearchFragment")
      }
      // These types are picked from the user's own people of that type, not from a club-wide
      // member search.
      MealPeriodModel.MemberType.RELATED_MEMBER.code,
      MealPeriodModel.MemberType.DEPENDENT.code,
      MealPeriodModel.MemberType.GUEST.code -> {
        val userPeople =
            registerInfo.diningUserPeopleModel.getUserPeopleForType(dinerPerson.registrantTypeCode)
        val userPeopleFragment = DiningUserPeopleSearchFragment.newInstance(
            dinerPerson,
            userPeople,
            registerInfo.allowAnonymous,
            registerInfo.reservationInfo.persons.filter { it.mfId != null }.map { it.mfId!! }
        )
        userPeopleFragment.setTargetFragment(this, MEMBER_REQUEST)
        userPeopleFragment.show(requireFragmentManager(), "DiningRegisterMemberSearchFragment")
      }
    }
  }

  override fun setRecyclerViewItems(items: List<BaseRecyclerItem>) {
    adapter.addItems(items)
  }

  override fun onEditPartySizeClicked() {
    changePartySizeSheet.show()
  }

  override fun onPartySizeChanged(newHeadcount: Int) {
    // The headcount is not applied here; canReserve checks it against registerInfo first.
    presenter?.canReserve(newHeadcount, registerInfo)
  }

  override fun onEditGuest(dinerPerson: DiningPersonModel) {
    val createGuestFragment = DiningCreateGuestFragment.newInstanceForEdit(dinerPerson, true)
    createGuestFragment.setTargetFragment(this, MEMBER_CREATE_GUEST)
    createGuestFragment.show(requireFragmentManager(), "DiningCreateGuestFragment")
  }

  /**
   * Only RESULT_OK results redraw the list. Nothing is read from data; the adapter just redraws
   * the items it already holds.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode,
        data)
    if (resultCode == Activity.RESULT_OK && requestCode == MEMBER_REQUEST) {
      adapter.notifyDataSetChanged()
    }
    if (resultCode == Activity.RESULT_OK &&
            (requestCode == MEMBER_CREATE_GUEST || requestCode == MEMBER_CREATE_DEPENDENT)) {
      adapter.notifyDataSetChanged()
    }
  }

  /**
   * Order: the lock view is refreshed, then registerInfo is adjusted to the new size, then the
   * items are rebuilt from the adjusted info.
   */
  override fun validatedPartySizeChange() {
    setupLockView()
    registerInfo.adjustForPartySize()
    presenter?.buildRegisterView(registerInfo, this, requireActivity().supportFragmentManager)
  }

  override fun reservationCompleted(diningReservationModel: DiningReservationModel) {
    // The confirmation screen receives the completed reservation through its own argument bundle.
    findNavController().navigate(R.id.D,
        DiningConfirmationFragment.newInstance(diningReservationModel))
  }

  override fun pauseTimer() {
    binding.lockTimeView.pauseTimer()
  }
}
