/*
 * Shows the confirmation screen for one dining reservation. The reservation arrives as a
 * parcelable argument, and the injected presenter turns it into list rows that this fragment adds
 * to a recycler adapter. The fragment is the contract view, receiving rows, the cancel result and
 * edit info from the presenter. It also passes itself to the presenter as the input listener,
 * turning taps into presenter calls, dialogs, navigation, or calendar, map and phone events. The
 * model and adapter are set up in onCreate, before onViewCreated binds them to the layout and asks
 * for rows.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningConfirmationViewBinding
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningRegisterFragment
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.extensions.calendarEvent
import brinomex.com.dynamitcore.extensions.mapEvent
import brinomex.com.dynamitcore.extensions.phoneEvent
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiningConfirmationFragment : Hilt_DiningConfirmationFragment<DiningConfirmationContract.View, DiningConfirmationContract.Presenter>(),
    DiningConfirmationContract.View, DiningConfirmationInputInterface {

    companion object {
        const val EXTRA_RES_MODEL = "reservation_model"
        const val TAG = "DiningConfirmationFragment"
        /**
         * Request code for the calendar permission request in onAddToCalendarClicked.
         */
        const val CALENDAR_CALLBACK_PERMISSION_ID = 42

        @JvmStatic
        fun newInstance(diningReservationModel: DiningReservationModel) = Bundle().apply {
            // Persons flagged removePerson == true are dropped from the caller's own list before
            // it is parceled, so the screen never shows them; a null flag keeps the person.
            diningReservationModel.persons.removeAll { it.removePerson == true }
            putParcelable(EXTRA_RES_MODEL, diningReservationModel)
        }
    }

    override val analyticsScreenName = TAG

    override val layoutResId = R.layout.q

    @Inject
    lateinit var diningConfirmationPresenter: DiningConfirmationPresenter

    override fun createPresenter() = diningConfirmationPresenter

    private lateinit var adapter: CcRecyclerAdapter

    private lateinit var diningReservationModel: DiningReservationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! makes a missing or wrongly typed argument crash here, so callers must build the
        // arguments with newInstance.
        val model = requireArguments().getParcelable<DiningReservationModel>(EXTRA_RES_MODEL)!!
        diningReservationModel = model

        // The adapter is built once per fragment instance rather than per view, so rows loaded
        // earlier stay in it when the view is recreated.
        adapter = CcRecyclerAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDiningConfirmationViewBinding.bind(view).apply {
            toolbar.apply {
                inflateMenu(R.menu.d)

                setOnMenuItemClickListener {
                    findNavController().popBackStack()
                    true
                }
            }
            this.adapter = this@DiningConfirmationFragment.adapter
        }

        // Rows are only requested while the adapter is empty, so returning to this fragment
        // re-binds the kept rows instead of asking the presenter again and duplicating them.
        if(adapter.itemCount <= 0){
            presenter?.getConfirmationView(diningReservationModel, this)
        }
    }

    /**
     * addItems appends, which is why onViewCreated only asks for rows while the adapter is empty.
     */
    override fun setRecyclerItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
    }

    /**
     * The reservation is only cancelled after the user confirms; "no" just dismisses the dialog.
     */
    override fun onDeleteClicked(view: View) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.B0))
            .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                presenter?.cancelReservation(diningReservationModel)
            }
            .setNegativeButton(getString(android.R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Called by the presenter once cancelling has finished; confirming the dialog leaves the
     * screen.
     */
    override fun onCanceledReservation() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.D0))
            .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                findNavController().popBackStack()
            }
            .show()
    }

    override fun onEditClicked(view: View) {
        presenter?.getEditInfo(diningReservationModel)
    }

    /**
     * The edit info from the presenter becomes the register screen's arguments through its
     * newInstance.
     */
    override fun onEditReservation(diningRegisterInfo: DiningRegisterInfo) {
        findNavController().navigate(
            R.id.h,
            DiningRegisterFragment.newInstance(diningRegisterInfo)
        )
    }

    override fun onAddToCalendarClicked(view: View) {
        // Only WRITE_CALENDAR is checked, but both read and write are requested together when it
        // is missing.
        val permissionChecker = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR)
        if(permissionChecker != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR,
                ),
                CALENDAR_CALLBACK_PERMISSION_ID
            )
        } else {
            // The event is only created if the fragment is still attached to an activity.
            val context = activity
            if(context != null) {
                context.calendarEvent(
                    title = getString(R.string.C0) + " " + diningReservationModel.facilityName,
                    startTime = DateStringer.getTimeInMillis(diningReservationModel.reservationDateTime)
                )
            }
        }
    }

    override fun onAddressClicked(location: GeoLocationModel) {
        activity?.mapEvent(diningReservationModel.facilityName, location.latitude.toDouble(), location.longitude.toDouble())
    }

    override fun onPhoneClicked(phoneNumber: PhoneModel) {
        // The number is formatted for dialing before the phone event is sent, then the contact tap
        // is logged to analytics.
        activity?.phoneEvent(PhoneModel.formatPhoneNumberForCall(phoneNumber.phone))
        analyticsService.clubContactPhone()
    }
}
