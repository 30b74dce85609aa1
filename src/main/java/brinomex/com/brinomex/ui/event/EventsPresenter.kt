/*
 * Loads event lists and event details from EventsInteractor and pushes the results to the view
 * whenever one is attached. Each stream is subscribed with observe, and the subscription is kept
 * through addDisposable. On the list path, getEventItems stores the fetched events in a cache,
 * then getEventView builds the view items from that cache and the filter. On the detail paths, the
 * fetched EventRegistrationModel is stored in registrationSetting before its view is built.
 * registerEvent, updateEvent and cancelReservation all read registrationSetting, so a detail load
 * or a state restore has to come first.
 */
package brinomex.com.brinomex.ui.event

import android.os.Bundle
import brinomex.com.brinomex.models.events.EventFilterModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.event.recycler.confirm.EventsConfirmDescItem
import brinomex.com.brinomex.ui.event.recycler.register.EventConfirmButton
import brinomex.com.brinomex.ui.event.recycler.register.EventsDetailDescItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import javax.inject.Inject

/**
 * EventsPresenter loads event lists and details and handles event registration
 */
class EventsPresenter @Inject
constructor(private val interactor: EventsInteractor,
            private val activityUtil: CcActivityUtil,
            private val exceptionHandler: ExceptionHandler,
            private val analyticsService: AnalyticsService)
    : BaseMvpPresenter<EventsContract.View>(), EventsContract.Presenter {

    // Cache of the last list fetched by getEventItems, replaced whole on each success;
    // getEventView filters this list, so calling it before any fetch filters an empty list.
    private var events: ArrayList<EventModel> = arrayListOf()

    // Written only by the detail loads and by state restore; the action methods below depend on it
    // being set.
    override var registrationSetting: EventRegistrationModel? = null
        private set

    override fun getEventCategoryItems() {
        addDisposable(interactor.getEventCategoryItems().observe({ view?.setEventCategories(it) }, this::handleError))
    }

    override fun getEventItems(forceLoad: Boolean, eventFilterModel: EventFilterModel?, reloadFilter: Boolean) {
        view?.showRefreshLoading(true)
        // The "all_clubs" code maps to null, and so do a missing filter or club, since null !=
        // "all_clubs" yields the null entity code. For example, "c1" passes "c1", while
        // "all_clubs" or no filter passes null.
        val clubId: String? = if (eventFilterModel?.selectedClub?._entityCode != "all_clubs") {
            eventFilterModel?.selectedClub?._entityCode
        } else {
            null
        }
        addDisposable(interactor.getEventItems(clubId).observe({ items ->
            events = items
            // The view is rebuilt only after the new list is cached, so the items and the events
            // handed to the view come from the same fetch.
            getEventView(eventFilterModel, reloadFilter)
        }, this::handleError))
    }

    override fun getEventView(eventFilterModel: EventFilterModel?, reloadFilter: Boolean) {
        addDisposable(interactor.getEventView(events, eventFilterModel)
                .observe({
                    view?.setEventViewItems(it, events, reloadFilter)
                    // This clears the spinner that getEventItems turned on; a direct call to
                    // getEventView hides it as well.
                    view?.showRefreshLoading(false)
                }, this::handleError))
    }

    override fun getEventDetailItems(eventModel: EventModel,
                                     onClickListener: EventConfirmButton.ClickListener,
                                     showMoreListener: EventsDetailDescItem.OnShowMore) {
        view?.showRefreshLoading(true)
        addDisposable(interactor.getEventDetail(eventModel)
                .observe({ model ->
                    registrationSetting = model
                    // The model is stored before the view is built, so later register, update or
                    // cancel actions work on the event now shown.
                    getEventDetailView(model, onClickListener, showMoreListener)
                    // The spinner is hidden once the detail arrives, not when the detail view
                    // items reach the view.
                    view?.showRefreshLoading(false)
                }, this::handleError))
    }

    private fun getEventDetailView(eventRegistrationModel: EventRegistrationModel,
                                   onClickListener: EventConfirmButton.ClickListener,
                                   showMoreListener: EventsDetailDescItem.OnShowMore) {
        addDisposable(interactor.getEventDetailView(eventRegistrationModel, onClickListener, showMoreListener)
                .observe({ view?.setEventViewItems(it) }, this::handleError))
    }

    override fun getEventsConfirmedItems(eventModel: EventModel,
                                         btnsListener: DetailButtonListener,
                                         showMoreListener: EventsConfirmDescItem.OnShowMore,
                                         locationListener: LocationDetailItem.AmentityLocationListener,
                                         removeEventListener: ConfirmButtonItem.ClickListener) {
        // Unlike getEventDetailItems, this path neither shows nor hides the refresh spinner.
        addDisposable(interactor.getEventDetail(eventModel)
                .observe({ model ->
                    registrationSetting = model
                    getEventConfirmedView(model, btnsListener, showMoreListener, locationListener, removeEventListener)
                }, this::handleError))
    }

    private fun getEventConfirmedView(eventRegistrationModel: EventRegistrationModel,
                                      btnsListener: DetailButtonListener,
                                      showMoreListener: EventsConfirmDescItem.OnShowMore,
                                      locationListener: LocationDetailItem.AmentityLocationListener,
                                      removeEventListener: ConfirmButtonItem.ClickListener) {
        addDisposable(
                interactor.getEventConfirmedView(eventRegistrationModel, btnsListener, showMoreListener, locationListener, removeEventListener)
                        .observe({ view?.setEventViewItems(it) }, this::handleError))
    }

    override fun registerEvent(registerModel: RegisterModel) {
        activityUtil.setFullScreenLoading(true)
        // Events that require registration send the form data through registerEvent. Any other
        // case, including a null event, saves the event without using registerModel.
        if (registrationSetting?.event != null && registrationSetting?.event?.registrationRequired!!) {
            addDisposable(interactor.registerEvent(registrationSetting!!, registerModel)
                    .observe({
                        analyticsService.eventRegister()
                        view?.registeredEvent()
                        activityUtil.setFullScreenLoading(false)
                    }, this::handleError))
        } else {
            addDisposable(interactor.saveEvent(registrationSetting!!)
                    .observe({
                        analyticsService.eventsAddToMyEvents()
                        // The true argument tells the view that this was the save path rather than
                        // a registration.
                        view?.registeredEvent(true)
                        activityUtil.setFullScreenLoading(false)
                    }, this::handleError))
        }
    }

    override fun updateEvent(registerModel: RegisterModel) {
        activityUtil.setFullScreenLoading(true)
        // This always updates through the interactor, with no registrationRequired check, and
        // needs registrationSetting to be set.
        addDisposable(interactor.updateEvent(registrationSetting!!, registerModel)
                .observe({
                    analyticsService.eventUpdateReservation()
                    view?.registeredEvent()
                    activityUtil.setFullScreenLoading(false)
                }, this::handleError))
    }

    override fun cancelReservation() {
        activityUtil.setFullScreenLoading(true)
        // This mirrors registerEvent's split: events that require registration cancel the
        // reservation, and others are removed through cancelEvent. When the event or its id is
        // null, toString on the nullable passes the text "null".
        if (registrationSetting?.event != null && registrationSetting?.event?.registrationRequired!!) {
            addDisposable(interactor.cancelReservation(registrationSetting?.event?.id.toString())
                    .observe({
                        analyticsService.eventCancelReservation()
                        view?.canceledReservation()
                        activityUtil.setFullScreenLoading(false)
                    }, this::handleError))
        } else {
            addDisposable(interactor.cancelEvent(registrationSetting?.event?.id.toString())
                    .observe({
                        analyticsService.eventsRemoveFromMyEvents()
                        view?.canceledReservation()
                        activityUtil.setFullScreenLoading(false)
                    }, this::handleError))
        }
    }

    // Shared failure path for every subscription; it resets both loading indicators whichever one
    // was turned on.
    internal fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        view?.showRefreshLoading(false)
        activityUtil.setFullScreenLoading(false)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getParcelable returns null when the key is absent, which leaves registrationSetting
        // unset.
        registrationSetting = savedInstanceState.getParcelable(SAVED_REGISTRATION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This keeps the loaded detail across recreation, so the action methods still have an
        // event to act on.
        outState.putParcelable(SAVED_REGISTRATION, registrationSetting)
    }

    companion object {
        const val SAVED_REGISTRATION = "saved_registration"
    }
}
