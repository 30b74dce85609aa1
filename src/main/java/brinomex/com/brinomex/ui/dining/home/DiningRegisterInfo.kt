/*
 * Holds a dining reservation and its venue as one parcelable state object for the registration
 * flow. Venue flags, custom fields and the reservation date and time are read once at
 * construction, and the seating and occasion getters read the venue on each access. The persons
 * list is changed in place on reservationInfo: generateDinerPersonsList seeds it with the user,
 * and adjustForPartySize later grows or trims it to totalHeadcount. For edits,
 * syncCustomFieldsForEdit copies saved values onto the venue's fields, which validation and
 * customFieldResultList then read.
 */
package brinomex.com.brinomex.ui.dining.home

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.dining.DiningCustomFieldModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningSeatingPrefModel
import brinomex.com.brinomex.models.dining.DiningSpecialOccasionModel
import brinomex.com.brinomex.models.dining.DiningUserPeopleModel
import brinomex.com.brinomex.models.dining.DiningVenueModel
import brinomex.com.brinomex.models.dining.MealPeriodModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningRegisterInfo(
    val reservationInfo: DiningReservationModel,
    private val diningVenue: DiningVenueModel,
    var diningInitiated: DiningInitiateModel? = null,
    var diningUserPeopleModel: DiningUserPeopleModel = DiningUserPeopleModel(),
) : Parcelable {
    /**
     * Set once at construction, so giving reservationInfo a reservationId later does not change
     * it.
     */
    val isEdit: Boolean = reservationInfo.reservationId != null

    val allowAnonymous: Boolean = diningVenue.allowAnonymous
    val enabledSeatingOptionFields: Boolean = diningVenue.enableSeatingOptionFields
    val reservationTime: String = reservationInfo.getReservationTime()
    val reservationDate: String = reservationInfo.getReservationDate()
    val customFields: List<DiningCustomFieldModel> = diningVenue.customFields

    val seatingPreferences: List<DiningSeatingPrefModel> get() {
        return diningVenue.seatingPreferences
    }

    val specialOccasions: List<DiningSpecialOccasionModel> get() {
        return diningVenue.specialOccasions
    }

    fun adjustForPartySize() {
        // mealPeriod must be non-null here, or the call throws; when extra diners are not allowed,
        // the list is left as is.
        if (reservationInfo.mealPeriod!!.allowAdditionalDiners) {
            val oldTotalHeadcount = reservationInfo.persons.size
            val newTotalHeadcount = reservationInfo.totalHeadcount

            // Example: with 2 persons and totalHeadcount 4, two blank persons are appended; with
            // totalHeadcount 1, entries are removed from the end, so the first entry is kept.
            if (newTotalHeadcount > oldTotalHeadcount) {
                for (i in oldTotalHeadcount until newTotalHeadcount) {
                    reservationInfo.persons.add(DiningPersonModel())
                }
            } else if (newTotalHeadcount < oldTotalHeadcount) {
                while (reservationInfo.persons.size > newTotalHeadcount) {
                    reservationInfo.persons.removeAt(reservationInfo.persons.size - 1)
                }
            }
        }
    }

    fun generateDinerPersonsList(user: UserModel) {
        // Appends, so any existing entries stay ahead of the user, who is followed by the blank
        // diners.
        reservationInfo.persons.add(DiningPersonModel.fromUserModel(user))

        if (reservationInfo.mealPeriod!!.allowAdditionalDiners) {
            // With totalHeadcount 3 this adds two blank persons; a headcount of 1 or less adds
            // none.
            for (i in 1 until reservationInfo.totalHeadcount) {
                reservationInfo.persons.add(DiningPersonModel())
            }
        }
    }

    // Headcounts other than number 1, ordered by number and padded with zeros to three entries
    val additionalHeadcountsResultList: List<Int> get() {
        // Example: headcounts numbered 1, 3 and 2 with values 5, 2 and 4 give [4, 2, 0]; any
        // extras past the third are dropped.
        val sortedAdditionalHeadCounts =
            reservationInfo.headcounts.filter { it.number != 1 }.sortedBy { it.number }
        return mutableListOf<Int>().apply {
            for (i in 0..2) {
                if (i < sortedAdditionalHeadCounts.size) {
                    add(sortedAdditionalHeadCounts[i].headcount)
                } else {
                    add(0)
                }
            }
        }
    }

    // Custom field values ordered by sequence and padded with nulls to five entries
    val customFieldResultList: List<String?> get() {
        // Fields past the fifth are dropped; three fields give [v1, v2, v3, null, null].
        val sortedCustomFields = customFields.sortedBy { it.sequence }
        return mutableListOf<String?>().apply {
            for (i in 0..4) {
                if (i < sortedCustomFields.size) {
                    add(sortedCustomFields[i].value)
                } else {
                    add(null)
                }
            }
        }
    }

    // Copies stored values of the reservation onto the venue's matching custom fields
    fun syncCustomFieldsForEdit() {
        // A field with no stored value matching both sequence and type keeps its current value; if
        // several match, the first wins.
        diningVenue.customFields.forEach { field ->
            reservationInfo.customFieldValues.firstOrNull {
                it.sequence == field.sequence && it.customFieldType == field.customFieldType
            }?.let { field.value = it.value }
        }
    }

    fun validateForReservationCreation(context: Context): String? {
        // A person fails when anonymous booking is off and either the registrant type code is
        // blank, or the type is not NONE and the full name is blank.
        reservationInfo.persons.forEachIndexed { index, diningPersonModel ->
            if (diningVenue.allowAnonymous.not()
                && ((diningPersonModel.registrantTypeCode != MealPeriodModel.MemberType.NONE.code
                            && diningPersonModel.fullName.isBlank())
                        || diningPersonModel.registrantTypeCode.isBlank())
            ) {
                // Reports only the first failing person, by 1-based position, so the third diner
                // gives 3.
                return String.format(
                    context.getString(R.string.o1),
                    index + 1
                )
            }
        }

        // Checked only after every person passes, whether or not anonymous booking is allowed;
        // reports the first blank required field by its label.
        diningVenue.customFields.forEach { field ->
            if (field.required && field.value.isBlank()) {
                return String.format(context.getString(R.string.b1), field.formFieldLabel)
            }
        }

        // Null means the reservation passed both checks.
        return null
    }
}
