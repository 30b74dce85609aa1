/*
 * Checks dining rules directly on model, helper and list-item classes under Robolectric, without
 * launching the app. The tests cover how DiningNetworkLogicUtil turns diners and headcount groups
 * into booking requests and balances the groups' counts, and how DiningRegisterInfo validates a
 * party before a reservation is created. They also check how the headcount steppers' limits follow
 * the seats left, and that a recycled custom-field text row writes typed text only into the field
 * it is bound to. groups() builds a fresh list on every call because the tests change the groups'
 * headcounts.
 */
package brinomex.com.brinomex.ui.dining

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import brinomex.com.brinomex.models.dining.DiningAdditionHeadcountModel
import brinomex.com.brinomex.models.dining.DiningCustomFieldModel
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.dining.DiningVenueModel
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldTextItem
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.brinomex.ui.dining.network.DiningNetworkLogicUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the dining bookings rest on: what a booking request counts, and what the register screen refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiningRulesTest {

    private fun groups() = listOf(
        DiningAdditionHeadcountModel("Adults", include = true, number = 1),
        DiningAdditionHeadcountModel("Children", include = true, number = 2),
        DiningAdditionHeadcountModel("High chairs", include = false, number = 3)
    )

    @Test
    fun aNetworkBookingCountsEachNamedDinerInTheirGroupAndSendsFourCounts() {
        val groups = groups()
        val diners = listOf(
            DiningNetworkMemberModel("DF1001", "Jane Member", DiningMemberType.MEMBER.type, breakoutType = groups[0]),
            DiningNetworkMemberModel("DF1003", "Lily Member", DiningMemberType.DEPENDENT.type, breakoutType = groups[1]),
            DiningNetworkMemberModel("", "Sam Guest", DiningMemberType.GUEST.type, breakoutType = groups[0]),
            // An empty slot is neither sent nor counted.
            DiningNetworkMemberModel(breakoutType = groups[0])
        )
        // The filter asks for a party of 4 but only three diners are named, so the counts come
        // from the diners rather than from headCount.
        val request = DiningNetworkLogicUtil.createNetworkBookJson(401, DiningTime(time = 68400, timeDisplay = "7:00 PM"),
            DiningNetworkFilter(headCount = 4, date = "2026-12-15"), diners, "", "C200", groups)
        // Jane and Sam are in the first group and Lily in the second, giving 2 and 1; the empty
        // slot, also in the first group, adds nothing, and the unused counts are 0.
        assertEquals(listOf(2, 1, 0, 0), listOf(request.Headcount, request.Headcount2, request.Headcount3, request.Headcount4))
        // The MEMBER type goes out as Primary, and the empty slot is left out, so three persons
        // are sent.
        assertEquals(listOf("Primary", "Dependent", "Guest"), request.Persons!!.map { it.MemberType })
        assertEquals("19:00", request.ReservationTime)

        // Without groups the party size is the one count; the v1 requests pad with nulls.
        val v1 = DiningNetworkLogicUtil.createBookJson(302, DiningTime(timeDisplay = "7:00 PM"), DiningNetworkFilter(headCount = 3), "")
        // With no groups, headCount 3 goes into the first count and the other three are null.
        assertEquals(listOf(3, null, null, null), listOf(v1.Headcount, v1.Headcount2, v1.Headcount3, v1.Headcount4))
        // Group 1 takes up what the included groups leave of the party.
        val short = groups().onEach { if (it.number == 2) it.headcount = 1 }
        DiningNetworkLogicUtil.adjustForMissingHeadcounts(short, 4)
        // A party of 4 minus the included Children's 1 leaves 3 for Adults, while the excluded
        // High chairs group ends at 0.
        assertEquals(listOf(3, 1, 0), short.map { it.headcount })
    }

    @Test
    fun theRegisterScreenRefusesAnIncompleteDinerThenABlankRequiredField() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A required field that has no value yet; a later step fills it on this same object.
        val seating = DiningCustomFieldModel("SEL", "Seating", sequence = 1, required = true)
        fun info(anonymous: Boolean, vararg persons: DiningPersonModel) = DiningRegisterInfo(
            DiningReservationModel(null, 301, "The Lakeside Grill", DiningReservationModel.Club("Lakeside Country Club", "C100"),
                emptyList(), null, persons.toMutableList(), "2026-12-15T19:00:00", persons.size),
            DiningVenueModel(allowAnonymous = anonymous, customFields = listOf(seating))
        )
        // A booking member with both a name and an id counts as a complete diner.
        val jane = DiningPersonModel(MealPeriodModel.MemberType.BOOKING_MEMBER.code, 1001, "Jane", "Member")
        // A guest that has a role but no name.
        val nameless = DiningPersonModel(MealPeriodModel.MemberType.GUEST.code)

        // The nameless guest is refused as diner 2 because this venue does not allow anonymous
        // diners.
        assertEquals("Please complete diner 2.", info(false, jane, nameless).validateForReservationCreation(context))
        // A person with no role and no name is refused in the same way.
        assertEquals("Please complete diner 2.", info(false, jane, DiningPersonModel()).validateForReservationCreation(context))
        // A venue that seats anonymous diners takes the nameless guest; the blank Seating is refused next.
        assertEquals("Seating is required.", info(true, jane, nameless).validateForReservationCreation(context))
        // Every DiningRegisterInfo built after this sees the filled value, because all of them
        // share the seating model.
        seating.value = "IN"
        // With a complete party and Seating filled in, validation returns null, meaning there is
        // no message.
        assertNull(info(false, jane).validateForReservationCreation(context))
    }

    @Test
    fun theHeadcountSteppersKeepTheLimitsThePartyLeavesThem() {
        // A party of 4: 2 adults and 1 child leave one seat, so each included stepper may rise by 1.
        val groups = groups()
        // 2 adults plus 1 child take 3 of the 4 seats.
        groups[0].headcount = 2
        groups[1].headcount = 1
        // The fourth argument is read back as max and the fifth is the current count: adults may
        // rise from 2 to 3 and children from 1 to 2, while chairs have no limit.
        val adults = NumberStepperListItem(1, "Adults", 1, 3, 2)
        val children = NumberStepperListItem(2, "Children", 0, 2, 1)
        val chairs = NumberStepperListItem(3, "High chairs", 0, null, 0)
        // The member adds a second child: the party is full, so no stepper may rise further.
        groups[1].headcount = 2
        // The stepper item records the new count itself, apart from the group headcount set just
        // above.
        children.onStepChanged(2)
        // A party of 4 with 2 + 2 seated leaves no seat free, so each included stepper's max drops
        // to its current count: 2 and 2. The excluded chairs stay null.
        DiningNetworkLogicUtil.adjustHeadcountMaximumSteppers(4, groups, listOf(adults, children, chairs))
        // The limits are kept in the items, so rows bound later (after scrolling) get them too.
        assertEquals(listOf(2, 2, null), listOf(adults.max, children.max, chairs.max))
    }

    @Test
    fun aRecycledCustomFieldRowWritesWhatIsTypedOnlyIntoItsOwnField() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val allergies = DiningCustomFieldModel("T", "Allergies", sequence = 1)
        val occasion = DiningCustomFieldModel("T", "Occasion", sequence = 2)
        val first = DiningCustomFieldTextItem(allergies)
        // One view holder is shared by two items, the way a RecyclerView reuses a row.
        val holder = first.createViewHolder(LayoutInflater.from(context), null, false)
        // The EditText is the row's second child.
        val input = (holder.itemView as ViewGroup).getChildAt(1) as EditText
        first.bindViewViewHolder(holder)
        input.setText("Peanuts")
        // The row scrolls off and its view is bound to the next field, where the member types.
        DiningCustomFieldTextItem(occasion).bindViewViewHolder(holder)
        input.setText("Birthday")
        assertEquals("Birthday", occasion.value)
        assertEquals("Peanuts", allergies.value)
    }
}
