/*
 * Shows the benefits summary for a network dining reservation and books it when the user confirms.
 * A caller builds the arguments with newInstance, and onCreate copies them into the lateinit
 * fields. onViewCreated binds the adapter and asks the presenter to build the benefits view. A
 * confirm click passes the same stored values to bookNetworkReservation, and reservationBooked
 * opens the detail screen.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkBenefitsViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.dining.network.DiningNetworkContract
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter
import brinomex.com.brinomex.ui.dining.network.RestaurantNetworkInfo
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Displays the benefit details of a reservation
 */
@AndroidEntryPoint
class DiningNetworkBenefitsFragment : Hilt_DiningNetworkBenefitsFragment<DiningNetworkContract.View, DiningNetworkContract.Presenter>(),
    DiningNetworkContract.View,
    ConfirmButtonItem.ClickListener {
    /**
     * Every lateinit field below is set only in onCreate from the fragment arguments, so reading
     * one before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var diners: List<DiningNetworkMemberModel>
    private lateinit var restaurantNetworkInfo: RestaurantNetworkInfo
    private lateinit var diningTime: DiningTime
    private lateinit var diningNetworkFilter: DiningNetworkFilter
    private lateinit var club: ClubModel
    private lateinit var notes: String

    /**
     * Hilt injects this presenter, and createPresenter hands back the same instance.
     */
    @Inject
    lateinit var diningNetworkPresenter: DiningNetworkPresenter

    override fun createPresenter(): DiningNetworkPresenter {
        return diningNetworkPresenter
    }

    override val analyticsScreenName: String
        get() = TAG

    @get:LayoutRes
    override val layoutResId: Int
        get() = R.layout.t

    /**
     * The presenter is reached through a null-safe call, so no booking is attempted while it is
     * null. Only the club's entity code is sent, not the whole club.
     */
    override fun onConfirmClicked(view: View) {
        presenter?.bookNetworkReservation(
            restaurantNetworkInfo,
            diningTime,
            diningNetworkFilter,
            diners,
            notes,
            club.entityCode
        )
    }

    /**
     * The adapter is created once per fragment instance, so it outlives any single view and is
     * re-bound in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        // Each !! throws NullPointerException if its key is absent, so the fragment must be opened
        // with the Bundle built by newInstance.
        club = requireArguments().getParcelable(EXTRA_CLUB)!!
        diners = requireArguments().getParcelableArrayList(EXTRA_DINERS)!!
        restaurantNetworkInfo = requireArguments().getParcelable(EXTRA_RESTAURANT)!!
        diningTime = requireArguments().getParcelable(EXTRA_TIME)!!
        diningNetworkFilter = requireArguments().getParcelable(EXTRA_FILTER)!!
        notes = requireArguments().getString(EXTRA_NOTES)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDiningNetworkBenefitsViewBinding.bind(view)
        // The toolbar's navigation button pops this screen off the navigation back stack.
        binding.toolbar.setNavigationOnClickListener { _: View? ->
            findNavController().popBackStack() }
        binding.adapter = adapter
        // The fragment passes itself along with the arguments read in onCreate.
        presenter?.getBenefitsView(diners, restaurantNetworkInfo, diningTime, diningNetworkFilter, club, this)
    }

    override fun reservationBooked(diningReservationModel: DiningNetworkReservationModel) {
        // The apply block modifies the received reservation model in place, setting its club from
        // this fragment's club name and entity code before the model is turned into navigation
        // arguments. The qualified this@ labels are needed because both receivers have a club.
        findNavController().navigate(R.id.F, DiningNetworkDetailFragment.newInstance(diningReservationModel
            .apply {
                this@apply.club = DiningNetworkReservationModel.Club(this@DiningNetworkBenefitsFragment.club.clubName, this@DiningNetworkBenefitsFragment.club.entityCode) }))
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        // Items are appended to the adapter's existing contents rather than replacing them.
        adapter.addItems(items)
    }

    override fun showRefreshLoading(show: Boolean) {
        //not used
    }

    override fun setRestaurantFacilities(facilities: List<DiningFacilityModel>) {
        //not used
    }

    override fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo) {
        //not used
    }

    override fun reservationCanceled() {
        //not used
    }

    companion object {
        const val TAG = "DiningNetworkBenefitsFragment"
        private const val EXTRA_FILTER = "extra_filter"
        private const val EXTRA_TIME = "extra_time"
        private const val EXTRA_DINERS = "extra_diners"
        private const val EXTRA_RESTAURANT = "extra_restaurant"
        private const val EXTRA_CLUB = "extra_club"
        private const val EXTRA_NOTES = "extra_notes"

        /**
         * Returns a Bundle of navigation arguments rather than a fragment instance, using the same
         * keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(networkFilter: DiningNetworkFilter, time: DiningTime, restaurantNetwork: RestaurantNetworkInfo, diners: List<DiningNetworkMemberModel>, club: ClubModel, notes: String): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_FILTER, networkFilter)
            args.putParcelable(EXTRA_TIME, time)
            args.putParcelable(EXTRA_RESTAURANT, restaurantNetwork)
            args.putParcelable(EXTRA_CLUB, club)
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            args.putParcelableArrayList(EXTRA_DINERS, ArrayList(diners))
            args.putString(EXTRA_NOTES, notes)
            return args
        }
    }
}
