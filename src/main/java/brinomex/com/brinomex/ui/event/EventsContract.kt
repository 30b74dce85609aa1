/*
 * Declares the three roles of the events screen: an Interactor that fetches, saves and cancels
 * events and turns models into recycler item lists, a Presenter that the view drives, and a View
 * that receives items, loading state and outcomes. By their types, getEventDetail turns an
 * EventModel into an EventRegistrationModel, which getEventDetailView and getEventConfirmedView
 * then turn into rows wired to the given listeners. Presenter methods take no event id or
 * registration for registering, updating or cancelling, so an implementing presenter has to keep
 * the current event itself.
 */
package brinomex.com.brinomex.ui.event

import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.brinomex.models.events.EventFilterModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.event.recycler.confirm.EventsConfirmDescItem
import brinomex.com.brinomex.ui.event.recycler.register.EventConfirmButton
import brinomex.com.brinomex.ui.event.recycler.register.EventsDetailDescItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import io.reactivex.Observable

import okhttp3.ResponseBody

class EventsContract {

    interface Interactor {
        /**
         * Callers may omit entityCode; Kotlin interface defaults carry over to implementations,
         * and overrides may not declare defaults of their own.
         */
        fun getEventItems(entityCode: String? = null): Observable<ArrayList<EventModel>>

        fun getEventCategoryItems(): Observable<List<EventCategModel>>

        /**
         * The filter may be null.
         */
        fun getEventView(
            items: List<EventModel>,
            eventFilterModel: EventFilterModel?
        ): Observable<List<BaseRecyclerItem>>

        fun getEventDetail(eventModel: EventModel): Observable<EventRegistrationModel>

        /**
         * Returns the raw response body, leaving any parsing to the caller.
         */
        fun saveEvent(eventRegistrationModel: EventRegistrationModel): Observable<ResponseBody>

        fun getEventDetailView(
            eventRegistrationModel: EventRegistrationModel,
            onClickListener: EventConfirmButton.ClickListener,
            showMoreListener: EventsDetailDescItem.OnShowMore
        ): Observable<List<BaseRecyclerItem>>

        fun getEventConfirmedView(
            eventRegistrationModel: EventRegistrationModel,
            btnsListener: DetailButtonListener,
            showMoreListener: EventsConfirmDescItem.OnShowMore,
            locationListener: LocationDetailItem.AmentityLocationListener,
            removeEventListener: ConfirmButtonItem.ClickListener
        ): Observable<List<BaseRecyclerItem>>

        /**
         * Needs both the event's registration data and the filled-in form, and returns a
         * RegisterModel.
         */
        fun registerEvent(eventRegistrationModel: EventRegistrationModel, registerModel: RegisterModel):
                Observable<RegisterModel>

        fun updateEvent(eventRegistrationModel: EventRegistrationModel, registerModel: RegisterModel):
                Observable<RegisterModel>

        /**
         * Reports the outcome as a Boolean, while cancelEvent hands back the raw body.
         */
        fun cancelReservation(eventId: String): Observable<Boolean>

        fun cancelEvent(eventId: String): Observable<ResponseBody>
    }

    interface Presenter : Mvp.Presenter<View> {
        /**
         * All three parameters have defaults, so a bare getEventItems() call uses forceLoad false,
         * no filter and reloadFilter false.
         */
        fun getEventItems(
            forceLoad: Boolean = false,
            eventFilterModel: EventFilterModel? = null,
            reloadFilter: Boolean = false
        )

        fun getEventCategoryItems()

        /**
         * With no filter given, the interactor's getEventView receives null, which its contract
         * permits.
         */
        fun getEventView(eventFilterModel: EventFilterModel? = null, reloadFilter: Boolean = false)

        fun getEventDetailItems(
            eventModel: EventModel,
            onClickListener: EventConfirmButton.ClickListener,
            showMoreListener: EventsDetailDescItem.OnShowMore
        )

        fun getEventsConfirmedItems(
            eventModel: EventModel,
            btnsListener: DetailButtonListener,
            showMoreListener: EventsConfirmDescItem.OnShowMore,
            locationListener: LocationDetailItem.AmentityLocationListener,
            removeEventListener: ConfirmButtonItem.ClickListener
        )

        /**
         * Nullable, so readers must handle the case where no registration is held.
         */
        val registrationSetting: EventRegistrationModel?

        fun registerEvent(registerModel: RegisterModel)

        fun updateEvent(registerModel: RegisterModel)

        /**
         * Takes no id, so it acts on whichever event the presenter currently holds.
         */
        fun cancelReservation()
    }

    interface View : Mvp.View {
        fun showRefreshLoading(show: Boolean)

        fun setEventCategories(items: List<EventCategModel>)

        /**
         * Only items is required; events and reloadFilter can be left out, giving null and false.
         */
        fun setEventViewItems(
            items: List<BaseRecyclerItem>,
            events: ArrayList<EventModel>? = null,
            reloadFilter: Boolean = false
        )

        /**
         * generalEvent defaults to false when the caller leaves it out.
         */
        fun registeredEvent(generalEvent: Boolean = false)

        fun canceledReservation()
    }
}
