/*
 * Shows the details of one dining-network reservation, read from the fragment's arguments in
 * onCreate and kept in diningReservationModel for every later callback. onCreate must run first,
 * because it sets the model and the adapter that the view callbacks and onViewCreated use.
 * onViewCreated asks the presenter to build the detail rows, and these come back through
 * setViewItems into the recycler adapter. Button and location callbacks turn the same model into
 * calendar, map, phone, edit and cancel actions. Cancelling goes through a confirmation dialog to
 * the presenter, and the presenter's reservationCanceled callback then closes the screen.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkDetailViewBinding
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.dining.network.DiningNetworkContract
import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter
import brinomex.com.brinomex.ui.dining.network.RestaurantNetworkInfo
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.extensions.calendarEvent
import brinomex.com.dynamitcore.extensions.mapEvent
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiningNetworkDetailFragment: Hilt_DiningNetworkDetailFragment<DiningNetworkContract.View, DiningNetworkContract.Presenter>(),
    DiningNetworkContract.View, DetailButtonListener, LocationDetailItem.AmentityLocationListener{

    /**
     * Injected by Hilt and handed out unchanged by createPresenter, so the base class's presenter
     * is this same instance.
     */
    @Inject
    lateinit var diningNetworkPresenter: DiningNetworkPresenter

    /**
     * Analytics report this screen under the same string as the companion's TAG.
     */
    override val analyticsScreenName: String get() {
        return TAG
    }

    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var binding: FragmentDiningNetworkDetailViewBinding
    private lateinit var diningReservationModel: DiningNetworkReservationModel

    override fun createPresenter(): DiningNetworkPresenter {
        return diningNetworkPresenter

    }
    override val layoutResId: Int = R.layout.y

    /**
     * If WRITE_CALENDAR is not granted, this call only requests both calendar permissions under
     * code 42 and adds no event. The event time comes from DateStringer converting the reservation
     * date to milliseconds.
     */
    override fun onAddToCalendarClicked(view: View) {
        if (ContextCompat.checkSelfPermission(requireContext(), WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(READ_CALENDAR, WRITE_CALENDAR), CALENDAR_CALLBACK_PERMISSION_ID)
        }
        else {
            activity?.let { activity ->
                val title = "${getString(R.string.C0)} ${diningReservationModel.facilityName}"

                activity.calendarEvent(title, DateStringer.getTimeInMillis( diningReservationModel.reservationDate))
            }
        }
    }

    /**
     * Coordinates are converted to Double for the map intent, and the reservation's facility name
     * is used as the label.
     */
    override fun onAddressClicked(location: GeoLocationModel) {
        activity?.let {context ->

            context.mapEvent(diningReservationModel.facilityName, location.latitude.toDouble(), location.longitude.toDouble())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getBoolean gives false for a missing key, and null arguments give null, so only an
        // explicit true starts the rating check.
        if (arguments?.getBoolean(EXTRA_FROM_RES) == true) {
            waitAndCheckForRatingDialog()
        }
        // With no reservation in the arguments, a default-constructed model is used, so later
        // callbacks never hit an uninitialized lateinit.
        diningReservationModel =
            arguments?.getParcelable(EXTRA_RESERVATION) ?: DiningNetworkReservationModel()

        adapter = CcRecyclerAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiningNetworkDetailViewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Nothing is cancelled until the user confirms; if presenter is null, choosing yes does
     * nothing.
     */
    override fun onDeleteClicked(view: View) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.B0))
            .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                presenter?.cancelReservation(diningReservationModel)
            }
            .setNegativeButton(getString(android.R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onEditClicked(view: View) {
        findNavController().navigate(R.id.j,
            DiningOldUpdateFragment.newInstance(diningReservationModel))
    }

    /**
     * The analytics event is logged even when the fragment is detached and no call is started.
     */
    override fun onPhoneClicked(phoneNumber: PhoneModel) {
        activity?.let {
            it.phoneEvent(PhoneModel.formatPhoneNumberForCall(phoneNumber.phone))
        }

        analyticsService.clubContactPhone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(true)

        binding.toolbar.inflateMenu(R.menu.d)

        // Every toolbar menu item acts as back navigation, whichever item was tapped.
        binding.toolbar.setOnMenuItemClickListener {
            findNavController().popBackStack()
            true
        }

        binding.adapter = adapter

        // This fragment is passed for both listener arguments, so the detail items call back into
        // the click handlers above.
        presenter?.getRestaurantDetailView(diningReservationModel, this, this)
    }

    override fun reservationBooked(diningReservationModel: DiningNetworkReservationModel) {
    }

    /**
     * Only a positive button is offered, and it leaves the screen once the cancellation is done.
     */
    override fun reservationCanceled() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.D0))
            .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                findNavController().popBackStack()
            }
            .show()
    }

    override fun setRestaurantFacilities(facilities: List<DiningFacilityModel>) {
    }

    override fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo) {
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
    }

    /**
     * The spinner shows only while loading and the adapter is still empty. Once rows exist, show =
     * true still leaves it hidden, so a refresh does not cover the content.
     */
    override fun showRefreshLoading(show: Boolean) {
        binding.progressBar.setExists(adapter.getAllItems().isEmpty() && show)
    }

    /**
     * Allows time for page operations to complete, then launches rating dialog if necessary
     */
    private fun waitAndCheckForRatingDialog() {
        // The rating check runs 4000 ms, which is 4 seconds, after onCreate on the current
        // thread's looper.
        val handler = Handler()
        handler.postDelayed({
            activityUtil.checkForAppRating()
        }, 4000)
    }

    companion object {
        const val CALENDAR_CALLBACK_PERMISSION_ID: Int = 42
        const val EXTRA_FROM_RES = "extra_from_res"
        const val EXTRA_RESERVATION = "extra_reservation"
        const val TAG = "DiningNetworkDetailFragment"

        /**
         * Returns a Bundle of arguments, not a fragment. fromReservation defaults to true, so
         * callers that omit it trigger the delayed rating check.
         */
        @JvmStatic
        fun newInstance(diningReservationModel: DiningNetworkReservationModel, fromReservation: Boolean = true): Bundle {
            val arguments = Bundle()
            arguments.putParcelable(EXTRA_RESERVATION, diningReservationModel)
            arguments.putBoolean(EXTRA_FROM_RES, fromReservation)
            return arguments
        }
    }
}
