/*
 * Turns a dining reservation into detail-screen rows, and turns headcount breakouts into number
 * steppers and booking or update request objects. The breakout models are shared mutable state:
 * the stepper builders and adjust functions change their headcount fields in place, and the
 * request builders later read those values back. The breakout whose number is 1 is treated as the
 * primary one. It gets the minimum party size and absorbs any shortfall. Every request carries
 * exactly four headcount slots, taken from the breakouts in list order, or from the filter's
 * single headcount when there are none.
 */
package brinomex.com.brinomex.ui.dining.network

import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.dining.DiningAdditionHeadcountModel
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.network.requests.DiningNetworkBookRequest
import brinomex.com.brinomex.network.requests.DiningNetworkPersonRequest
import brinomex.com.brinomex.network.requests.DiningNetworkUpdateRequest
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.DetailButtonsItem
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningDetailDescItem
import brinomex.com.brinomex.ui.dining.recycler.DiningDetailHeaderListItem
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

object DiningNetworkLogicUtil {

    /**
     * Rows come out in a fixed order: first a header (network) or a description item
     * (non-network), then the buttons item, then a location item. The location item is added only
     * when clubModel is non-null. A missing club gives the header an empty club name.
     */
    fun buildDetailView(diningReservationModel: DiningNetworkReservationModel,
                        locationListener: LocationDetailItem.AmentityLocationListener,
                        btnsListener: DetailButtonListener,
                        clubModel: ClubModel? = null,
                        isNetwork: Boolean): MutableList<BaseRecyclerItem> {
        val returnList = mutableListOf<BaseRecyclerItem>()

        if (isNetwork) {
            returnList.add(DiningDetailHeaderListItem(diningReservationModel, clubModel?.clubName ?: ""))
        } else {
            returnList.add(DiningDetailDescItem(diningReservationModel))
        }

        // Network reservations cannot be edited from here
        val canEdit = if (isNetwork) false else diningReservationModel.canEdit
        // Whether cancel is shown follows the model's canCancel in both modes; only editing is
        // forced off for network reservations.
        returnList.add(DetailButtonsItem(btnsListener, true, canEdit, showCancelReservation = diningReservationModel.canCancel))

        clubModel?.let {
            // A missing front-door address or phone is replaced by a default-constructed model, so
            // the location item always receives non-null values.
            val locationItem = LocationDetailItem(it.primaryAddress, it.frontDoorAddress ?: GeoLocationModel(),
                    it.phone ?: PhoneModel(), R.string.E0)
            locationItem.listener = locationListener
            returnList.add(locationItem)
        }

        return returnList
    }

    /**
     * Changes the primary breakout by the gap between targetHeadcount and the sum of included
     * headcounts. For example, with a target of 6 and included counts 2 (primary) and 1, the sum
     * is 3, so the primary becomes 5. A negative gap lowers it instead. A non-empty list must
     * contain an entry numbered 1, or the index lookup throws.
     */
    fun adjustForMissingHeadcounts(additionalHeadcounts: List<DiningAdditionHeadcountModel>, targetHeadcount: Int) {
        if (additionalHeadcounts.isNotEmpty()) {
            val sum = findHeadCountSum(additionalHeadcounts)
            val filteredList = additionalHeadcounts.filter {
                it.number == 1
            }
            filteredList[0].headcount += (targetHeadcount - sum)
        }
    }

    /**
     * Caps each bounded stepper so the included total cannot exceed partySize. The remaining seats
     * are partySize minus the included headcounts, floored at 0, and each stepper's max becomes
     * its current step plus that remainder. For example, with party 8 and included counts 3 and 2,
     * the remainder is 3, so a stepper at 2 gets max 5. Steppers with a null max (excluded
     * breakouts) stay unbounded.
     */
    fun adjustHeadcountMaximumSteppers(partySize: Int, additionalHeadcounts: List<DiningAdditionHeadcountModel>, headcountListItems: List<NumberStepperListItem>) {
        var availiableHC = partySize
        additionalHeadcounts.forEach {
            if (it.include) {
                availiableHC -= it.headcount
            }
        }
        if (availiableHC < 0) {
            availiableHC = 0
        }
        headcountListItems.forEach {
            if (it.max != null) {
                it.updateMax(it.step + availiableHC)
            }
        }
    }

