/*
 * Supplies the data behind a dining reservation confirmation screen as RxJava streams: cancelling
 * the reservation, preparing a copy of it for editing, and building the action and location rows.
 * Each method wraps repository calls. The zip calls wait for one item from every source before
 * combining them, so an error in any source fails the whole stream. getEditInfo writes a meal
 * period onto the reservation passed in before copying it.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation

import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningVenueModel
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.DiningRepository
import brinomex.com.brinomex.network.requests.DiningCancelRequest
import brinomex.com.brinomex.network.responses.DiningCanCancelResponse
import brinomex.com.brinomex.network.responses.DiningCanEditResponse
import brinomex.com.brinomex.ui.common.EditableDetailButtonsItem
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class DiningConfirmationInteractor @Inject constructor(private val diningRepository: DiningRepository, private val clubRepository: ClubRepository) : DiningConfirmationContract.Interactor {
 override fun cancelReservation(diningReservationModel: DiningReservationModel): Observable<Boolean> {
  // A reservation whose reservationId is null throws here, before any request is built.
  return diningRepository.cancelDiningReservation(DiningCancelRequest(diningReservationModel.facilityId, diningReservationModel.reservationId!!))
 }

 override fun getEditInfo(diningReservationModel: DiningReservationModel): Observable<DiningRegisterInfo> {
  return Observable.zip(diningRepository.getDiningVenue(diningReservationModel.facilityId.toString()),
   diningRepository.getMealPeriods(diningReservationModel.facilityId.toString(), diningReservationModel.getReservationDate()),
   BiFunction<DiningVenueModel, List<MealPeriodModel>, DiningRegisterInfo> { venue, mealPeriods ->
    diningReservationModel.mealPeriod = MealPeriodModel.findCurrentMealPeriod(mealPeriods, diningReservationModel.getReservationTime())

    // Custom fields are synced before party-size adjustment, and notes and occasion are applied
    // afterwards to the finished register info.
    val registerInfo = DiningRegisterInfo(diningReservationModel.deepCopy(), venue.deepCopy())
    registerInfo.syncCustomFieldsForEdit()
    registerInfo.adjustForPartySize()

    registerInfo.reservationInfo.notes = diningReservationModel.notes
    // Preselect the special occasion stored on the reservation
    registerInfo.specialOccasions.firstOrNull { it.itemKey.toInt() == diningReservationModel.specialOccasion }?.selected = true

    return@BiFunction registerInfo
   })
 }

 override fun getExtraInfo(reservation: DiningReservationModel, inputListener: DiningConfirmationInputInterface): Observable<List<BaseRecyclerItem>> {
  // The cancel check, the edit check and the club lookup must all emit before the list is built.
  return Observable.zip(diningRepository.canCancel(reservation.facilityId.toString(), reservation.reservationId!!.toString()),
   diningRepository.canEdit(reservation.facilityId.toString(), reservation.reservationId.toString()),
   clubRepository.getClubDetails(reservation.club.entityCode),
   io.reactivex.functions.Function3 { cancelResponse: DiningCanCancelResponse, editResponse: DiningCanEditResponse, clubModel: ClubModel ->
    val list = ArrayList<BaseRecyclerItem>()

    // The buttons row always comes first, and each button is shown only if its own check allowed
    // it.
    list.add(EditableDetailButtonsItem(
     inputListener,
     showEditReservation = editResponse.canEdit,
     showCancelReservation = cancelResponse.canCancel))

    // A missing front-door address or phone is replaced by an empty default model, so the item
    // never gets null for these.
    val locationDetailItem = LocationDetailItem(
     clubModel.primaryAddress,
     clubModel.frontDoorAddress ?: GeoLocationModel(),
     clubModel.phone ?: PhoneModel(),
     R.string.E0)
    // The same input listener handles both the button taps and the location row.
    locationDetailItem.listener = inputListener
    list.add(locationDetailItem)

    list
   })
 }

 override fun getReservationInfo(reservation: DiningReservationModel): Observable<BaseRecyclerItem> {
  // Wraps the item in a stream at once, with no repository call.
  return Observable.just(DiningConfirmationDescItem(reservation))
 }

}
