/*
 * Shows the detail screen for one event reservation and turns taps on its list rows into platform
 * actions or navigation. The event arrives as a Parcelable in the fragment arguments and is read
 * in onCreate. It is handed to the presenter in onViewCreated, which runs later, so the model is
 * already set by then. The presenter returns recycler items through setEventViewItems, and the
 * fragment itself is passed as the listener for those rows, so row taps come back to the click
 * methods here. Cancelling goes through a confirmation dialog to the presenter, and
 * canceledReservation closes the screen with a back-stack pop.
 */
package brinomex.com.brinomex.ui.event.fragments

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentEventsDetailViewBinding
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.event.EventsContract
import brinomex.com.brinomex.ui.event.EventsPresenter
import brinomex.com.brinomex.ui.event.recycler.confirm.EventsConfirmDescItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.extensions.calendarEvent
import brinomex.com.dynamitcore.extensions.mapEvent
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_EventsDetailFragment base. The implemented listener interfaces let this
 * fragment act as the callback for the rows the presenter builds.
 */
@AndroidEntryPoint
class EventsDetailFragment :
    Hilt_EventsDetailFragment<EventsContract.View, EventsContract.Presenter>(),
    EventsContract.View,
    EventsConfirmDescItem.OnShowMore,
    ConfirmButtonItem.ClickListener,
    DetailButtonListener,
    LocationDetailItem.AmentityLocationListener {

    companion object {
        const val TAG = "EventsDetailFragment"
        const val EVENT_MODEL = "event_model"
        const val EXTRA_FROM_RES = "extra_from_res"
        const val CALENDAR_CALLBACK_PERMISSION_ID = 0x2A // 42

        /**
         * Returns the argument Bundle, not a fragment, for use with navigate calls.
         * fromReservation defaults to true, which makes onCreate schedule the rating check.
         */
        @JvmStatic
        fun newInstance(eventModel: EventModel, fromReservation: Boolean = true): Bundle =
            bundleOf(
                EVENT_MODEL to eventModel,
                EXTRA_FROM_RES to fromReservation
            )
    }

    /**
     * Set by Hilt field injection and returned from createPresenter, so the base class works with
     * this injected instance.
     */
    @Inject
    lateinit var eventsPresenter: EventsPresenter

    private lateinit var binding: FragmentEventsDetailViewBinding

    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Assigned in onCreate from the arguments, falling back to an empty EventModel() when none was
     * passed, so every later handler can read it without a null check.
     */
    private lateinit var eventModel: EventModel

    // The permission result is not used here
    private val requestCalendarPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }

    override fun createPresenter(): EventsPresenter = eventsPresenter

    override val layoutResId: Int get() = R.layout.H

    /**
     * Posts the rating check to the main thread 4000 ms later. It runs only when the fragment was
     * opened with EXTRA_FROM_RES true.
     */
    private fun waitAndCheckForRatingDialog() {
        Handler(Looper.getMainLooper()).postDelayed({
            activityUtil.checkForAppRating()
        }, 4000L)
    }

    override fun canceledReservation() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.S1))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                findNavController().popBackStack()
            }
            .show()
    }

    override fun onAddToCalendarClicked(view: View) {

        val hasCalendarPermissions = ContextCompat.checkSelfPermission(
            requireContext(),
            permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED

        // Only WRITE_CALENDAR is checked, but both read and write are requested. Since the result
        // callback is empty, granting access does not add the event; the next tap takes the else
        // branch.
        if (!hasCalendarPermissions) {
            requestCalendarPermissions.launch(
                arrayOf(permission.READ_CALENDAR, permission.WRITE_CALENDAR)
            )
        } else {
            // Start and end strings are converted to epoch milliseconds by DateStringer before
            // being handed to calendarEvent.
            activity?.calendarEvent(
                eventModel.shortDesc,
                DateStringer.getTimeInMillis(eventModel.eventStartTime),
                DateStringer.getTimeInMillis(eventModel.eventEndTime)
            )
        }
    }

    override fun onAddressClicked(location: GeoLocationModel) {
        activity?.mapEvent(
            eventModel.shortDesc,
            location.latitude.toDoubleOrNull(),
            location.longitude.toDoubleOrNull()
        )
    }

    /**
     * The confirm button reuses the cancel flow, so it shows the same confirmation dialog as
     * delete.
     */
    override fun onConfirmClicked(view: View) = onDeleteClicked(view)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Compared with == true because the Bundle or the flag may be absent; a null Bundle skips
        // the rating check.
        if (arguments?.getBoolean(EXTRA_FROM_RES) == true) waitAndCheckForRatingDialog()
        eventModel = arguments?.getParcelable(EVENT_MODEL) ?: EventModel()
    }

    /**
     * The positive button asks the presenter to cancel. The negative one only dismisses, leaving
     * the reservation untouched.
     */
    override fun onDeleteClicked(view: View) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.R1))
            .setPositiveButton(getString(R.string.B6)) { _, _ ->
                presenter?.cancelReservation()
            }
            .setNegativeButton(getString(R.string.R4)) { d, _ -> d.dismiss() }
            .show()
    }

    /**
     * Opens the register screen with the current model and true as the second argument, passing
     * them in a Bundle rather than through the directions class.
     */
    override fun onEditClicked(view: View) {
        findNavController().navigate(
            R.id.p,
            EventsRegisterFragment.newInstance(eventModel, true)
        )
    }

    override fun onPhoneClicked(phoneNumber: PhoneModel) {

        // The stored number is reformatted for dialling before the phone action starts, and the
        // analytics event is logged after it.
        activity?.phoneEvent(PhoneModel.formatPhoneNumberForCall(phoneNumber.phone))
        analyticsService.clubContactPhone()
    }

    override fun onShowMoreClicked(html: String) {
        // The dialog is added to the parent fragment manager under the tag "EventsFilterFragment".
        EventsWebViewFragment.newInstance(html)
            .show(parentFragmentManager, "EventsFilterFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityUtil.hideBottomNavigation(true)

        adapter = CcRecyclerAdapter(requireContext())

        with(FragmentEventsDetailViewBinding.bind(view)) {

            // Every item in the inflated menu pops back; the handler never checks which item was
            // chosen.
            toolbar.inflateMenu(R.menu.d)
            toolbar.setOnMenuItemClickListener {

                findNavController().popBackStack()
                return@setOnMenuItemClickListener true
            }

            // The qualified this@EventsDetailFragment picks the fragment's adapter field, created
            // just above, from inside the binding scope.
            setAdapter(this@EventsDetailFragment.adapter)

            // binding is stored only here, so showRefreshLoading must not run before
            // onViewCreated.
            binding = this
        }


        // The fragment is passed four times, once per listener role it implements, so each kind of
        // row the presenter builds reports back here.
        presenter?.getEventsConfirmedItems(
            eventModel,
            this,
            this,
            this,
            this
        )
    }

    /**
     * Registration and category callbacks belong to the shared contract but do nothing on this
     * screen.
     */
    override fun registeredEvent(generalEvent: Boolean) = Unit

    override fun setEventCategories(items: List<EventCategModel>) = Unit

    override fun setEventViewItems(
        items: List<BaseRecyclerItem>,
        events: ArrayList<EventModel>?,
        reloadFilter: Boolean
    ) {
        // Items are appended, not replaced. The events list and reloadFilter flag are ignored
        // here.
        adapter.addItems(items)
    }

    override fun showRefreshLoading(show: Boolean) {
        // The spinner appears only while loading an empty list. For example, show true with three
        // items already present keeps it hidden.
        binding.progressBar.setExists(
            adapter.getAllItems().isEmpty() && show
        )
    }

    override val analyticsScreenName: String = "EventsDetailFragment"

}