    /**
     * Returns one stepper per breakout, in list order, or an empty list for no breakouts. The
     * primary has a minimum of minimumPartySize and the others a minimum of 0. Included breakouts
     * get max = headcount + remaining seats; excluded ones get no max. For example, with party 6,
     * minimum 2, and included counts primary 1 and other 1: the primary is raised to 2, 3 seats
     * remain, so the maxes are 5 and 4.
     */
    fun buildAdditionalHeadcountSteppers(restaurantNetworkInfo: RestaurantNetworkInfo, additionalHeadcounts: List<DiningAdditionHeadcountModel>,
                                         partySize: Int, stepperListener: NumberStepperListItem.OnStepItemChanged): List<NumberStepperListItem> {
        val retList = mutableListOf<NumberStepperListItem>()
        if (additionalHeadcounts.isNotEmpty()) {
            val filteredList = additionalHeadcounts.filter {
                it.number == 1
            }
            // Requires an entry numbered 1; without it this throws.
            val primStep = filteredList[0]
            // The primary is raised before the remaining seats are computed, so the maxima already
            // account for the raised value.
            if (primStep.headcount < restaurantNetworkInfo.diningFacilityDetail.minimumPartySize) {
                primStep.headcount = restaurantNetworkInfo.diningFacilityDetail.minimumPartySize
            }
            var availiableHC = partySize
            additionalHeadcounts.forEach {
                if (it.include) {
                    availiableHC -= it.headcount
                }
            }
            additionalHeadcounts.forEach {
                val stepper = NumberStepperListItem(it.number, it.heading, if (it.number == 1) restaurantNetworkInfo.diningFacilityDetail.minimumPartySize else 0,
                        if (it.include) (it.headcount + availiableHC) else null, it.headcount)
                stepper.stepListener = stepperListener
                retList.add(stepper)
            }
        }
        return retList.toList()
    }

    /**
     * Builds steppers only for breakouts that are not included. Each has a minimum of 0 and no
     * maximum, so they are not limited by the party size.
     */
    fun buildExtraOnlyHeadcountSteppers(restaurantNetworkInfo: RestaurantNetworkInfo, additionalHeadcounts: List<DiningAdditionHeadcountModel>,
                                        stepperListener: NumberStepperListItem.OnStepItemChanged): List<NumberStepperListItem> {
        val retList = mutableListOf<NumberStepperListItem>()
        if (additionalHeadcounts.isNotEmpty()) {
            val extraList = additionalHeadcounts.filter {
                !it.include
            }
            extraList.forEach {
                val stepper = NumberStepperListItem(it.number, it.heading, 0,
                        null, it.headcount)
                stepper.stepListener = stepperListener
                retList.add(stepper)
            }
        }
        return retList.toList()
    }

    /**
     * Packs the headcounts into four request slots. With no breakouts, the filter's headCount
     * fills slot one and the rest are null. Breakouts 4, 1 and 0 give [4, 1, 0, null]. Only the
     * first four breakouts are ever sent.
     */
    fun createBookJson(facilityId: Int, diningTime: DiningTime, diningNetworkFilter: DiningNetworkFilter, notes: String,
                       additionalHeadcounts: List<DiningAdditionHeadcountModel> = listOf()): DiningNetworkBookRequest {
        var headCounts = mutableListOf<Int?>()
        if (additionalHeadcounts.isEmpty()) {
            headCounts.add(diningNetworkFilter.headCount)
        } else {
            additionalHeadcounts.forEach {
                headCounts.add(it.headcount)
            }
        }
        val localCount = headCounts.size
        if (localCount < 4) {
            // The range is inclusive, so this appends 4 - localCount entries, bringing the list to
            // exactly four.
            for (space in localCount..3) {
                headCounts.add(null)
            }
        }
        return DiningNetworkBookRequest(facilityId, diningNetworkFilter.date, diningTime.timeDisplay,
                headCounts[0], headCounts[1], headCounts[2], headCounts[3], notes)
    }

