/*
 * Builds the ordered rows of the dining registration screen and turns the user's entries into
 * create and update requests for DiningRepository. buildRegisterView reads one DiningRegisterInfo,
 * adds rows in display order and hooks the shared DiningRegisterInputInterface onto the rows that
 * take input. It returns the finished list as a single-emission Observable. createReservation and
 * updateReservation read persons, notes, headcount results and custom field results back out of
 * that DiningRegisterInfo. updateReservation also compares the persons shown with the ones from
 * before editing, so that removed people are sent flagged for removal.
 */
package brinomex.com.brinomex.ui.dining.home.register

import androidx.fragment.app.FragmentManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.dining.DiningCanReserveModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningUserPeopleModel
import brinomex.com.brinomex.network.repos.DiningRepository
import brinomex.com.brinomex.network.requests.DiningCreateRequest
import brinomex.com.brinomex.network.requests.DiningUpdateRequest
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningAdditionalHeadcountListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningAdditionalNotesListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldCheckboxItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldDateItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldDropdownItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldNumberItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldTextItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningEditInfoListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningNotesListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningPersonListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningRegisterDescItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningSpecialOccasionItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Holds no state besides the injected repository, so its methods can be called in any order.
 */
class DiningRegisterInteractor @Inject constructor(private val diningRepository: DiningRepository) : DiningRegisterContract.Interactor {

    override fun buildRegisterView(
        registerInfo: DiningRegisterInfo,
        diningRegisterInputInterface: DiningRegisterInputInterface,
        fragmentManager: FragmentManager?
    ): Observable<List<BaseRecyclerItem>> {
        // Rows go in this order: an edit banner, the description, one row per person, notes,
        // additional notes, headcounts, special occasions, custom fields and then the confirm
        // button.
        val list = mutableListOf<BaseRecyclerItem>()

        // Only edit mode gets the banner, so the description is the first row otherwise.
        if (registerInfo.isEdit) {
            list.add(
                DiningEditInfoListItem()
            )
        }

        val descItem = DiningRegisterDescItem(registerInfo).apply {
            onEditListener = diningRegisterInputInterface
        }
        list.add(descItem)

        // Worked out once and passed to every person row.
        val hasRelated = registerInfo.diningUserPeopleModel.relatedMembers.isNotEmpty()
        // Person rows are numbered from 1, so index 0 shows as 1. mealPeriod is force-unwrapped
        // and throws if it is null while there is at least one person; with no persons it is never
        // read.
        repeat(registerInfo.reservationInfo.persons.size) {
            val personItem = DiningPersonListItem(
                it + 1,
                registerInfo.reservationInfo.mealPeriod!!,
                registerInfo.reservationInfo.persons[it],
                registerInfo.seatingPreferences,
                registerInfo.enabledSeatingOptionFields,
                hasRelated,
                registerInfo.allowAnonymous
            ).apply {
                selectListener = diningRegisterInputInterface
            }
            list.add(personItem)
        }

        list.add(
            DiningNotesListItem(registerInfo.reservationInfo)
        )

        list.add(
            DiningAdditionalNotesListItem()
        )

        // Headcounts whose number equals 1 get no row; numbers 1, 2 and 3 give rows for 2 and 3
        // only.
        val filterHeadcounts = registerInfo.reservationInfo.headcounts.filter { headcount -> headcount.number != 1 }
        filterHeadcounts.forEach {
            list.add(
                DiningAdditionalHeadcountListItem(it)
            )
        }

        // The special occasion row is left out when there is nothing to choose.
        if (registerInfo.specialOccasions.isNotEmpty()) {
            list.add(
                DiningSpecialOccasionItem(registerInfo.specialOccasions)
            )
        }

        // Fields are shown by ascending sequence, and sortedBy keeps the given order for equal
        // sequences. A type code that no branch lists adds no row.
        registerInfo.customFields.sortedBy { it.sequence }.forEach {
            when (it.customFieldType) {
                "T", "TA" -> {
                    list.add(
                        DiningCustomFieldTextItem(it)
                    )
                }
                "SEL", "OPT", "TIME" -> {
                    list.add(
                        DiningCustomFieldDropdownItem(it)
                    )
                }
                "NUM" -> {
                    list.add(
                        DiningCustomFieldNumberItem(it)
                    )
                }
                "CHK", "B" -> {
                    list.add(
                        DiningCustomFieldCheckboxItem(it)
                    )
                }
                "D" -> {
                    // Date rows need the fragment manager to show a picker, and it may be null
                    // here.
                    val customFieldDateItem = DiningCustomFieldDateItem(it).apply {
                        this.fragmentManager = fragmentManager
                    }
                    list.add(customFieldDateItem)
                }
            }
        }

        list.add(
            ConfirmButtonItem(R.string.n1).apply {
                listener = diningRegisterInputInterface
            }
        )

        // The list is built eagerly on the calling thread; the Observable just emits it once and
        // completes.
        return Observable.just(list)
    }

    override fun canReserve(
        facilityId: String,
        reservationDate: String,
        reservationTime: String,
        headcount: Int
    ): Observable<DiningCanReserveModel> {
        // Forwards to the repository unchanged.
        return diningRepository.canReserve(
            facilityId,
            reservationDate,
            reservationTime,
            headcount
        )
    }

