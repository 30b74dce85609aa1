/*
 * Builds the dining screens' data and sends reservation requests for them. Each restaurant lookup
 * zips three repository calls (slots, facility details, blockouts) into a RestaurantNetworkInfo,
 * which the register, benefits and update view builders then read to assemble ordered lists of
 * recycler items. Book, update and cancel calls turn the chosen time, filter, notes and headcounts
 * into JSON and pass it to the repository. Several methods change the models passed to them, such
 * as the reservation's canCancel and canEdit flags, and book or update hands the headcount list to
 * adjustForMissingHeadcounts before building JSON from that same list.
 */
package brinomex.com.brinomex.ui.dining.network

import android.content.Context

import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningAdditionHeadcountModel
import brinomex.com.brinomex.models.dining.DiningBenefitsModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.DiningNetworkRepository
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil.adjustForMissingHeadcounts
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil.buildAdditionalHeadcountSteppers
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil.buildDetailView
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil.buildExtraOnlyHeadcountSteppers
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil.createBookJson
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil.createNetworkBookJson
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil.createUpdateJson
import brinomex.com.brinomex.ui.dining.recycler.DiningBenefitListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningBookHeaderListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningBookRegisterAttendeeItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRegisterDescItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantTimeListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNotesItem
import brinomex.com.brinomex.ui.dining.recycler.DiningUpdateDescItem
import brinomex.com.brinomex.ui.dining.recycler.DiningUpdateFilterItem
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.qualifiers.ActivityContext

import io.reactivex.Observable

import java.util.Calendar

import javax.inject.Inject

/**
 * The stored entity code from sharedPreferencesUtil is compared with a caller's entity code to
 * tell whether a reservation or booking belongs to another club; context supplies string resources
 * and cut-off text.
 */