    /**
     * Each diner with a non-empty dfId or name increments, in place, every breakout whose heading
     * matches the diner's breakout type heading. These counts add onto the caller's existing
     * values, so calling this twice with the same models counts the diners twice. Diners with both
     * fields empty are dropped from the persons list as well.
     */
    fun createNetworkBookJson(facilityId: Int,
                              diningTime: DiningTime,
                              diningNetworkFilter: DiningNetworkFilter,
                              diners: List<DiningNetworkMemberModel>,
                              notes: String,
                              entityCode: String,
                              additionalHeadcounts: List<DiningAdditionHeadcountModel> = listOf()): DiningNetworkBookRequest {
        val pirsons = mutableListOf<DiningNetworkPersonRequest>()
        for (person in diners) {
            if (person.dfId.isNotEmpty() || person.name.isNotEmpty()) {
                for (addHead in additionalHeadcounts) {
                    if (person.breakoutType?.heading == addHead.heading) {
                        addHead.headcount++
                    }
                }
                val returnModel = DiningNetworkPersonRequest(person.dfId,
                        person.name,
                        person.usingBenefit,
                        MemberType = when {
                            person.type == DiningMemberType.SPOUSE.type -> "Spouse"
                            person.type == DiningMemberType.DEPENDENT.type -> "Dependent"
                            person.type == DiningMemberType.GUEST.type -> "Guest"
                            person.type == DiningMemberType.TRUSTED_MEMBER.type -> "Buddy"
                            person.type == DiningMemberType.MEMBER.type -> "Primary"
                            else -> null
                        })
                pirsons.add(returnModel)
            }
        }
        var headCounts = mutableListOf<Int?>()
        if (additionalHeadcounts.isEmpty()) {
            headCounts.add(diningNetworkFilter.headCount)
        } else {
            additionalHeadcounts.forEach {
                headCounts.add(it.headcount)
            }
        }
        val localCount = headCounts.size
        if (localCount < 4) {
            for (space in localCount..3) {
                // Unlike the other two builders, the unused slots here are padded with 0 rather
                // than null.
                headCounts.add(0)
            }
        }
        // Only this builder converts timeDisplay with DateStringer, using the patterns HH:mm and
        // h:mm a; the other builders pass it unchanged.
        val timeText = DateStringer.getFormattedString(diningTime.timeDisplay, "HH:mm", "h:mm a")
        return DiningNetworkBookRequest(ReservationDate = diningNetworkFilter.date, ReservationTime = timeText,
                Headcount = headCounts[0], Headcount2 = headCounts[1], Headcount3 = headCounts[2], Headcount4 = headCounts[3],
                Notes = notes, FacilityId = facilityId, EntityCode = entityCode, Persons = pirsons)
    }

    /**
     * Uses the same four-slot headcount packing as createBookJson, with null padding. The
     * reservation and facility ids come from the existing reservation, while the date, time and
     * notes come from the new selections.
     */
    fun createUpdateJson(diningReservationModel: DiningNetworkReservationModel, diningTime: DiningTime,
                         diningNetworkFilter: DiningNetworkFilter, notes: String,
                         additionalHeadcounts: List<DiningAdditionHeadcountModel> = listOf()): DiningNetworkUpdateRequest {
        var headCounts = mutableListOf<Int?>()
        if (additionalHeadcounts.isEmpty()) {
            headCounts.add(diningNetworkFilter.headCount)
        } else {
            additionalHeadcounts.forEach {
                headCounts.add(it.headcount)
            }
        }
        val localCount = headCounts.size
        if (localCount < 4) {
            for (space in localCount..3) {
                headCounts.add(null)
            }
        }
        return DiningNetworkUpdateRequest(diningReservationModel.reservationId, diningReservationModel.facilityId,
                diningNetworkFilter.date, diningTime.timeDisplay, headCounts[0], headCounts[1], headCounts[2],
                headCounts[3], notes)
    }

    /**
     * Only included breakouts count, so an empty list or one with nothing included gives 0.
     */
    fun findHeadCountSum(additionalHeadcounts: List<DiningAdditionHeadcountModel>): Int {
        var sum = 0

        if (additionalHeadcounts.isNotEmpty()) {
            additionalHeadcounts.forEach {
                if (it.include) {
                    sum += it.headcount
                }
            }
        }

        return sum
    }

    /**
     * Joins the headings of included breakouts, in list order, with " and ". For example, included
     * "Adults" and "Kids" give "Adults and Kids". If nothing is included, the result is an empty
     * string.
     */
    fun getIncludedHeadcountFormattedTitles(additionalHeadcounts: List<DiningAdditionHeadcountModel>): String {
        var sum = ""

        additionalHeadcounts.forEach {
            if (it.include) {
                if (sum.isNotEmpty()) {
                    sum += " and "
                    sum += it.heading
                } else {
                    sum = it.heading
                }
            }
        }

        return sum
    }

}
