/*
 * Shows one golf tee-time reservation and lets the user cancel it, edit it, add it to the
 * calendar, call the club, open a map or jump to a dining search. Arguments packed by newInstance
 * are read in onCreate, and onViewCreated asks the presenter for the reservation detail. Results
 * come back through the GolfContract.View callbacks: setClubModel stores club,
 * setReservationDetails stores golfReservationDetail, and setViewItems fills the list.
 * setViewItems reads golfReservationDetail, so setReservationDetails must run before it. Editing
 * requests a slot lock; setReservationDetails with forUpdate true then opens the booking screen.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.Manifest
import android.annotation.SuppressLint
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
import brinomex.com.brinomex.databinding.FragmentGolfDetailViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.DiningUpsellListItem
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.calendarEvent
import brinomex.com.dynamitcore.extensions.mapEvent
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements the detail-button, location and dining-upsell listener interfaces itself, so the
 * presenter can wire list items back to this fragment.
 */
@AndroidEntryPoint
class GolfDetailFragment : Hilt_GolfDetailFragment<GolfContract.View, GolfContract.Presenter>(), GolfContract.View, DetailButtonListener,
		LocationDetailItem.AmentityLocationListener, DiningUpsellListItem.DiningUpsellListener {

	companion object {
		const val EXTRA_TEETIME = "extra_teetime"
		const val EXTRA_ENTITY_CODE = "extra_entity_code"
		const val EXTRA_IS_NETWORK = "extra_is_network"
		const val EXTRA_FROM_RES = "extra_from_res"
        /**
         * Request code passed to requestPermissions when calendar access is missing in
         * onAddToCalendarClicked.
         */
        const val CALENDAR_CALLBACK_PERMISSION_ID = 42

		@JvmStatic
		fun newInstance(golfTeeTime: GolfTeeTime, entityCode: String, isNetwork: Boolean, fromReservation: Boolean = true): Bundle {
			val args = Bundle()
			args.putParcelable(EXTRA_TEETIME, golfTeeTime)
			args.putString(EXTRA_ENTITY_CODE, entityCode)
			args.putBoolean(EXTRA_IS_NETWORK, isNetwork)
            args.putBoolean(EXTRA_FROM_RES, fromReservation)
			return args
		}

        const val TAG = "GolfDetailFragment"
    }

	@Inject
	lateinit var golfPresenter: GolfPresenter
	@Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

	/**
	 * Required argument: the !! in onCreate throws if EXTRA_ENTITY_CODE is absent.
	 */
	lateinit var entityCode: String
	private lateinit var binding: FragmentGolfDetailViewBinding
	private lateinit var adapter: CcRecyclerAdapter
	private lateinit var golfTeeTime: GolfTeeTime
	/**
	 * Set only by setReservationDetails; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var golfReservationDetail: GolfReservationDetail
	private var isNetwork: Boolean = false
	/**
	 * Set by setClubModel and read when navigating to the booking or dining screens, so those
	 * paths need the club callback to have arrived first.
	 */
	private lateinit var club: ClubModel

	override fun createPresenter(): GolfPresenter {
		return golfPresenter
	}

	override val layoutResId: Int get() {
		return R.layout.fragment_golf_detail_view
	}

    override val analyticsScreenName = "GolfDetailFragment"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing EXTRA_FROM_RES gives null, which is not true, so no rating check is scheduled.
		if (arguments?.getBoolean(EXTRA_FROM_RES) == true) waitAndCheckForRatingDialog()
		entityCode = requireArguments().getString(EXTRA_ENTITY_CODE)!!
		// Falls back to an empty GolfTeeTime when the argument is missing.
		golfTeeTime = arguments?.getParcelable(EXTRA_TEETIME) ?: GolfTeeTime()
		// Created in onCreate rather than onCreateView, so its items outlive a view recreation
		// while the fragment instance lives.
		adapter = CcRecyclerAdapter(requireContext())
		isNetwork = requireArguments().getBoolean(EXTRA_IS_NETWORK)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentGolfDetailViewBinding.inflate(inflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		activityUtil.hideBottomNavigation(true)
		binding.toolbar.apply {
			inflateMenu(R.menu.golf_detail_menu)
			setOnMenuItemClickListener {
				// Every menu item closes the screen, whatever its id.
				findNavController().popBackStack()
				return@setOnMenuItemClickListener true
			}
		}
		binding.adapter = adapter
		// Skips the request when the adapter still holds items from an earlier view, so returning
		// to this screen does not fetch again or duplicate rows.
		if (adapter.getAllItems().isEmpty()) {
			// The fragment is passed for each listener role it implements.
			presenter?.getDetailReservation(golfTeeTime, this, this, this, entityCode, isNetwork)
		}
	}

	override fun onPhoneClicked(phoneNumber: PhoneModel) {
		activity?.phoneEvent(PhoneModel.formatPhoneNumberForCall(phoneNumber.phone))
        analyticsService.clubContactPhone()
	}

	override fun onAddressClicked(location: GeoLocationModel) {
		// The stored club name labels the map pin; latitude and longitude are converted to Double
		// first.
		activity?.mapEvent(SharedPreferencesUtil(requireContext()).clubName, location.latitude.toDouble(), location.longitude.toDouble())
	}

	override fun onDeleteClicked(view: View) {
		AlertDialog.Builder(requireContext())
			.setTitle(getString(R.string.cancel_res_confirm))
			.setPositiveButton(getString(android.R.string.yes)) { _, _ -> presenter?.cancelReservation(golfTeeTime.teeSlots[0], isNetwork) }
			.setNegativeButton(getString(android.R.string.no)) { dialog, _ -> dialog.dismiss() }
			.show()
	}

	override fun onEditClicked(view: View) {
		presenter?.getDetailReservationLock(golfTeeTime.teeSlots[0], isNetwork)
	}

	override fun onAddToCalendarClicked(view: View) {
        // Only WRITE_CALENDAR is checked, but both read and write are requested; no event is
        // created on this tap when permission is missing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ),
                CALENDAR_CALLBACK_PERMISSION_ID
            )
        } else {
            // Start and end are parsed from the same slot string in the format yyyy-MM-dd
            // HH:mm:ss.
            val beginTime = DateStringer.getTimeInMillis(golfTeeTime.teeSlots[0].actualDate, "yyyy-MM-dd HH:mm:ss")
            val endTime = DateStringer.getCalendarFromString(golfTeeTime.teeSlots[0].actualDate, "yyyy-MM-dd HH:mm:ss")
            // The event spans four hours, for example a 08:30:00 slot ends at 12:30:00.
            endTime.add(Calendar.HOUR_OF_DAY, 4)
            activity?.calendarEvent(
                String.format(getString(R.string.calendar_title_golf), golfTeeTime.teeSlots[0].courseName),
                beginTime,
                endTime.timeInMillis
            )
        }
	}

	override fun showRefreshLoading(show: Boolean) {
		// The spinner shows only while loading with an empty list, so a refresh over existing rows
		// does not hide them.
		binding.progressBar.setExists(adapter.getAllItems().isEmpty() && show)
	}

	override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {}

	override fun reservationCanceled() {
		AlertDialog.Builder(requireContext())
			.setTitle(getString(R.string.res_canceled))
			.setPositiveButton(getString(android.R.string.ok)) { _, _ -> findNavController().popBackStack() }
			.show()
	}

	override fun reservationFailed() {
		findNavController().popBackStack()
	}

	@SuppressLint("RestrictedApi")
	override fun setCourseSettings(courseSettings: GolfCourseSettings) {}

	@SuppressLint("RestrictedApi")
	override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {
		this.golfReservationDetail = golfReservationDetail
		// With forUpdate true the booking screen opens in update mode with the stored club and the
		// reservation's caddies; otherwise the detail is only stored.
		if (forUpdate) {
		    findNavController().navigate(
		        R.id.golfBookFragment,
                GolfBookFragment.newInstanceUpdate(golfTeeTime, club, golfReservationDetail, isNetwork, golfReservationDetail.caddies))
		}
	}

	@SuppressLint("RestrictedApi")
	override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {}

	@SuppressLint("RestrictedApi")
	override fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean) {}

	@SuppressLint("RestrictedApi")
	override fun setViewItems(items: List<BaseRecyclerItem>) {
		// Appends to whatever the adapter already holds.
		adapter.addItems(items)

		val webMessage = golfReservationDetail.webMessage
		// Null or empty messages show no dialog.
		if (webMessage.isNullOrEmpty()) {
			return
		}
		showWebMessageDialog(webMessage)
	}

    private fun showWebMessageDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.warning))
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

	override fun setClubModel(clubModel: ClubModel) {
		club = clubModel
	}

	@SuppressLint("RestrictedApi")
	override fun setClusterClubs(clubs: List<ClubModel>) {}

	override fun onDiningUpsellClicked() {
		// The slot date is reformatted as abbreviated weekday, month and day.
		var date = DateStringer.getFormattedString(golfTeeTime.teeSlots[0].actualDate, "EE MMM d", "yyyy-MM-dd HH:mm:ss")
		// Compared against tomorrow in the same format; a match replaces it with the literal
		// "Tomorrow".
		if (date == DateStringer.getPlusDaysDate(1, "EE MMM d")) date = "Tomorrow"
		// Network reservations open the network filter screen; others open the dining search form
		// in upsell mode.
		if (isNetwork) {
			findNavController().navigate(R.id.diningNetworkFilterFragment, DiningNetworkFilterFragment.newInstance(date, club))
		} else findNavController().navigate(R.id.diningSearchFormFragment, DiningSearchFormFragment.newInstanceUpSell(date, club))
	}

	private fun waitAndCheckForRatingDialog() {
		// The no-argument Handler uses the looper of the calling thread, here the main thread from
		// onCreate, and the rating check runs 4000 ms later.
		val bgHandler = Handler()
		bgHandler.postDelayed({
			activityUtil.checkForAppRating()
		}, 4000)
	}
}
