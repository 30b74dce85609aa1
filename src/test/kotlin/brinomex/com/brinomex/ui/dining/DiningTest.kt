package brinomex.com.brinomex.ui.dining

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningCreateGuestViewBinding
import brinomex.com.brinomex.databinding.FragmentDiningRegisterViewBinding
import brinomex.com.brinomex.databinding.ItemDiningDinerPersonViewBinding
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonsItem
import brinomex.com.brinomex.ui.common.EditableDetailButtonsItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter
import brinomex.com.brinomex.ui.dashboard.DashboardFragment
import brinomex.com.brinomex.ui.descendants
import brinomex.com.brinomex.ui.dialogSaying
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationFragment
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningRegisterFragment
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldDropdownItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningPersonListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningRegisterDescItem
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDetailFragment
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.upcoming.UpcomingFragment
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingDiningListItem
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.club.bookHomeDining
import stubs.club.bookV1
import stubs.club.diningRestaurants

/** Dining reservations opened from the dashboard's upcoming list, against the club API stand-in. */
class DiningTest : DiningAppTest() {

    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /** Signs in, starts the app and taps the dashboard's upcoming dining row. */
    private fun openUpcomingDining() {
        signIn()
        activity = launchApp().get()
        var upcoming: UpcomingFragment? = null
        waitUntil("the upcoming dining row") {
            upcoming = screen()?.childFragmentManager?.fragments?.filterIsInstance<UpcomingFragment>()
                ?.firstOrNull { page -> rows(page).any { it is UpcomingDiningListItem } }
            upcoming != null
        }
        upcoming!!.rowOf<UpcomingDiningListItem>().performClick()
    }

    private fun yes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    private fun confirmation(what: String) =
        waitFor<DiningConfirmationFragment>(what) { rows(it).any { row -> row is EditableDetailButtonsItem } }

    /** Jane and her guest Sam at The Lakeside Grill tomorrow at 7:00 PM, seated indoors. */
    private fun bookJaneAndSam() {
        server.bookHomeDining(server.accounts["jane.member"]!!, mapOf(
            "FacilityID" to 301, "ReservationDate" to tomorrow, "ReservationTime" to "7:00 PM", "Headcount" to 2, "CustomField1" to "IN",
            "Persons" to listOf(
                mapOf("RegistrantTypeCode" to "B", "MFID" to 1001, "FirstName" to "Jane", "LastName" to "Member"),
                mapOf("RegistrantTypeCode" to "N", "MFID" to 3001, "FirstName" to "Sam", "LastName" to "Guest")
            )
        ))
    }

    /** Books Jane and Sam, opens the reservation from the upcoming row and taps Edit Reservation. */
    private fun editJaneAndSam(): DiningRegisterFragment {
        bookJaneAndSam()
        openUpcomingDining()
        confirmation("the confirmation").rowOf<EditableDetailButtonsItem>().tap("Edit Reservation")
        return waitFor("the edit") { rows(it).any { row -> row is DiningPersonListItem } }
    }

    private fun diner2(register: DiningRegisterFragment) = DataBindingUtil.getBinding<ItemDiningDinerPersonViewBinding>(
        register.list().row(rows(register).indexOfFirst { it is DiningPersonListItem && it.position == 2 }))!!

