/*
 * Lets the user change an existing dining reservation's time slot, party size, headcount split and
 * notes. onViewCreated reads the reservation from the arguments, copies its date, time and total
 * headcount into diningFilter, and asks the presenter for restaurant info. The presenter then
 * calls back through contract methods such as setRestaurantInfo and setViewItems. Filter and
 * stepper changes come back through onUpdate and onStepChanged, and these edit the shared
 * diningFilter and diningReservationModel. onConfirmClicked sends the update only when the
 * headcount split matches the party size and a slot is selected.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkUpdateViewBinding
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.dining.network.DiningNetworkContract
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil
import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter
import brinomex.com.brinomex.ui.dining.network.RestaurantNetworkInfo
import brinomex.com.brinomex.ui.dining.recycler.DiningNotesItem
import brinomex.com.brinomex.ui.dining.recycler.DiningUpdateFilterItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiningOldUpdateFragment : Hilt_DiningOldUpdateFragment<DiningNetworkContract.View,
    DiningNetworkContract.Presenter>(), DiningNetworkContract.View,
    ConfirmButtonItem.ClickListener, NumberStepperListItem.OnStepItemChanged,
    DiningUpdateFilterItem.OnFilterUpdateListener {
  /**
   * This is assigned in onViewCreated, so any callback that reads it before that point throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var diningReservationModel: DiningNetworkReservationModel

  @Inject
  lateinit var diningNetworkPresenter: DiningNetworkPresenter
  /**
   * The adapter is created in onCreate, so it exists before the view is bound and before any
   * presenter callback adds items.
   */
  private lateinit var adapter: CcRecyclerAdapter
  /**
   * Holds the last slot passed to onUpdate; while it is null, onConfirmClicked sends nothing.
   */
  private var selectedResSlot: DiningTime? = null
  private var confirmButtonItem: ConfirmButtonItem? = null
  override val analyticsScreenName: String = TAG

  /**
   * The base class's presenter is therefore the Hilt-injected DiningNetworkPresenter.
   */
  override fun createPresenter(): DiningNetworkPresenter = diningNetworkPresenter

  override val layoutResId: Int = R.layout.A

  // this sets the selectedResSlot, dining details and requests get new view
  override fun onUpdate(
    diningNetworkFilter: DiningNetworkFilter,
    selectedTimeSlot: DiningTime?,
    requestApi: Boolean
  ) {
    // The new filter is stored before adjustAdditionalHeadcountSteppers runs, so the stepper
    // maximums use the updated party size.
    selectedResSlot = selectedTimeSlot
    confirmButtonItem?.setEnabled(selectedTimeSlot != null)
    diningFilter = diningNetworkFilter
    adjustAdditionalHeadcountSteppers()
    // When requestApi is false only local state changes. The fragment is passed three times
    // because it implements the confirm, stepper and filter-update listeners.
    if (requestApi) {
      presenter?.getUpdateView(
          diningNetworkFilter,
          diningReservationModel,
          restaurantNetworkInfo,
          this,
          this,
          this
      )
    }
  }

  private var restaurantNetworkInfo = RestaurantNetworkInfo()
  private var diningFilter = DiningNetworkFilter()
  /**
   * The qualified this@ form separates the field from the parameter of the same name; once stored,
   * the info is used to request the update view with the current filter.
   */
  override fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo) {
    this@DiningOldUpdateFragment.restaurantNetworkInfo = restaurantNetworkInfo
    presenter?.getUpdateView(
        diningFilter,
        diningReservationModel,
        this@DiningOldUpdateFragment.restaurantNetworkInfo,
        this,
        this,
        this
    )
  }

  /**
   * These are the stepper items from the most recent setViewItems call, and
   * adjustAdditionalHeadcountSteppers caps their maximums.
   */
  private var headcountListItems: List<NumberStepperListItem> = emptyList()
  override fun setViewItems(items: List<BaseRecyclerItem>) {
    // The list is rebuilt rather than appended to. For example, items of [filter, stepper,
    // stepper, notes] leave exactly those two steppers here.
    val updatedHeadCountList: MutableList<NumberStepperListItem> = ArrayList()
    for (item in items) {
      if (item is NumberStepperListItem) {
        updatedHeadCountList.add(item)
      }
    }
    headcountListItems = updatedHeadCountList
    adapter.addItems(items)
  }

  /**
   * This screen does not use facilities, cancellation or refresh loading, so these contract
   * callbacks do nothing.
   */
  override fun setRestaurantFacilities(facilities: List<DiningFacilityModel>) {}
  /**
   * Navigates to destination F with the arguments bundle that
   * DiningNetworkDetailFragment.newInstance builds for the booked reservation.
   */
  override fun reservationBooked(diningReservationModel: DiningNetworkReservationModel) {
    findNavController().navigate(
        R.id.F,
        DiningNetworkDetailFragment.newInstance(diningReservationModel)
    )
  }

  override fun reservationCanceled() {}
  override fun showRefreshLoading(show: Boolean) {}
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    adapter = CcRecyclerAdapter(requireContext())
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val params = arguments
    // With missing arguments this falls back to an empty model, which guarantees the lateinit
    // field is set.
    diningReservationModel = params?.getParcelable<DiningNetworkReservationModel>(EXTRA_RESERVATION)
        ?: DiningNetworkReservationModel()

    // prime the diningFilter with info from give reservation
    diningFilter.date = DateStringer.getFormattedString(
        diningReservationModel.reservationDate,
        "yyyy-MM-dd",
        "yyyy-MM-dd'T'HH:mm:ss"
    )
    // The reservation's total headcount becomes the party size that checkHeadcountPartySizeMatch
    // compares against.
    diningFilter.headCount = diningReservationModel.totalHeadCount
    // The time comes from the same reservationDate, formatted with the 12-hour "h:mm a" pattern,
    // for example 6:30 PM.
    diningFilter.time = DateStringer.getFormattedString(
        diningReservationModel.reservationDate,
        "h:mm a",
        "yyyy-MM-dd'T'HH:mm:ss"
    )
    val binding = FragmentDiningNetworkUpdateViewBinding.bind(view)
    binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    binding.setAdapter(adapter)
    binding.setImageUrl(restaurantNetworkInfo.diningFacilityDetail.image)
    // This call starts the chain that leads to setRestaurantInfo and then to the update-view
    // request.
    presenter?.getRestaurantInfo(
        diningReservationModel.facilityId,
        diningFilter
    )
  }

  /**
   * When a [NumberStepperListItem] changes, this method actually changes the asscoiated headcount.
   */
  override fun onStepChanged(
    headcountType: Int,
    stepCount: Int
  ) {
    val headCountModelList = diningReservationModel.headCounts
    // Every model whose number matches headcountType is updated, and the maximums are recomputed
    // after each match; if nothing matches, nothing changes.
    for (headCountModel in headCountModelList) {
      if (headCountModel.number == headcountType) {
        headCountModel.headcount = stepCount
        adjustAdditionalHeadcountSteppers()
      }
    }
  }

  /**
   * Runs through all the headcount types and adjusts the maximums of the associated [NumberStepperListItem]s
   */
  private fun adjustAdditionalHeadcountSteppers() {
    DiningNetworkLogicUtil.adjustHeadcountMaximumSteppers(
        diningFilter.headCount,
        diningReservationModel.headCounts,
        headcountListItems
    )
  }

  /**
   * Confirm headcount separation and update the resrevation (headcount).
   */
  override fun onConfirmClicked(view: View) {
    // Both guards must pass: a mismatch shows the warning dialog, and a missing slot silently does
    // nothing.
    if (checkHeadcountPartySizeMatch()) {
      val selectedResSlot = this.selectedResSlot
      if (selectedResSlot != null) {
        activityUtil.setFullScreenLoading(true)

        // find the notes item
        val notesItem = ArrayList<DiningNotesItem?>()
        // At least one DiningNotesItem must be in the adapter, because notesItem[0]!! fails
        // otherwise; only the first item's text is sent.
        val updateAdapterItems = adapter.getAllItems()
        for (item in updateAdapterItems) {
          if (item is DiningNotesItem) {
            notesItem.add(item)
          }
        }
        presenter?.updateReservation(
            diningReservationModel,
            selectedResSlot,
            diningFilter,
            notesItem[0]!!.text
        )
      }
    }
  }

  /**
   * The total headcount requested for some party size may not match the sum of the requested
   * headcount types. This method checks. If they don't match, it warns the user.
   * @return true if the headcounts match the total party size, false if they don't
   */
  private fun checkHeadcountPartySizeMatch(): Boolean {
    val headCountModelList = diningReservationModel.headCounts
    val headCountSum = DiningNetworkLogicUtil.findHeadCountSum(headCountModelList)
    // For example, 2 adults plus 1 child give a sum of 3, which against a party size of 4 shows
    // the dialog and returns false.
    return if (headCountSum != diningFilter.headCount) {
      val titleString = String.format(
          getString(R.string.B1),
          DiningNetworkLogicUtil.getIncludedHeadcountFormattedTitles(headCountModelList),
          diningFilter.headCount
      )
          .plus("\n\n")
          .plus(getString(R.string.D1))
      // The only button dismisses the dialog, so the user must fix the steppers and press confirm
      // again.
      AlertDialog.Builder(requireContext())
          .setTitle(getString(R.string.C1))
          .setMessage(titleString)
          .setPositiveButton(getString(android.R.string.yes)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
          .show()
      false
    } else {
      true
    }
  }

  companion object {
    /**
     * TAG also serves as the analytics screen name.
     */
    const val TAG = "DiningOldUpdateFragment"
    /**
     * newInstance writes this argument key and onViewCreated reads it.
     */
    const val EXTRA_RESERVATION = "extra_reservation"
    /**
     * Builds the arguments holding the reservation to update.
     *
     * @param diningReservationModel reservation you want to update.
     * @return a [Bundle] for navigation
     */
    @JvmStatic fun newInstance(diningReservationModel: DiningNetworkReservationModel): Bundle {
      // This returns an arguments Bundle, not a fragment, for use with navigate.
      val params = Bundle()
      params.putParcelable(EXTRA_RESERVATION, diningReservationModel)
      return params
    }
  }
}
