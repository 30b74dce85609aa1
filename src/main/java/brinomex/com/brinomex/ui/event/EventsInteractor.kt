/*
 * Builds ordered lists of recycler items for an event list, an event detail and registration form,
 * and a confirmation view, and passes fetch, register, update, save and cancel calls on to
 * EventRepository. On the list path, getEventItems fetches a three-month window of events.
 * getEventView then drops events that fail the category and date filter, adds a header each time
 * the month string changes, and puts featured events under their own header at the top. The detail
 * and confirmation views read the registration form and any existing registration to decide which
 * pickers, steppers, notes and info texts appear. The activity context supplies the strings, and
 * every view result is built synchronously and wrapped with Observable.just.
 */
package brinomex.com.brinomex.ui.event

import android.content.Context

import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.brinomex.models.events.EventFilterModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.network.repos.EventRepository
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.DetailButtonsItem
import brinomex.com.brinomex.ui.common.LargeHeaderListItem
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.event.recycler.EventCenteredTextItem
import brinomex.com.brinomex.ui.event.recycler.confirm.EventsConfirmDescItem
import brinomex.com.brinomex.ui.event.recycler.list.EventsListItem
import brinomex.com.brinomex.ui.event.recycler.register.EventConfirmButton
import brinomex.com.brinomex.ui.event.recycler.register.EventNotesItem
import brinomex.com.brinomex.ui.event.recycler.register.EventsDetailDescItem
import brinomex.com.brinomex.ui.event.recycler.register.EventsNumberPickerItem
import brinomex.com.brinomex.ui.event.recycler.register.EventsStringPickerItem
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.qualifiers.ActivityContext

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