class DiningNetworkInteractor
@Inject
constructor(
    private val diningNetworkRepository: DiningNetworkRepository,
    val clubRepository: ClubRepository,
    @ActivityContext val context: Context,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : DiningNetworkContract.Interactor {
    // Zip waits for one emission from each of the three requests before building the result, and
    // fails as a whole if any of them errors. Unlike getRestaurantInfo, the result keeps the
    // passed restaurant model, which getRestaurants later reads for allowReservations.
    private fun getRestaurant(
        restaurant: DiningFacilityModel,
        diningNetworkFilter: DiningNetworkFilter
    ): Observable<RestaurantNetworkInfo> {
        return Observable.zip(
            diningNetworkRepository.getDiningReservationSlots(
                restaurant.id.toString(),
                diningNetworkFilter.date
            ),
            diningNetworkRepository.getDiningFacilityDetails(restaurant.id.toString()),
            diningNetworkRepository.getFacilityBlockouts(
                restaurant.id.toString(),
                diningNetworkFilter.date
            )
        ) { slots, details, blockouts -> RestaurantNetworkInfo(slots, details, restaurant, blockouts) }
    }

    // The second repository argument is true only when the booking's entity code differs from the
    // stored one. For example, with "A" stored and entityCode "B" it is true, and with "A" and "A"
    // it is false.
    override fun bookNetworkReservation(
        restaurantNetworkInfo: RestaurantNetworkInfo,
        time: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        diners: List<DiningNetworkMemberModel>,
        notes: String,
        entityCode: String
    ): Observable<DiningNetworkReservationModel> {
        return diningNetworkRepository.bookReservation(
            createNetworkBookJson(
                restaurantNetworkInfo.restaurant.id,
                time,
                diningNetworkFilter,
                diners,
                notes,
                entityCode,
                restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts
            ),
            entityCode != sharedPreferencesUtil.getEntityCode()
        )
    }

    override fun bookReservation(
        restaurantNetworkInfo: RestaurantNetworkInfo,
        time: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        notes: String
    ): Observable<DiningNetworkReservationModel> {
        // Its result is not used. The same headcount list object is then passed to createBookJson,
        // so this call must stay before the JSON is built.
        adjustForMissingHeadcounts(
            restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts,
            diningNetworkFilter.headCount
        )
        // Always passes false for the flag that bookNetworkReservation derives from comparing
        // entity codes.
        return diningNetworkRepository.bookReservation(
            createBookJson(
                restaurantNetworkInfo.restaurant.id,
                time,
                diningNetworkFilter,
                notes,
                restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts
            ),
            false
        )
    }

    override fun cancelReservation(diningReservationModel: DiningNetworkReservationModel): Observable<Boolean> {
        return diningNetworkRepository.cancelReservation(diningReservationModel.toCancelJson())
    }

    // Asks both permission endpoints at once and emits only after both answer; the passed model
    // itself is changed and re-emitted rather than copied.
    override fun checkDetailEditStatus(diningReservationModel: DiningNetworkReservationModel): Observable<DiningNetworkReservationModel> {
        return Observable.zip(
            diningNetworkRepository.canCancelReservation(
                diningReservationModel.facilityId.toString(),
                diningReservationModel.reservationId.toString()
            ),
            diningNetworkRepository.canEditReservation(
                diningReservationModel.facilityId.toString(),
                diningReservationModel.reservationId.toString()
            )
        ) { cancel, edit ->
            diningReservationModel.canCancel = cancel
            diningReservationModel.canEdit = edit
            diningReservationModel
        }
    }

    // Requests benefits for every diner at the chosen club, restaurant, date and time, with the
    // date and time strings converted between the two patterns given, then folds the results into
    // a header, one benefit card per member and a confirm button.
    override fun getBenefitsView(
        diners: List<DiningNetworkMemberModel>,
        restaurantNetworkInfo: RestaurantNetworkInfo,
        diningTime: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        club: ClubModel,
        confirmListener: ConfirmButtonItem.ClickListener
    ): Observable<List<BaseRecyclerItem>> {
        return diningNetworkRepository.getDinersBenefits(
            diners,
            club.entityCode,
            restaurantNetworkInfo.restaurant.id.toString(),
            DateStringer.getFormattedString(diningNetworkFilter.date, "yyyy/MM/dd", "yyyy-MM-dd"),
            DateStringer.getFormattedString(diningTime.timeDisplay, "HH:mm", "h:mm a")
        )
            .map {
                //diner list to clean up multimember cards to mirror single ones
                val list = ArrayList<BaseRecyclerItem>()
                // Entries sharing a membership number are merged into the first one found, unless
                // that entry's first diner is a guest. For example, two entries for member 100
                // whose first diners are a member and a family member become one entry holding
                // both diner lists. Each entry needs at least one diner, because diners[0] is
                // read.
                val benefitList = ArrayList<DiningBenefitsModel>()
                it.forEach { benefit ->
                    //need to put all base members into one list to find each unique member
                    benefitList.find { mem ->
                        mem.membershipNumber == benefit.membershipNumber && mem.diners[0].type != DiningMemberType.GUEST.type
                    }?.apply {
                        //add family members to base
                        this.diners.addAll(benefit.diners)
                    } ?: benefitList.add(benefit)
                }
                list.add(
                    DiningBookHeaderListItem(
                        diningTime,
                        diningNetworkFilter,
                        restaurantNetworkInfo.restaurant,
                        club.clubName
                    )
                )
                // Checks only the first diner of each merged entry; entries whose first diner has
                // the NONE type get no card.
                benefitList.forEach { benefit ->
                    //need to check if held golfer is empty
                    if (benefit.diners[0].type != GolferType.NONE.type) {
                        list.add(DiningBenefitListItem(context, benefit))
                    }
                }
                // The confirm button is added last, so it always follows the header and cards.
                ConfirmButtonItem(
                    R.string.q0
                ).apply {
                    listener = confirmListener
                }.also { food ->
                    list.add(food)
                }
                list
            }
    }

    // Lays out, in order: header, one attendee row per diner, facility-only headcount steppers,
    // notes field and confirm button. diners must not be empty, because diners[0] is read without
    // a check.
    override fun getNetworkRegisterView(
        diningTime: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        restaurantNetworkInfo: RestaurantNetworkInfo,
        club: ClubModel,
        diners: List<DiningNetworkMemberModel>,
        confirmListener: ConfirmButtonItem.ClickListener,
        stepperListener: NumberStepperListItem.OnStepItemChanged,
        addMemberListener: DiningBookRegisterAttendeeItem.AddMemberListener
    ): Observable<List<BaseRecyclerItem>> {
        val list = ArrayList<BaseRecyclerItem>().apply {
            add(
                DiningBookHeaderListItem(
                    diningTime,
                    diningNetworkFilter,
                    restaurantNetworkInfo.restaurant,
                    club.clubName
                )
            )
        }

        // Only headcounts flagged include are handed to the attendee rows; the full list still
        // goes to buildExtraOnlyHeadcountSteppers below.
        val includedAdditionalHeadcountList =
            restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts
        //filter included to pass on to items
        val filteredAdditionalHeadcount = arrayListOf<DiningAdditionHeadcountModel>()
        includedAdditionalHeadcountList.forEach {
            if (it.include) {
                filteredAdditionalHeadcount.add(it)
            }
        }
        //add base user first
        list.add(
            DiningBookRegisterAttendeeItem(
                diners[0],
                filteredAdditionalHeadcount
            )
        )

        //then add like members or empty members
        if (diners.size > 1) {
            // Rows after the first get addMemberListener; the first row, the base user, is never
            // given one.
            for (i in 1 until diners.size) {
                list.add(
                    DiningBookRegisterAttendeeItem(
                        diners[i],
                        filteredAdditionalHeadcount
                    ).apply {
                        listener = addMemberListener
                    }
                )
            }
        }
        //if there are headcounts from the facility add them with extra stepper menus
        list.addAll(
            buildExtraOnlyHeadcountSteppers(
                restaurantNetworkInfo,
                restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts,
                stepperListener
            )
        )
        list.add(DiningNotesItem(context.getString(R.string.y0)))
        list.add(
            ConfirmButtonItem(
                R.string.O0
            ).apply {
                listener = confirmListener
            }
        )
        // The list is fully built when the method is called, so just() only wraps it and no work
        // is deferred.
        return Observable.just(list)
    }

    // Builds the single-club booking list: description, headcount steppers sized from the filter's
    // headCount, notes, then confirm. Unlike the network register view, it has no per-diner rows.
    override fun getRegisterView(
        diningTime: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        restaurantNetworkInfo: RestaurantNetworkInfo,
        confirmListener: ConfirmButtonItem.ClickListener,
        stepperListener: NumberStepperListItem.OnStepItemChanged
    ): Observable<List<BaseRecyclerItem>> {
        val list = ArrayList<BaseRecyclerItem>()
        list.add(
            DiningNetworkRegisterDescItem(
                restaurantNetworkInfo.restaurant,
                diningTime,
                diningNetworkFilter
            )
        )
        //packaged up already with all affilated stuff
        list.addAll(
            buildAdditionalHeadcountSteppers(
                restaurantNetworkInfo,
                restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts,
                diningNetworkFilter.headCount,
                stepperListener
            )
        )
        list.add(DiningNotesItem(context.getString(R.string.y0)))
        list.add(
            ConfirmButtonItem(
                R.string.x0
            ).apply {
                listener = confirmListener
            }
        )
        return Observable.just(list)
    }

    // Follows the chain of clubs serving a facility until it reaches the club that serves it
    // itself, then builds the detail view for that club.
    override fun getRestaurantDetailFullView(
        diningReservationModel: DiningNetworkReservationModel,
        locationListener: LocationDetailItem.AmentityLocationListener,
        btnsListener: DetailButtonListener,
        entityCode: String
    ): Observable<List<BaseRecyclerItem>> {
        //cant change edit and cancel if you look at one not your own club
        val notMyClub = (entityCode != sharedPreferencesUtil.getEntityCode())
        // notMyClub is recomputed on every recursive call against that call's entity code, so the
        // value given to buildDetailView reflects the club finally reached.
        return clubRepository.getClubDetails(entityCode)
            .flatMap { club ->
                //recursive warning!, might be another network club serving food
                val entCode =
                    club.getEntityCodeForDiningFacility(diningReservationModel.facilityId)

                // Stops when the club reports no serving entity code or reports its own code.
                // Otherwise the lookup repeats with the returned code, for example club "A"
                // reporting "B" for the facility leads to loading club "B".
                if (entCode.isNullOrEmpty() || entCode == club.entityCode) {
                    Observable.just(
                        buildDetailView(
                            diningReservationModel,
                            locationListener,
                            btnsListener,
                            club,
                            notMyClub
                        )
                    )
                } else {
                    getRestaurantDetailFullView(
                        diningReservationModel,
                        locationListener,
                        btnsListener,
                        entCode
                    )
                }
            }
    }

    override fun getRestaurantFacilities(
        isNetwork: Boolean,
        entityCode: String
    ): Observable<List<DiningFacilityModel>> {
        // Passes straight through to the repository with no change.
        return diningNetworkRepository.getFacilitySettings(isNetwork, entityCode)
    }

    // Same three-way zip as getRestaurant, but it starts from a bare facility id, so the
    // restaurant argument is left to the constructor's default.
    override fun getRestaurantInfo(
        facilityId: Int,
        diningNetworkFilter: DiningNetworkFilter
    ): Observable<RestaurantNetworkInfo> {
        return Observable.zip(
            diningNetworkRepository.getDiningReservationSlots(
                facilityId.toString(),
                diningNetworkFilter.date
            ),
            diningNetworkRepository.getDiningFacilityDetails(facilityId.toString()),
            diningNetworkRepository.getFacilityBlockouts(
                facilityId.toString(),
                diningNetworkFilter.date
            )
        ) { slots, details, blockouts -> RestaurantNetworkInfo(slots, details, blockOuts = blockouts) }
    }

    // Fetches every restaurant in parallel and emits one list item per restaurant, in input order,
    // once all of them have answered. An empty restaurants list makes zip complete without
    // emitting, and one failed restaurant fails the whole list.
    override fun getRestaurants(
        restaurants: List<DiningFacilityModel>,
        diningNetworkFilter: DiningNetworkFilter,
        networkRestaurantListener: DiningNetworkRestaurantListItem.RestaurantListener
    ): Observable<List<DiningNetworkRestaurantListItem>> {
        // Taken once, so every cut-off message in this batch is judged against the same moment.
        val currentDate = Calendar.getInstance()
        return Observable.zip(
            restaurants.map { rest ->
                getRestaurant(rest, diningNetworkFilter)
            }) {
            val list = ArrayList<DiningNetworkRestaurantListItem>()
            // Zip's combiner receives an untyped array, so each element is cast back to
            // RestaurantNetworkInfo.
            it.toList().forEach { item ->
                item as RestaurantNetworkInfo
                // Restaurants that don't allow reservations get an item with no time slots,
                // messages or select listener.
                if (item.restaurant.allowReservations) {
                    list.add(
                        DiningNetworkRestaurantListItem(
                            item,
                            diningNetworkFilter.time,
                            item.diningFacilityDetail.image,
                            item.diningReservationSlotsModel.allTimeSlots.map {
                                // A slot is selectable only if it is available, not full, has
                                // enough remaining seats, and the party size is within the
                                // facility's minimum and maximum. For example, headCount 4 with 3
                                // remaining is disabled, and headCount 7 with a maximum of 6
                                // disables every slot.
                                DiningNetworkRestaurantTimeListItem(
                                    it,
                                    !it.timeNotAvailable &&
                                            !it.isTimeSlotFull &&
                                            it.remainingHeadcount >= diningNetworkFilter.headCount &&
                                            diningNetworkFilter.headCount <= item.diningFacilityDetail.maximumPartySize &&
                                            diningNetworkFilter.headCount >= item.diningFacilityDetail.minimumPartySize
                                )
                            },
                            ArrayList<String>().apply {
                                // The cut-off text, if any, is listed before the blockout
                                // messages.
                                item.diningFacilityDetail.getCutOffDisplayString(
                                    context,
                                    diningNetworkFilter.date,
                                    currentDate
                                )?.also { cutOffString ->
                                    this.add(cutOffString)
                                }
                                this.addAll(item.blockOuts.getBlockOutMessages())
                            }
                        ).apply {
                            selectListener = networkRestaurantListener
                        }
                    )
                } else {
                    list.add(
                        DiningNetworkRestaurantListItem(
                            item,
                            diningNetworkFilter.time,
                            item.diningFacilityDetail.image,
                            listOf()
                        )
                    )
                }
            }
            list
        }
    }

    // Builds the edit list: description, a time filter preselected with the current reservation
    // time, steppers, notes prefilled with the saved notes, then confirm.
    override fun getUpdateView(
        diningNetworkFilter: DiningNetworkFilter,
        diningReservationModel: DiningNetworkReservationModel,
        restaurantNetworkInfo: RestaurantNetworkInfo,
        confirmListener: ConfirmButtonItem.ClickListener,
        stepperListener: NumberStepperListItem.OnStepItemChanged,
        updateListener: DiningUpdateFilterItem.OnFilterUpdateListener
    ): Observable<List<BaseRecyclerItem>> {
        val list = ArrayList<BaseRecyclerItem>()
        list.add(
            DiningUpdateDescItem(
                diningReservationModel.facilityName,
                restaurantNetworkInfo.restaurant.description
            )
        )
        //time filters
        list.add(
            DiningUpdateFilterItem(
                diningNetworkFilter,
                restaurantNetworkInfo.diningReservationSlotsModel.allTimeSlots,
                DateStringer.getFormattedString(
                    diningReservationModel.reservationDate,
                    "h:mm a",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            ).apply {
                this.updateListener = updateListener
            }
        )
        // Uses the reservation's own headcounts rather than the facility's, so the steppers start
        // from what was booked.
        list.addAll(
            buildAdditionalHeadcountSteppers(
                restaurantNetworkInfo,
                diningReservationModel.headCounts, //current updated one from detail
                diningNetworkFilter.headCount,
                stepperListener
            )
        )
        list.add(
            DiningNotesItem(
                context.getString(R.string.y0),
                diningReservationModel.notes
            )
        )
        list.add(
            ConfirmButtonItem(
                R.string.E1
            ).apply {
                listener = confirmListener
            }
        )
        return Observable.just(list)
    }

    override fun updateReservation(
        diningReservationModel: DiningNetworkReservationModel,
        time: DiningTime,
        diningNetworkFilter: DiningNetworkFilter,
        notes: String
    ): Observable<DiningNetworkReservationModel> {
        // As in bookReservation, the headcount list given here is the same object later read by
        // createUpdateJson, so this must run first.
        adjustForMissingHeadcounts(
            diningReservationModel.headCounts,
            diningNetworkFilter.headCount
        )
        return diningNetworkRepository.updateReservation(
            createUpdateJson(
                diningReservationModel,
                time,
                diningNetworkFilter,
                notes,
                diningReservationModel.headCounts
            )
        )
    }
}