    /** The view of the picker the register screen opened for a diner. */
    private fun picker(register: DiningRegisterFragment, tag: String = "DiningRegisterMemberSearchFragment") =
        (register.parentFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    private fun persons(): List<Any?> =
        (dining().single().data["Persons"] as List<*>).map { (it as Map<*, *>)["FirstName"] }

    @Test
    fun theUpcomingRowOpensTheConfirmationWhereTheReservationIsEditedThenCancelled() {
        bookJaneAndSam()
        openUpcomingDining()
        var screen = confirmation("the confirmation")
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET diningv2/canCancel", "GET diningv2/canEdit")))

        // Edit: the register screen holds the reservation's diners; diner 2 becomes club member Tom Rivera, found by
        // the member search; Reserve sends the update, Sam flagged as removed.
        screen.rowOf<EditableDetailButtonsItem>().tap("Edit Reservation")
        val register = waitFor<DiningRegisterFragment>("the edit") { rows(it).any { row -> row is DiningPersonListItem } }
        assertEquals(listOf("Jane", "Sam"), rows(register).filterIsInstance<DiningPersonListItem>().map { it.dinerPerson.firstName })
        val diner2 = diner2(register)
        diner2.roleSpinner.setSelection(1) // Member
        settle(300)
        diner2.personLayout.performClick()
        settle(500)
        val search = picker(register)
        search.descendants().filterIsInstance<EditText>().first().setText("Tom")
        waitUntil("the member search") { "Tom Rivera" in visibleTexts(search) }
        assertTrue(server.requests.toString(), "GET diningv2/memberSearch" in server.requests)
        search.tap("Tom Rivera")
        settle(500)
        register.rowOf<ConfirmButtonItem>().performClick()
        screen = confirmation("the updated confirmation")
        assertTrue(server.requests.toString(), "POST diningv2/updateDiningReservation" in server.requests)
        assertEquals(listOf("Jane", "Tom"), persons())

        // Cancel: asked first, then the seats are free again; its OK leads back to the dashboard, before the
        // edited register screen and the reservation's first confirmation.
        screen.rowOf<EditableDetailButtonsItem>().tap("Cancel Reservation")
        yes()
        waitUntil("the cancellation") { dining().isEmpty() }
        assertTrue(server.requests.toString(), "POST diningv2/cancelReservation" in server.requests)
        waitUntil("the cancelled dialog") { dialogSaying(app.getString(R.string.D0)) != null }
        yes()
        waitFor<DashboardFragment>("the dashboard")
        assertEquals(1, server.requests.count { it == "POST diningv2/updateDiningReservation" })
    }

    @Test
    fun aNetworkReservationOpensItsDetailFromTheUpcomingRowAndIsCancelledThere() {
        // Booked at Hill Country Athletic Club, outside the member's provider group.
        server.bookV1(server.accounts["jane.member"]!!, mapOf(
            "FacilityId" to 501, "ReservationDate" to tomorrow, "ReservationTime" to "19:00", "Headcount" to 2,
            "Persons" to listOf(mapOf("Name" to "Jane Member", "BenefitName" to "Reciprocal dining", "DataFoundationId" to "DF1001"))
        ))
        openUpcomingDining()
        val detail = waitFor<DiningNetworkDetailFragment>("the network detail") { rows(it).any { row -> row is DetailButtonsItem } }
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET dining/canCancel", "GET dining/canEdit", "GET club/clubDetails")))
        val texts = visibleTexts(detail.view!!)
        assertTrue(texts.toString(), "Clubhouse Kitchen" in texts.joinToString())

        detail.rowOf<DetailButtonsItem>().tap("Cancel Reservation")
        yes()
        waitUntil("the cancellation") { dining().isEmpty() }
        assertTrue(server.requests.toString(), "POST dining/cancelReservation" in server.requests)
    }

    @Test
    fun aNewGuestIsAddedFromTheRegisterScreensGuestPickerAndABlankRequiredFieldIsRefused() {
        val register = editJaneAndSam()
        diner2(register).personLayout.performClick()
        settle(500)
        picker(register).tap("New Guest")
        settle(500)
        val guest = DataBindingUtil.getBinding<FragmentDiningCreateGuestViewBinding>(picker(register, "DiningCreateGuestFragment"))!!
        guest.firstNameField.setText("Max")
        guest.lastNameField.setText("Newman")
        guest.submitButton.performClick()
        settle(500)
        assertEquals("Max", rows(register).filterIsInstance<DiningPersonListItem>()[1].dinerPerson.firstName)

        // With the required Seating field cleared, Reserve is refused on the spot and nothing is sent.
        val seating = register.rowOf<DiningCustomFieldDropdownItem>().descendants().filterIsInstance<Spinner>().first()
        seating.setSelection(0)
        settle(300)
        register.rowOf<ConfirmButtonItem>().performClick()
        waitForMessage("Seating is required.")
        assertFalse("POST diningv2/updateDiningReservation" in server.requests)
        seating.setSelection(1) // Indoor
        settle(300)
        register.rowOf<ConfirmButtonItem>().performClick()
        confirmation("the updated confirmation")
        assertEquals(listOf("Jane", "Max"), persons())
    }

    @Test
    fun aLargerPartyHoldsTheTimeAgainWhichIsRefusedUntilTheNewDinerIsNamedAndCanBeExtendedUntilItExpires() {
        // 7:00 PM seats three: Jane and Sam hold two of them, so a third diner fits only beside them.
        server.diningRestaurants.first { it.id == 301 }.seatsPerTime = 3
        val register = editJaneAndSam()
        register.rowOf<DiningRegisterDescItem>().tap(app.getString(R.string.dining_party_size_change))
        settle(300)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<NumberStepCounter>(R.id.Y2)!!.onPlusClicked()
        sheet.findViewById<View>(R.id.G2)!!.performClick()

        // The new size holds the time again (the lock timer shows) and adds an empty diner 3.
        waitUntil("the third diner") { rows(register).filterIsInstance<DiningPersonListItem>().size == 3 }
        assertTrue(server.requests.toString(), "POST diningv2/initiateReservation" in server.requests)
        assertTrue(DataBindingUtil.getBinding<FragmentDiningRegisterViewBinding>(register.requireView())!!.lockTimeView.isShown)
        register.rowOf<ConfirmButtonItem>().performClick()
        waitForMessage("Please complete diner 3.")
        assertFalse("POST diningv2/updateDiningReservation" in server.requests)

        // A minute before the ten-minute hold ends the member is offered more time, which holds the time again;
        // when the new hold runs out too, the screen says so and goes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9).plusSeconds(30))
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Need more time?" in visibleTexts(dialog.window!!.decorView))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the second hold") { server.requests.count { it == "POST diningv2/initiateReservation" } == 2 }
        settle() // the hold's reply reaches the screen (its timer starts there) before the clock moves on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Time Expired" in visibleTexts(dialog.window!!.decorView))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor<DiningConfirmationFragment>("the way back")
    }
}
