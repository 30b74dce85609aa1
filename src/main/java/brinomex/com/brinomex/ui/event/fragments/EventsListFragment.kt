/*
 * Shows a swipe-refreshable list of events and lets the user narrow it by club and category.
 * onCreate builds the adapter and an empty EventFilterModel, and onViewCreated asks the presenter
 * for categories when none are held, wires the toolbar filter menu and fills the club picker. The
 * presenter answers through setEventCategories, setEventViewItems and showRefreshLoading. Swipe
 * refresh, club selection and an OK filter result each send the shared eventFilterModel back to
 * the presenter, and tapping a row navigates by the event's registration status.
 */
package brinomex.com.brinomex.ui.event.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentEventsListViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.brinomex.models.events.EventFilterModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.registrationform.RegistrationCode
import brinomex.com.brinomex.ui.event.EventsContract
import brinomex.com.brinomex.ui.event.EventsPresenter
import brinomex.com.brinomex.ui.event.recycler.list.EventsListItem
import brinomex.com.brinomex.ui.golf.GolfLogicUtil
import brinomex.com.brinomex.ui.golf.recycler.GolfStringClubPickerView
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventsListFragment : Hilt_EventsListFragment<EventsContract.View, EventsContract.Presenter>(), EventsContract.View,
    RecyclerItemClickSupport.OnItemClicked, SwipeRefreshLayout.OnRefreshListener, GolfStringClubPickerView.OnClubListener{
    companion object {
        const val TAG = "EventsListFragment"

        @JvmStatic
        fun newInstance(): EventsListFragment {
            return EventsListFragment()
        }

        /**
         * Given to the filter dialog as its target request code and matched in onActivityResult to
         * recognise that dialog's result.
         */
        const val FILTER_REQUEST_CODE = 4543
    }

    /**
     * View objects
     */
    private lateinit var binding: FragmentEventsListViewBinding

    /**
     * Adapter objects
     */
    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Filter object
     */
    private lateinit var eventFilterModel: EventFilterModel

    /**
     * Bound to the layout as showEmpty and set true whenever setEventViewItems receives an empty
     * item list.
     */
    private val showEmptyState = ObservableBoolean(false)

    @Inject
    lateinit var eventsPresenter : EventsPresenter
    override fun createPresenter() : EventsPresenter = eventsPresenter

    override val analyticsScreenName: String get() {
        return TAG
    }

    override val layoutResId: Int get() {
        return R.layout.J
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, not onCreateView, so the same adapter and filter are reused when
        // the view is recreated while this fragment instance lives.
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)

        // Categories stay empty until setEventCategories runs, which is what onViewCreated checks
        // before requesting them.
        eventFilterModel = EventFilterModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventsListViewBinding.inflate(inflater)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.showEmpty = showEmptyState
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(true)

        // Requests categories only while none are held, so returning to an existing fragment does
        // not ask again.
        if (eventFilterModel.categories.isEmpty()) {
            presenter?.getEventCategoryItems()
        }

        binding.toolbar.inflateMenu(R.menu.f)

        binding.toolbar.setOnMenuItemClickListener {
            // The filter dialog opens only once there are categories to show; otherwise the tap is
            // consumed and nothing happens.
            if (eventFilterModel.shownCategories.isNotEmpty()) {
                EventsFilterFragment.newInstance(eventFilterModel).apply {
                    // The target fragment lets the dialog deliver its result to onActivityResult
                    // under FILTER_REQUEST_CODE.
                    setTargetFragment(this@EventsListFragment, FILTER_REQUEST_CODE)
                }.show(parentFragmentManager, "EventsFilterFragment")
            }
            true
        }

        setupClubSpinner()
    }

    /**
     * Setup the club spinner with the appropriate club list from the user's clubs
     */
    private fun setupClubSpinner() {
        val preferences = SharedPreferencesUtil(requireContext())
        val originClubCode = preferences.getEntityCode()
        val originClubDilName = preferences.getClubName()
        val originClubModel = ClubModel(originClubCode, originClubDilName)
        // Runs on every view creation, so a club picked earlier is replaced by the stored club
        // whenever the view is rebuilt.
        eventFilterModel.selectedClub = originClubModel

        val clubModelList: MutableList<ClubModel> = mutableListOf()

        val homeClubModel = ClubModel(preferences.getEntityCode(), preferences.getClubName())
        // A stored code of "all_clubs" is swapped for the home club so the picker opens on a
        // single club.
        if (eventFilterModel.selectedClub._entityCode == "all_clubs") {
            eventFilterModel.selectedClub = homeClubModel
        }
        // The home club is added first, provider clubs from preferences are appended when present,
        // and GolfLogicUtil.sortClubs orders the list using the home club's code.
        clubModelList.add(homeClubModel)

        preferences.getProviderClubsLikeClubModel()?.let { clubModelList.addAll(it) }
        // Registering this fragment as the listener routes each pick to onClubSelected.
        binding.clubPicker.info(GolfLogicUtil.sortClubs(clubModelList, homeClubModel._entityCode), eventFilterModel.selectedClub)
            .listener = this
    }

    override fun setEventViewItems(
        items: List<BaseRecyclerItem>,
        events: ArrayList<EventModel>?,
        reloadFilter: Boolean
    ) {
        adapter.addItems(items)
        // A null events list is passed on as empty, so the categories are still updated, with
        // reloadFilter forwarded unchanged.
        eventFilterModel.updateCategories(events ?: arrayListOf(), reloadFilter)
        // The empty state follows the item list passed here, not the events list.
        showEmptyState.set(items.isEmpty())
    }

    override fun showRefreshLoading(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        val item = adapter.getItemAtPosition(position)
        // Only EventsListItem rows react; other item types are ignored.
        if (item is EventsListItem) {
            when (item.event.registrationStatusCode) {
                // Confirmed, waitlisted and pending registrations go to R.id.q, and every other
                // status code goes to R.id.r, both with
                // EventsRegisterFragment.newInstance(item.event) as the second argument.
                RegistrationCode.CONFIRMED.code, RegistrationCode.ONWAITLIST.code, RegistrationCode.PENDING.code -> {
                    findNavController().navigate(
                        R.id.q, EventsRegisterFragment.newInstance(item.event)
                    )
                }

                else -> {
                    findNavController().navigate(
                        R.id.r, EventsRegisterFragment.newInstance(
                            item.event
                        )
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        // Reloads with the current filter; onClubSelected makes the same call with an extra true
        // third argument.
        presenter?.getEventItems(true, eventFilterModel)
    }

    /**
     * Required by EventsContract.View; this list screen does nothing on either callback.
     */
    override fun canceledReservation() {}

    override fun registeredEvent(generalEvent: Boolean) {}

    override fun setEventCategories(items: List<EventCategModel>) {
        // Copies into a new ArrayList, so later changes to the presenter's list do not reach the
        // filter.
        eventFilterModel.categories = ArrayList(items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILTER_REQUEST_CODE) {
                // If the "extra_filter" extra is missing, the filter is reset to a new
                // EventFilterModel.
                eventFilterModel = data?.getParcelableExtra("extra_filter") ?: EventFilterModel()
                // Unlike refresh and club selection, a new filter is sent through getEventView.
                presenter?.getEventView(eventFilterModel)
            }
        }
    }

    /****************************************************************************************************
     * Golf club picker spinner logic
     *
     ****************************************************************************************************/

    override fun onClubSelected(club: ClubModel) {
        // Stored in the shared filter, so later refreshes and the filter dialog use this club.
        eventFilterModel.selectedClub = club
        presenter?.getEventItems(true, eventFilterModel, true)
    }
}
