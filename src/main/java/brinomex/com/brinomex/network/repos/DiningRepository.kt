/*
 * Wraps the dining calls of ApiService so callers receive typed dining models instead of raw
 * responses. Each method passes its arguments to one ApiService call and maps the emitted response
 * by casting its content field to the expected type. Some methods also take a nested field from
 * that content, such as venue, facilities, members or reservation. The class keeps no state beyond
 * the injected service, so its methods do not depend on one another or on call order.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.dining.DiningCanReserveModel
import brinomex.com.brinomex.models.dining.DiningFacilityBlockoutModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningFacilitySettingsModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningMemberModel
import brinomex.com.brinomex.models.dining.DiningMemberSearchModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningReservationSlotsModel
import brinomex.com.brinomex.models.dining.DiningUserPeopleModel
import brinomex.com.brinomex.models.dining.DiningVenueModel
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.requests.DiningCancelRequest
import brinomex.com.brinomex.network.requests.DiningCreateRequest
import brinomex.com.brinomex.network.requests.DiningInitiateRequest
import brinomex.com.brinomex.network.requests.DiningUpdateRequest
import brinomex.com.brinomex.network.responses.DiningCanCancelResponse
import brinomex.com.brinomex.network.responses.DiningCanEditResponse
import brinomex.com.brinomex.network.responses.DiningMealPeriodResponse
import brinomex.com.brinomex.network.responses.DiningReservationResponse
import brinomex.com.brinomex.network.responses.DiningVenueResponse
import io.reactivex.Observable

/**
 * The only field is the injected ApiService, which every method below uses.
 */
class DiningRepository(private val apiService: ApiService) {

    fun canReserve(
        facilityId: String,
        reservationDate: String,
        reservationTime: String,
        headcount: Int
    ): Observable<DiningCanReserveModel> {
        return apiService.diningCanReserve(
            facilityId,
            reservationDate,
            reservationTime,
            headcount
        ).map {
            // If content holds any other type, this cast throws ClassCastException inside map, so
            // the subscriber gets onError instead of a value. The same holds for every cast in
            // this class.
            it.content as DiningCanReserveModel
        }
    }

    /**
     * Returns the whole blockout model for the facility and date, with no unwrapping.
     */
    fun getBlockouts(facilityId: String, requestDate: String): Observable<DiningFacilityBlockoutModel> {
        return apiService.getVenueBlockouts(facilityId, requestDate).map {
            it.content as DiningFacilityBlockoutModel
        }
    }

    fun getAvailableTimes(
        facilityId: String,
        requestDate: String,
        headcount: Int
    ): Observable<DiningReservationSlotsModel> {
        return apiService.getDiningAvailableTimes(facilityId, requestDate, headcount).map {
            it.content as DiningReservationSlotsModel
        }
    }

    /**
     * The venue is unwrapped from its DiningVenueResponse wrapper, so callers never see the
     * wrapper.
     */
    fun getDiningVenue(facilityId: String): Observable<DiningVenueModel> {
        return apiService.getDiningVenue(facilityId).map {
            (it.content as DiningVenueResponse).venue
        }
    }

    /**
     * entityCode defaults to null and is passed to the service unchanged, so callers may leave it
     * out.
     */
    fun getFacilityList(entityCode: String? = null): Observable<List<DiningFacilityModel>> {
        return apiService.getDiningFacilityList(entityCode).map {
            (it.content as DiningFacilitySettingsModel).facilities
        }
    }

    fun getUserPeople(): Observable<DiningUserPeopleModel> {
        return apiService.getUserPeople().map {
            it.content as DiningUserPeopleModel
        }
    }

    fun initiateReservation(
        facilityId: String,
        date: String,
        time: String,
        headcount: Int,
        reservationId: Int,
        requestMoreTime: Boolean
    ): Observable<DiningInitiateModel> {
        // The six arguments go positionally into the DiningInitiateRequest body. facilityId, date
        // and time are all Strings, so swapping them would still compile but send the wrong
        // values.
        return apiService.diningInitiateReservation(
            DiningInitiateRequest(
                facilityId,
                date,
                time,
                headcount,
                reservationId,
                requestMoreTime
            )
        ).map {
            it.content as DiningInitiateModel
        }
    }

    /**
     * Only the members list is emitted. The rest of the search model is dropped.
     */
    fun searchDiningMembers(name: String): Observable<List<DiningMemberModel>> {
        return apiService.getDiningMembers(name).map {
            (it.content as DiningMemberSearchModel).members
        }
    }

    /**
     * The request object is sent as is, and only the reservation inside DiningReservationResponse
     * is emitted.
     */
    fun createDiningReservation(diningCreateRequest: DiningCreateRequest): Observable<DiningReservationModel> {
        return apiService.createDiningReservation(diningCreateRequest).map {
            (it.content as DiningReservationResponse).reservation
        }
    }

    /**
     * requestTime defaults to null. If dates comes back empty, dates[0] throws inside map and the
     * subscriber gets an error rather than an empty list.
     */
    fun getMealPeriods(
        facilityId: String,
        requestDate: String,
        requestTime: String? = null
    ): Observable<List<MealPeriodModel>> {
        // Only the meal periods of the first returned date are used
        return apiService.getVenueMealPeriods(facilityId, requestDate, requestTime).map {
            (it.content as DiningMealPeriodResponse).dates[0].mealPeriods
        }
    }

    /**
     * Emits the response object itself rather than a nested field, unlike the reservation calls.
     */
    fun canCancel(facilityId: String, reservationId: String): Observable<DiningCanCancelResponse> {
        return apiService.canCancelDiningReservation(facilityId, reservationId).map {
            it.content as DiningCanCancelResponse
        }
    }

    fun cancelDiningReservation(diningCancelRequest: DiningCancelRequest): Observable<Boolean> {
        return apiService.cancelDiningReservation(diningCancelRequest).map {
            // The response body is ignored and each emission becomes true. A failed call reaches
            // the subscriber through onError, so this never emits false.
            true
        }
    }

    /**
     * Unwraps the reservation the same way createDiningReservation does, so both emit the same
     * model type.
     */
    fun updateDiningReservation(diningUpdateRequest: DiningUpdateRequest): Observable<DiningReservationModel> {
        return apiService.updateDiningReservation(diningUpdateRequest).map {
            (it.content as DiningReservationResponse).reservation
        }
    }

    /**
     * The check is keyed by facility and reservation date, not by reservation id as in canCancel.
     */
    fun canEdit(facilityId: String, reservationDate: String): Observable<DiningCanEditResponse> {
        return apiService.canEditDiningReservation(facilityId, reservationDate).map {
            it.content as DiningCanEditResponse
        }
    }

}
