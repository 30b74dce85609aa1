/*
 * Wraps the dining calls on ApiService as RxJava Observables. Each method casts the response's
 * content to the model it expects and emits that model or one field from it. A class mismatch in a
 * cast is thrown inside map and reaches subscribers as an error. The isNetwork flag picks between
 * the network and local endpoints for facility settings and for booking. Benefit lookups send one
 * request per diner and zip the answers back into a single list.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.dining.DiningBenefitsModel
import brinomex.com.brinomex.models.dining.DiningFacilityBlockoutModel
import brinomex.com.brinomex.models.dining.DiningFacilityDetailsModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningFacilitySettingsModel
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningReservationSlotsModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.requests.DiningNetworkBookRequest
import brinomex.com.brinomex.network.requests.DiningNetworkCancelRequest
import brinomex.com.brinomex.network.requests.DiningNetworkUpdateRequest
import brinomex.com.brinomex.network.responses.DiningCanCancelResponse
import brinomex.com.brinomex.network.responses.DiningCanEditResponse
import brinomex.com.brinomex.network.responses.DiningFacilityDetailsResponse
import brinomex.com.brinomex.network.responses.DiningNetworkReservationResponse
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.api.BaseApiResponse
import io.reactivex.Observable

class DiningNetworkRepository(private val apiService: ApiService,
                              private val sharedPreferencesUtil: SharedPreferencesUtil) {

    // Dining
    fun getFacilitySettings(isNetwork: Boolean, entityCode: String = ""): Observable<List<DiningFacilityModel>> =
        if (isNetwork) apiService.getDiningNetworkFacilitySettings(entityCode).map { (it.content as DiningFacilitySettingsModel).facilities }
        else apiService.getDiningFacilitySettings().map { (it.content as DiningFacilitySettingsModel).facilities }

    fun getFacilityBlockouts(facilityId: String, requestDate: String): Observable<DiningFacilityBlockoutModel> =
        apiService.getFacilityBlockouts(facilityId, requestDate).map { it.content as DiningFacilityBlockoutModel }

    fun getDiningFacilityDetails(facilityId: String): Observable<DiningFacilityDetailsModel> =
        apiService.getDiningFacilityDetails(facilityId).map { (it.content as DiningFacilityDetailsResponse).facility }

    fun getDiningReservationSlots(facilityId: String, requestDate: String): Observable<DiningReservationSlotsModel> =
        apiService.getDiningReservationSlots(facilityId, requestDate).map { it.content as DiningReservationSlotsModel }

    /**
     * The result keeps diner order, but only for diners whose type matches one of the branches
     * below; any other type adds no source, so that diner is left out of the list.
     */
    fun getDinersBenefits(diners: List<DiningNetworkMemberModel>, entityCode: String, facilityId: String, date: String, time: String): Observable<List<DiningBenefitsModel>> {
        val dineObservers = ArrayList<Observable<DiningBenefitsModel>>()

        diners.forEach { diner ->
            when(diner.type) {
                // A when stops at its first matching branch, so dependents are handled here and
                // get a network lookup.
                DiningMemberType.MEMBER.type, DiningMemberType.DEPENDENT.type, DiningMemberType.TRUSTED_MEMBER.type, DiningMemberType.SPOUSE.type -> {
                    dineObservers.add(
                        apiService.getDiningNetworkBenefits(diner.dfId, entityCode, facilityId, date, time)
                            .map {
                                // The returned model does not identify its diner, so the diner is
                                // appended to its diners list to tie the result to it.
                                val benefits = it.content
                                // If content is null, map emits null, which RxJava 2 turns into an
                                // error for the whole zip.
                                benefits?.diners?.add(diner)
                                benefits
                            }
                    )
                }
                // Guests need no request: a blank benefits model holding only the diner is emitted
                // at once.
                DiningMemberType.GUEST.type, DiningMemberType.DEPENDENT.type -> {
                    dineObservers.add(
                        Observable.just(DiningBenefitsModel().apply {
                            this.diners.add(diner)
                        })
                    )
                }
            }
        }

        // zip waits for one item from every source and combines them in list order. An error from
        // any source fails the whole result. With no sources, it completes without emitting.
        return Observable.zip(dineObservers) {
            // The zipper receives an array of Any, so it is turned into a list and cast back.
            it.toList() as List<DiningBenefitsModel>
        }
    }

    /**
     * The response body is ignored. A rejected cancel arrives as an error, not as false.
     */
    fun cancelReservation(networkCancelJson: DiningNetworkCancelRequest): Observable<Boolean> =
        apiService.cancelNetworkDiningReservation(networkCancelJson).map {
            true
        }

    fun updateReservation(networkUpdateJson: DiningNetworkUpdateRequest): Observable<DiningNetworkReservationModel> =
        apiService.updateDiningReservation(networkUpdateJson).map { (it.content as DiningNetworkReservationResponse).reservation }

    /**
     * The network endpoint returns the reservation as content directly, while the local one wraps
     * it in a response object.
     */
    fun bookReservation(reservationJson: DiningNetworkBookRequest, isNetwork: Boolean): Observable<DiningNetworkReservationModel> =
        if (isNetwork) apiService.bookDiningNetworkReservation(reservationJson).map { it.content as DiningNetworkReservationModel }
        else apiService.bookDiningReservation(reservationJson).map { (it.content as DiningNetworkReservationResponse).reservation }

    /**
     * Emits the server's verdict without checking it locally.
     */
    fun canCancelReservation(facilityId: String, reservationId: String): Observable<Boolean> =
        apiService.canCancelNetworkDiningReservation(facilityId, reservationId).map { (it.content as DiningCanCancelResponse).canCancel }

    /**
     * Same pattern as canCancelReservation, reading the canEdit field.
     */
    fun canEditReservation(facilityId: String, reservationId: String): Observable<Boolean> =
        apiService.canEditNetworkDiningReservation(facilityId, reservationId).map { (it.content as DiningCanEditResponse).canEdit }
}