class EventsInteractor @Inject
constructor(private val eventRepository: EventRepository,
					 private val sharedPreferencesUtil: SharedPreferencesUtil,
					 @ActivityContext private val context: Context
) : EventsContract.Interactor {

	/**
	 * Simple method to add month headers and featured items header to the list of items
	 *
	 * @param eventItems
	 * The event models to display
	 *
	 * @return The list of recycler items
	 */
	private fun addListHeaders(eventItems: List<EventModel>, eventFilterModel: EventFilterModel?): MutableList<BaseRecyclerItem> {

		// Only categories marked filtered count. A null filter model or null category list yields
		// an empty list, which checkEventFilter treats as no category restriction.
		val eventCategModels: List<EventCategModel> = eventFilterModel?.categories?.filter { el -> el.filtered } ?: emptyList()
		val itemList = arrayListOf<BaseRecyclerItem>()
		val featuredItems = arrayListOf<EventsListItem>()

		// Add headers
		var currentMonth = ""
		// Month headers assume the input is already grouped by month, because a header is added on
		// every change of monthYearString. Events ordered Jan, Feb, Jan would produce two Jan
		// headers.
		for (i in eventItems.indices) {
			val currentEvent = eventItems[i]

			// filtered items first, remove if don't match
			if (!checkEventFilter(currentEvent, eventCategModels, eventFilterModel?.date)) continue

			// currentMonth starts empty, so the first event that passes the filter gets a header
			// unless its monthYearString is also empty.
			if (currentEvent.monthYearString != currentMonth) {
				currentMonth = currentEvent.monthYearString
				itemList.add(MediumHeaderListItem(currentMonth))
			}

			val eventsListItem = EventsListItem(currentEvent)
			// A featured event appears twice, once in the featured block and once under its month
			// header, and the same item instance goes into both lists.
			if (currentEvent.isFeatured) {
				featuredItems.add(eventsListItem)
			}
			itemList.add(eventsListItem)
		}

		// Add Featured events
		if (featuredItems.isNotEmpty()) {
			// Inserting the header at index 0 and the featured items at index 1 puts them ahead of
			// the first month header. For example, [Jan header, A, B] with B featured becomes
			// [featured header, B, Jan header, A, B].
			itemList.add(0, MediumHeaderListItem(context.getString(R.string.i0)))
			itemList.addAll(1, featuredItems)
		}

		return itemList
	}

	/**
	 * Returns whether the event matches the selected categories and date
	 */
	private fun checkEventFilter(event: EventModel, categories: List<EventCategModel> = emptyList(), date: String? = null): Boolean {
		// The event start is formatted with unpadded month and day and compared to the given
		// string exactly, so the filter date must use that same form.
		val dateMatch = if (date != null)
			DateStringer.getFormattedString(event.eventStartTime, "M/d/yyyy") == date
		else true
		// With no categories selected, only the date decides.
		if (categories.isEmpty()) return dateMatch
		var matches = false
		// The event passes when its categ equals any selected itemKey parsed as an Int and the
		// date matches. toInt throws NumberFormatException for a non-numeric key, and map is used
		// here only for its side effect.
		categories.map { el -> if (event.categ == el.itemKey.toInt() && dateMatch) matches = true }
		return matches
	}

	// These repository calls return the repository's Observables unchanged.
	override fun cancelEvent(eventId: String): Observable<ResponseBody> {
		return eventRepository.cancelSavedEvent(eventId)
	}

	override fun cancelReservation(eventId: String): Observable<Boolean> {
		return eventRepository.cancelReservation(eventId)
	}

	override fun getEventCategoryItems(): Observable<List<EventCategModel>> {
		return eventRepository.getEventCategories()
	}

	/**
	 * Get items for the confirmed view
	 *
	 * @param eventRegistrationModel The event model to display
	 *
	 * @return A list of recycler items to display
	 */
	override fun getEventConfirmedView(
			eventRegistrationModel: EventRegistrationModel,
			btnsListener: DetailButtonListener,
			showMoreListener: EventsConfirmDescItem.OnShowMore,
			locationListener: LocationDetailItem.AmentityLocationListener,
			removeEventListener: ConfirmButtonItem.ClickListener): Observable<List<BaseRecyclerItem>> {
		val items = arrayListOf<BaseRecyclerItem>()
		// The club name read from preferences is shown by the description item.
		val clientName = sharedPreferencesUtil.clubName

		// Add Description Item
		items.add(EventsConfirmDescItem(showMoreListener, eventRegistrationModel, clientName))

		// Add Remove Reservation button and Messages for user
		if (eventRegistrationModel.registration != null) {
			// With a registration present, the buttons take their edit and cancel visibility from
			// the model. The form's allowEdit and allowCancel flags then add explanatory text
			// lines.
			items.add(DetailButtonsItem(btnsListener, true, eventRegistrationModel.canEdit, showCancelReservation = eventRegistrationModel.canCancel))

			if(eventRegistrationModel.registrationForm.allowEdit) {
				items.add(EventCenteredTextItem(context.getString(R.string.Q1, eventRegistrationModel.registrationForm.editText)))
			}

			if(eventRegistrationModel.registrationForm.allowCancel) { // Vary the res message based on if he can cancel.
				items.add(EventCenteredTextItem(context.getString(R.string.P1,
						eventRegistrationModel.registrationForm.cancellationText)))
			}

			// The location item is skipped for events whose type is "hub" in any letter case, and
			// also when the event has no facility info.
			if(!eventRegistrationModel.event.eventType.equals("hub", ignoreCase = true)) {
				val eventFacilityInfo = eventRegistrationModel.event.eventFacilityInfo
				if (eventFacilityInfo != null) {
					items.add(
							LocationDetailItem(
									eventFacilityInfo,
									eventFacilityInfo.geoLocation,
									eventFacilityInfo.phoneModel,
									R.string.T1).apply { listener = locationListener }
					)
				}
			}
		} else {
			// Without a registration, the only item after the description is a button wired to
			// removeEventListener.
			items.add(ConfirmButtonItem(R.string.U1).apply { listener = removeEventListener })
		}
		return Observable.just<List<BaseRecyclerItem>>(items)
	}

	override fun getEventDetail(eventModel: EventModel): Observable<EventRegistrationModel> {
		return eventRepository.getEventRegistrationSettings(eventModel.id.toString())
	}

	override fun getEventDetailView(
		eventRegistrationModel: EventRegistrationModel,
		onClickListener: EventConfirmButton.ClickListener,
		showMoreListener: EventsDetailDescItem.OnShowMore
	): Observable<List<BaseRecyclerItem>> {

		val regForm = eventRegistrationModel.registrationForm
		val items = arrayListOf<BaseRecyclerItem>()
		// selectItems collects the breakout header, steppers and notes so they are appended
		// together after the pickers.
		val selectItems = arrayListOf<BaseRecyclerItem>()

		// Add description item
		items.add(EventsDetailDescItem(showMoreListener, eventRegistrationModel.event, sharedPreferencesUtil.clubName))

		//___  Add TimeSlot Item
		if (regForm.hasTimeSlots()) {
			// The time picker opens at the model's timeSelectionPosition and lists the form's slot
			// strings.
			items.add(
                EventsStringPickerItem(
					RegisterType.TIME,
					context.getString(R.string.b2),
					R.drawable.q,
					eventRegistrationModel.timeSelectionPosition,
					regForm.getTimeSlotStrings(context)
				)
			)
		}

		//___ Add Headcount Item
		// If there is a breakout headcount, add the header. If not, display a picker.
		val breakoutSize = if(eventRegistrationModel.registration?.breakoutHeadcounts.isNullOrEmpty())
			// Breakouts from the existing registration win when it has any, otherwise the form's
			// defaults are used. The !! below runs only with a non-null registration, because
			// isNullOrEmpty returns true on null.
			regForm.breakoutHeadcounts
		else
			eventRegistrationModel.registration!!.breakoutHeadcounts

		// Breakouts and the party-size picker are exclusive. With breakouts there is a header and
		// one stepper each. Without them, a single party-size picker appears, and only when
		// registration is required.
		if (breakoutSize.isNotEmpty()) {
			selectItems.add(LargeHeaderListItem(context.getString(R.string.Z1)))
		} else if (eventRegistrationModel.event.registrationRequired) {
			// The picker starts at the existing headcount, or else at a fresh RegisterModel's
			// default, and is capped by maximumPartySizeSafe.
			items.add(
				EventsNumberPickerItem(
					RegisterType.PARTYSIZE,
					context.getString(R.string.f2),
					R.drawable.e,
					eventRegistrationModel.registration?.headcount ?:  RegisterModel().headcount,
					regForm.maximumPartySizeSafe
				)
			)
		}

		// Breakout headcount stepper
		for (b in breakoutSize) {
			// Each stepper is keyed by the breakout id converted to Int, and a maxCount of 0 is
			// passed as null rather than as a bound.
			selectItems.add(
				NumberStepperListItem(
					b.id.toInt(),
					context.getString(R.string.e2) + " " + b.heading,
					b.minCount,
					if (b.maxCount == 0) null else b.maxCount,
					b.headCount
				)
			)
		}

		// Notes Item
		if (eventRegistrationModel.event.registrationRequired && regForm.displayNotes) {
			// The notes field appears only when registration is required and the form enables
			// notes, and it is prefilled with any existing notes.
			selectItems.add(
				EventNotesItem(
					regForm.notesLabel,
					eventRegistrationModel.registration?.notes ?: ""
				)
			)
		}

		// If there are breakouts and other picker items, add the list
		if (!selectItems.isEmpty()) {
			items.addAll(selectItems)
		}

		// Add confirm button
		val buttonText = eventRegistrationModel.getButtonText(context)
		val canEdit = eventRegistrationModel.canEdit
		// The confirm button is always added, with its label coming from the model and its state
		// from canEdit.
		items.add(EventConfirmButton(onClickListener, buttonText, canEdit))

		// Add reservation required item
		if (eventRegistrationModel.event.registrationRequired) {

			// An existing registration with a nonzero regId shows a fixed string. Otherwise the
			// form's buttonInfoText is used, and if that is null no text item is added.
			val resInfo = if (eventRegistrationModel.registration != null) {
				if (eventRegistrationModel.registration!!.regId  != 0) context.getString(R.string.j2) else regForm.buttonInfoText
			} else {
				regForm.buttonInfoText
			}
			resInfo?.let { items.add(EventCenteredTextItem(it)) }

			// These edit and cancel texts match the ones in the confirmation view.
			if(eventRegistrationModel.registrationForm.allowEdit) {
				items.add(EventCenteredTextItem(context.getString(R.string.Q1, eventRegistrationModel.registrationForm.editText)))
			}

			if(eventRegistrationModel.registrationForm.allowCancel) { // Vary the res message based on if he can cancel.
				items.add(EventCenteredTextItem(context.getString(R.string.P1,
						eventRegistrationModel.registrationForm.cancellationText)))
			}
		}

		return Observable.just<List<BaseRecyclerItem>>(items)
	}

	override fun getEventItems(entityCode: String?): Observable<ArrayList<EventModel>> {
		// The fetch window runs from today to three months ahead using zero-padded dates, unlike
		// the unpadded form the date filter compares against.
		return eventRepository.getEvents(
			DateStringer.getTodayDate("MM/dd/yyyy"),
			DateStringer.getPlusMonthsDate(3, "MM/dd/yyyy"),
			entityCode
		)
	}

	override fun getEventView(items: List<EventModel>, eventFilterModel: EventFilterModel?): Observable<List<BaseRecyclerItem>> {
		// Filtering and header building happen when this is called, not when the Observable is
		// subscribed.
		return Observable.just<List<BaseRecyclerItem>>(addListHeaders(items, eventFilterModel))
	}

	override fun registerEvent(eventRegistrationModel: EventRegistrationModel, registerModel: RegisterModel): Observable<RegisterModel> {
		// Only registerModel is sent to the repository.
		return eventRepository.registerEvent(registerModel)
	}

	override fun saveEvent(eventRegistrationModel: EventRegistrationModel): Observable<ResponseBody> {
		// The event is saved by its id as a string.
		return eventRepository.saveEvent(eventRegistrationModel.event.id.toString())
	}

	override fun updateEvent(eventRegistrationModel: EventRegistrationModel, registerModel: RegisterModel): Observable<RegisterModel> {
		// Only registerModel is sent to the repository.
		return eventRepository.updateEvent(registerModel)
	}
}
