/*
 * Shows an event registration form built from recycler items that the presenter supplies, gathers
 * the user's choices into a RegisterModel, and submits it as a new registration or as an update.
 * onCreate reads the event and edit flag from the arguments. onViewCreated then creates the
 * adapter and asks the presenter for the form items, which arrive through setEventViewItems. On
 * confirm, the adapter's items are folded into a model using the presenter's registrationSetting
 * and checked with isBookable before being sent. The presenter answers through registeredEvent,
 * which either shows a dialog and pops back or opens the event detail screen.
 */
package brinomex.com.brinomex.ui.event.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentEventsRegisterViewBinding
import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.models.events.registrationform.BreakoutHeadcount
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.event.EventsContract
import brinomex.com.brinomex.ui.event.EventsPresenter
import brinomex.com.brinomex.ui.event.RegisterType
import brinomex.com.brinomex.ui.event.recycler.register.EventConfirmButton
import brinomex.com.brinomex.ui.event.recycler.register.EventNotesItem
import brinomex.com.brinomex.ui.event.recycler.register.EventsDetailDescItem
import brinomex.com.brinomex.ui.event.recycler.register.EventsNumberPickerItem
import brinomex.com.brinomex.ui.event.recycler.register.EventsStringPickerItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Registration form for an event; also used to edit an existing registration.
 */
@AndroidEntryPoint
class EventsRegisterFragment :
    Hilt_EventsRegisterFragment<EventsContract.View, EventsContract.Presenter>(),
    EventsContract.View,
    EventConfirmButton.ClickListener, EventsDetailDescItem.OnShowMore {

    companion object {
        const val TAG = "EventsRegisterFragment"

        const val EVENT_MODEL = "event_model"
        const val EXTRA_IS_EDIT = "extra_is_edit"

        /**
         * Returns an argument Bundle rather than a fragment, for use with navigation; its keys are
         * the ones onCreate reads back.
         */
        @JvmStatic
        fun newInstance(eventModel: EventModel, isEdit: Boolean = false) =
            Bundle().apply {
                putParcelable(EVENT_MODEL, eventModel)
                putBoolean(EXTRA_IS_EDIT, isEdit)
            }
    }

    override val analyticsScreenName = TAG

    @Inject
    lateinit var eventsPresenter: EventsPresenter

    /**
     * Holds the form items; it is created in onViewCreated, filled by setEventViewItems and read
     * by retrieveRegistrationInfo, so it must not be touched before the view exists.
     */
    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Decides whether confirm calls updateEvent or registerEvent, and whether the toolbar shows
     * the edit title.
     */
    private var isEdit: Boolean = false

    override fun createPresenter() = eventsPresenter

    /**
     * With no registration setting this returns a blank RegisterModel with no id. Otherwise it
     * walks the adapter items in order, so when two items set the same field, the later one wins.
     * Items of other types leave the model unchanged.
     */
    private fun retrieveRegistrationInfo(eventRegistrationModel: EventRegistrationModel?): RegisterModel {
        if (eventRegistrationModel == null) {
            return RegisterModel()
        }
        val allItems = adapter.getAllItems()
        var model = RegisterModel()
        val breackoutsList = arrayListOf<BreakoutHeadcount>()
        // The id comes from the registration setting's event, not from the eventModel passed in
        // the arguments.
        model.id = eventRegistrationModel.event.id
        model = allItems.fold(model) { toReturn, item ->
            when (item) {
                is EventsStringPickerItem -> {
                    if (item.type == RegisterType.TIME) {
                        // The picker's selected value is an index into timeSlots; an out-of-range
                        // index gives a null slot and a time of 0, e.g. selected 2 with only two
                        // slots.
                        toReturn.timeSlot =
                            eventRegistrationModel.registrationForm.timeSlots.getOrNull(item.selected)
                        toReturn.time = toReturn.timeSlot?.seconds ?: 0
                    }
                    return@fold toReturn
                }
                is EventsNumberPickerItem -> {
                    // Only a picker of type PARTYSIZE sets headcount; other number pickers are
                    // ignored.
                    if (item.type == RegisterType.PARTYSIZE) {
                        toReturn.headcount = item.selected
                    }
                    return@fold toReturn
                }
                is NumberStepperListItem -> {
                    // Each stepper becomes one breakout entry holding its id as a string and its
                    // step count. Entries are collected in a side list rather than in the fold
                    // accumulator.
                    val breakoutHeadcount = BreakoutHeadcount()
                    breakoutHeadcount.id = item.id.toString()
                    breakoutHeadcount.headCount = item.step
                    breackoutsList.add(breakoutHeadcount)
                    return@fold toReturn
                }
                is EventNotesItem -> {
                    toReturn.notes = item.text
                    return@fold toReturn
                }
            }
            return@fold toReturn
        }
        // Attached after the fold; it stays empty when the form has no steppers.
        model.breakoutHeadcounts = breackoutsList
        return model
    }

    override val layoutResId get() = R.layout.fragment_events_register_view

    override fun canceledReservation() {
    }

    /**
     * For a general event, a dialog is shown and OK pops back. Otherwise it navigates to the
     * detail screen with the eventModel taken from the arguments.
     */
    override fun registeredEvent(generalEvent: Boolean) {
        if (generalEvent) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.event_registered_message))
                .setPositiveButton(getString(android.R.string.ok) ) { _, _ -> findNavController().popBackStack()}
                .show()
        } else {
            val navController = findNavController()
            navController.navigate(
                R.id.action_eventsRegisterFragment_to_eventsDetailFragment,
                EventsDetailFragment.newInstance(eventModel)
            )
        }
    }

    override fun onConfirmClicked(view: View) {
        // If the presenter is null, the setting is null too, so a blank model is checked and sent.
        val model = retrieveRegistrationInfo(presenter?.registrationSetting)
        // The model is checked against its own headcount; when it is not bookable, only an error
        // snackbar is shown and nothing is sent.
        if (model.isBookable(model.headcount))
            if (isEdit)
                presenter?.updateEvent(model)
            else
                presenter?.registerEvent(model)
        else activityUtil.makeErrorSnack(getString(R.string.event_registration_not_bookable))
    }

    private lateinit var eventModel: EventModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to a default EventModel and to registration mode.
        eventModel =
            arguments?.getParcelable(EVENT_MODEL) ?: EventModel()
        isEdit =
            arguments?.getBoolean(EXTRA_IS_EDIT) ?: false
    }

    override fun onShowMoreClicked(html: String) {
        // Opens the HTML from the description item in a separate dialog on the parent fragment
        // manager.
        val dialog = EventsWebViewFragment.newInstance(html)
        dialog.show(parentFragmentManager, "EventsFilterFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(true)
        // Must exist before the request on the last line of this method, because the results are
        // added to it in setEventViewItems.
        adapter = CcRecyclerAdapter(requireContext())
        val binding = FragmentEventsRegisterViewBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener{ findNavController().popBackStack() }
        if (isEdit)
            binding.toolbar.title = getString(R.string.event_edit_registration_title)
        binding.adapter = adapter

        // This fragment is passed as both the confirm-button listener and the show-more listener
        // for the items built.
        presenter?.getEventDetailItems(eventModel, this, this)
    }

    override fun setEventCategories(items: List<EventCategModel>) {// No-op
    }

    override fun setEventViewItems(items: List<BaseRecyclerItem>,
                                   events : ArrayList<EventModel>?, reloadFilter : Boolean) {
        // Only the items are used; events and reloadFilter are ignored on this screen.
        adapter.addItems(items)
    }

    override fun showRefreshLoading(show: Boolean) {
        // No-op
    }
}
