package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.requests.EventCancelRequest
import brinomex.com.brinomex.network.requests.EventSaveRequest
import brinomex.com.brinomex.network.responses.EventsFilterResponse
import brinomex.com.brinomex.network.responses.EventsResponse
import brinomex.com.brinomex.util.SharedPreferencesUtil
import io.reactivex.Observable
import okhttp3.ResponseBody

class EventRepository(
        private val apiService: ApiService,
        private val sharedPreferencesUtil: SharedPreferencesUtil
) {

    companion object {
        /**
         * Passed as the version argument to getEventRegistrationsSettings, so changing it changes
         * the version requested on every settings call.
         */
        const val EVENT_VERSION = 2
    }

    /**
     * Api call for retrieving club event category types
     */
    fun getEventCategories(): Observable<List<EventCategModel>> {
        return apiService
                .getEventCategories()
                .map { response ->
                    var list = response.content as EventsFilterResponse
                    list.categories
                }
    }

    /**
     * Api call for retrieving events within a certain date range
     */
    fun getEvents(startDate: String, endDate: String, entityCode: String? = null): Observable<ArrayList<EventModel>> {
        return apiService
                .getEvents(startDate, endDate, entityCode)
                .map { response ->
                    var events = response.content as EventsResponse
                    // Copies into a new ArrayList so callers get a mutable list separate from the
                    // parsed response.
                    ArrayList(events.events)
                }
    }

    /**
     * Api call for retrieving featured events within a certain date range
     */
    fun getFeaturedEvents(startDate: String, endDate: String): Observable<ArrayList<EventModel>> {
        return apiService
            .getFeaturedEvents(startDate, endDate)
            .map { response ->
                var events = response.content as EventsResponse
                ArrayList(events.events)
            }
    }

    /**
     * Api call to cancel an event
     */
    fun cancelReservation(eventId: String): Observable<Boolean> {
        // Any emitted response maps to true, so callers never see false and failures arrive only
        // through onError.
        return apiService
                .cancelEventReservation(EventCancelRequest(eventId))
                .map { true }
    }

    /**
     * Api call to save an event
     */
    fun saveEvent(eventId: String): Observable<ResponseBody> {
        // The raw body is returned unparsed, and the caller must close it to release the
        // connection.
        return apiService
                .saveEvent(EventSaveRequest(eventId))
    }

    /**
     * Api call to cancel a saved event
     */
    fun cancelSavedEvent(eventId: String): Observable<ResponseBody> {
        return apiService
                .cancelSavedEvent(EventCancelRequest(eventId))
    }

    /**
     * Api call to load event registration settings
     * Note: Event registration settings should be V2
     */
    fun getEventRegistrationSettings(eventId: String): Observable<EventRegistrationModel> {
        // The nullable cast does not prevent failure, because an RxJava 2 map that returns null
        // emits a NullPointerException instead of an item.
        return apiService
                .getEventRegistrationsSettings(eventId, EVENT_VERSION)
                .map { response ->
                    response.content
                }
    }

    /**
     * Api call to register for an event
     */
    fun registerEvent(registerModel: RegisterModel): Observable<RegisterModel> {
        // Registration sends toRegisterJson, while updateEvent sends toUpdateJson from the same
        // model.
        return apiService
                .registerEvent(registerModel.toRegisterJson())
                .map { response ->
                    response.content
                }
    }

    /**
     * Api call to update an event
     */
    fun updateEvent(registerModel: RegisterModel): Observable<RegisterModel> {
        return apiService
                .updateEvent(registerModel.toUpdateJson())
                .map { response ->
                    response.content
                }
    }
}