    /**
     * Indexes the result lists directly, so additionalHeadcountsResultList needs at least 3
     * entries and customFieldResultList at least 5, or an IndexOutOfBoundsException is thrown.
     */
    override fun createReservation(registerInfo: DiningRegisterInfo): Observable<DiningReservationModel> {
        val additionalHeadcountsResultList = registerInfo.additionalHeadcountsResultList
        val customFieldResultList = registerInfo.customFieldResultList

        // Persons with a blank registrantTypeCode are left out. Only the first selected special
        // occasion is sent, its key converted with toInt; if none is selected or its key is null,
        // null is sent.
        val createRequest = DiningCreateRequest(
            registerInfo.reservationInfo.facilityId,
            registerInfo.reservationDate,
            registerInfo.reservationTime,
            registerInfo.reservationInfo.totalHeadcount,
            registerInfo.reservationInfo.persons.filter { person -> person.registrantTypeCode.isNotBlank() },
            registerInfo.reservationInfo.notes,
            additionalHeadcountsResultList[0],
            additionalHeadcountsResultList[1],
            additionalHeadcountsResultList[2],
            customFieldResultList[0],
            customFieldResultList[1],
            customFieldResultList[2],
            customFieldResultList[3],
            customFieldResultList[4],
            registerInfo.specialOccasions.firstOrNull { it.selected }?.itemKey?.toInt()
        )

        return diningRepository.createDiningReservation(createRequest)
    }

    /**
     * Forwards to the repository unchanged.
     */
    override fun getUserPeople(): Observable<DiningUserPeopleModel> {
        return diningRepository.getUserPeople()
    }

    override fun updateReservation(registerInfo: DiningRegisterInfo, oldEditPersons: List<DiningPersonModel>): Observable<DiningReservationModel> {
        val registerPersons = registerInfo.reservationInfo.persons
        // Copy of the current persons, appended after any persons marked for removal.
        val updatePersons = mutableListOf<DiningPersonModel>().apply {
            addAll(registerPersons)
        }
        // Only non-null, non-zero mfIds count as kept, so a current person without an id never
        // matches an old one.
        val validRegisterPersons = registerPersons.filter { person -> person.mfId != null && person.mfId != 0 }
        val validRegisterMfIds = validRegisterPersons.map { person -> person.mfId }.toMutableList()

        val prepareUpdatePersons = mutableListOf<DiningPersonModel>()
        // Each old person is added and then taken out again if its mfId is still among the kept
        // ids, because the current copy already stands for it. Otherwise it stays with
        // removePerson set to true, which changes the objects the caller passed in. Example: old
        // ids 5 and 7 and current ids 5 and 9 leave old 7 flagged, and old 5 dropped.
        oldEditPersons.forEach {
            prepareUpdatePersons.add(it)

            if (it.registrantTypeCode.isNotBlank()) {
                if (it.mfId == null) {
                    it.removePerson = true
                } else if (it.mfId == 0) {
                    it.removePerson = true
                } else if (!validRegisterMfIds.contains(it.mfId)) {
                    it.removePerson = true
                } else if (validRegisterMfIds.contains(it.mfId)) {
                    prepareUpdatePersons.remove(it)
                }
            } else {
                // A null mfId is never in the kept ids, so such old persons are always flagged
                // here.
                if (!validRegisterMfIds.contains(it.mfId)) {
                    it.removePerson = true
                } else if (validRegisterMfIds.contains(it.mfId)) {
                    prepareUpdatePersons.remove(it)
                }
            }
        }

        // Flagged old persons come first, then every current person; with the example above the
        // list is old 7, then current 5 and 9.
        val newUpdatePersons = mutableListOf<DiningPersonModel>().apply {
            addAll(prepareUpdatePersons)
            addAll(updatePersons)
        }

        val additionalHeadcountsResultList = registerInfo.additionalHeadcountsResultList
        val customFieldResultList = registerInfo.customFieldResultList

        // The same list-size rules as createReservation apply. Filtering the blank
        // registrantTypeCode happens after the merge, so flagged old persons with a blank code are
        // dropped here and not sent.
        val updateRequest = DiningUpdateRequest(
            registerInfo.reservationInfo.reservationId.toString(),
            registerInfo.reservationInfo.facilityId,
            registerInfo.reservationInfo.totalHeadcount,
            newUpdatePersons.filter { person -> person.registrantTypeCode.isNotBlank() },
            registerInfo.reservationInfo.notes,
            additionalHeadcountsResultList[0],
            additionalHeadcountsResultList[1],
            additionalHeadcountsResultList[2],
            customFieldResultList[0],
            customFieldResultList[1],
            customFieldResultList[2],
            customFieldResultList[3],
            customFieldResultList[4],
            registerInfo.specialOccasions.firstOrNull { it.selected }?.itemKey?.toInt()
        )

        return diningRepository.updateDiningReservation(updateRequest)
    }

    /**
     * All arguments, including requestMoreTime, are forwarded to the repository unchanged.
     */
    override fun initiateReservation(facilityId: String, date: String, time: String, headcount: Int, reservationId: Int, requestMoreTime: Boolean): Observable<DiningInitiateModel> {
        return diningRepository.initiateReservation(facilityId, date, time, headcount, reservationId, requestMoreTime)
    }
}
