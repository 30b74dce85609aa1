/*
 * Shows the confirmation screen for a dining network reservation and books it on confirm. The
 * filter, time and restaurant info come in through the fragment arguments. The presenter is asked
 * to build the screen's rows and hands them back through setViewItems, where headcount steppers
 * get their defaults and their maximums are kept in line with the party size by
 * DiningNetworkLogicUtil. The adapter is created in onCreate and the arguments are read in
 * onViewCreated before getRegisterView is called, because the presenter callbacks use those
 * lateinit fields.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkConfirmViewBinding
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
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiningOldRegisterFragment :
    Hilt_DiningOldRegisterFragment<DiningNetworkContract.View, DiningNetworkContract.Presenter>(),
    DiningNetworkContract.View,
    ConfirmButtonItem.ClickListener,
    NumberStepperListItem.OnStepItemChanged {

    companion object {
        const val EXTRA_FILTER = "extra_filter"
        const val EXTRA_TIME = "extra_time"
        const val EXTRA_RESTAURANT = "extra_restaurant"

        const val TAG = "DiningOldRegisterFragment"

        /**
         * Returns a Bundle rather than a fragment, for use as navigation arguments; its keys are
         * the ones onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(
            networkFilter: DiningNetworkFilter,
            time: DiningTime,
            restaurantNetwork: RestaurantNetworkInfo
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FILTER, networkFilter)
            bundle.putParcelable(EXTRA_TIME, time)
            bundle.putParcelable(EXTRA_RESTAURANT, restaurantNetwork)
            return bundle
        }
    }

    override val analyticsScreenName: String = TAG

    @Inject
    lateinit var diningNetworkPresenter: DiningNetworkPresenter

    private lateinit var diningNetworkFilter: DiningNetworkFilter

    private lateinit var diningTime: DiningTime

    private lateinit var restaurantNetworkInfo: RestaurantNetworkInfo

    private lateinit var adapter: CcRecyclerAdapter

    private lateinit var binding: FragmentDiningNetworkConfirmViewBinding

    /**
     * setDefaultCounters indexes this list by position in additionalHeadcounts, so the stepper
     * rows are expected to appear in the same order as those headcounts.
     */
    private var headcountListItems: List<NumberStepperListItem> = listOf()

    override val layoutResId: Int = R.layout.fragment_dining_network_confirm_view

    override fun createPresenter(): DiningNetworkPresenter {
        return diningNetworkPresenter
    }

    override fun setRestaurantFacilities(facilities: List<DiningFacilityModel>) {
        // No-op
    }

    override fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo) {
        // No-op
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        // The stepper rows are kept aside before defaults are applied, while the adapter still
        // receives every item, steppers included.
        headcountListItems = items.filterIsInstance<NumberStepperListItem>()
        setDefaultCounters()
        adapter.addItems(items)
    }

    override fun showRefreshLoading(show: Boolean) {
        // No-op
    }

    /**
     * Navigates to the detail screen, passing the booked reservation as its arguments.
     */
    override fun reservationBooked(diningReservationModel: DiningNetworkReservationModel) {
        findNavController().navigate(
            R.id.diningNetworkDetailFragment,
            DiningNetworkDetailFragment.newInstance(diningReservationModel)
        )
    }

    override fun reservationCanceled() {
        // No-op
    }

    private fun adjustAdditionalHeadcountSteppers() {
        DiningNetworkLogicUtil.adjustHeadcountMaximumSteppers(
            diningNetworkFilter.headCount,
            restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts,
            headcountListItems
        )
    }

    /**
     * Does nothing when there are no additional headcounts. Otherwise only the first headcount
     * marked include gets the filter's headCount, both in the model and in its stepper. For
     * example, with include flags [false, true, true] and headCount 3, only index 1 is set to 3.
     */
    private fun setDefaultCounters() {
        if (restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts.isNotEmpty()) {
            var set = false
            for (index in 0 until restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts.size) {
                val additionalHeadcount = restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts.get(index)
                if (additionalHeadcount.include && !set) {
                    set = true
                    additionalHeadcount.headcount = diningNetworkFilter.headCount

                    headcountListItems.get(index).step = diningNetworkFilter.headCount
                }
            }
            // Steppers whose max is below the party size are set to max 0; a null max is left
            // unchanged. For example, max 2 with headCount 4 becomes 0.
            for (item in headcountListItems) {
                if (item.max != null && item.max!! < diningNetworkFilter.headCount) {
                    item.max = 0
                }
            }
            adjustAdditionalHeadcountSteppers()
        }
    }

    /**
     * Expects the adapter to hold a DiningNotesItem, and the text of the first one is sent as the
     * reservation note. The keyboard is closed and the full-screen loader is shown before the
     * booking request is made.
     */
    override fun onConfirmClicked(view: View) {
        activityUtil.closeKeyboard()
        activityUtil.setFullScreenLoading(true)
        presenter?.bookReservation(
            restaurantNetworkInfo,
            diningTime,
            diningNetworkFilter,
            adapter.getAllItems().filterIsInstance<DiningNotesItem>()[0].text
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that it exists before onViewCreated binds it and before setViewItems
        // adds rows to it.
        adapter = CcRecyclerAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiningNetworkConfirmViewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Updates every additional headcount whose number matches the stepper id. Maximums are
     * recomputed after each change, so the other steppers follow the new count.
     */
    override fun onStepChanged(stepId: Int, stepCount: Int) {
        restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts.forEach {
            if (it.number == stepId) {
                it.headcount = stepCount
                adjustAdditionalHeadcountSteppers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to default-constructed objects, so the lateinit fields are
        // always set before they are used.
        restaurantNetworkInfo =
            arguments?.getParcelable(EXTRA_RESTAURANT) ?: RestaurantNetworkInfo()
        diningTime = arguments?.getParcelable(EXTRA_TIME) ?: DiningTime()
        diningNetworkFilter = arguments?.getParcelable(EXTRA_FILTER) ?: DiningNetworkFilter()
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.adapter = adapter
        binding.imageUrl = restaurantNetworkInfo.diningFacilityDetail.image
        // Called only after the fields above are assigned, because the presenter's callbacks into
        // this fragment read them.
        presenter?.getRegisterView(
            diningTime,
            diningNetworkFilter,
            restaurantNetworkInfo,
            this,
            this
        )
    }
}
