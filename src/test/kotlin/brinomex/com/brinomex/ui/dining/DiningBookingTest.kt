/*
 * Robolectric tests that book dining tables through the app's screens against the stub club
 * server: the home-club search, a network booking at another club, the v1 register and update
 * screens, and two failure paths. Each test signs in, launches the app and reaches a search form
 * through the FAB sheet, the club tab or direct navigation. It then moves from screen to screen
 * with waitFor, which returns a fragment of the given type once its predicate holds. Rows are read
 * from the CcRecyclerAdapter items and the list's child views, and a time is tapped by finding its
 * label's index in a restaurant row's inner strip. Outcomes are checked against the server's
 * recorded requests and the booking data returned by dining().
 */
package brinomex.com.brinomex.ui.dining

import android.view.View
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningDinerPersonViewBinding
import brinomex.com.brinomex.databinding.ItemDiningRegisterAttendeeViewBinding
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.DetailButtonsItem
import brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView
import brinomex.com.brinomex.ui.descendants
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationFragment
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningRegisterFragment
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningCustomFieldDropdownItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningPersonListItem
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchResultsFragment
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantListItem
import brinomex.com.brinomex.ui.dining.home.search.recycler.DiningRestaurantTimeListItem
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkBenefitsFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDetailFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFindFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkRegisterFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldRegisterFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldUpdateFragment
import brinomex.com.brinomex.ui.dining.recycler.DiningBenefitListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningBookRegisterAttendeeItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNetworkRestaurantTimeListItem
import brinomex.com.brinomex.ui.dining.recycler.DiningUpdateFilterItem
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.util.CcRecyclerAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.club.ClubApiServer
import stubs.club.bookV1
import stubs.club.diningRestaurants

/** Booking a table from the search screens, at the home club and in the network. */
class DiningBookingTest : DiningAppTest() {

    /** Taps the time in the restaurant row's strip of times. */
    private fun RecyclerView.tapTime(position: Int, time: String) {
        // The first RecyclerView under the restaurant row is taken as its strip of times.
        val times = row(position).descendants().filterIsInstance<RecyclerView>().first()
        // The index of the label among the strip's items picks the child row to tap. A time the
        // strip does not offer gives indexOf -1.
        times.row(shownTimes(times).indexOf(time)).tap(time)
    }

    /** The times of a strip, home club or network. */
    private fun shownTimes(strip: RecyclerView) = (strip.adapter as CcRecyclerAdapter).getAllItems().map {
        (it as? DiningRestaurantTimeListItem)?.time?.timeDisplay ?: (it as DiningNetworkRestaurantTimeListItem).time.timeDisplay
    }

    private fun reserve(register: DiningRegisterFragment) {
        // This only clicks the confirm row and waits. Whether anything was sent is for the caller
        // to check on server.requests.
        register.rowOf<ConfirmButtonItem>().performClick()
        settle(500)
    }

    /** Books The Lakeside Grill tomorrow at 7:00 PM from the FAB sheet: Jane and her guest Sam. */
    @Test
    fun aHomeClubTableIsBookedFromTheFabSheetAndRefusedWhileARequiredFieldIsEmpty() {
        signIn()
        activity = launchApp().get()
        fabEntry(R.id.navigationBookDining)

        // The form counts as ready only once its restaurant picker shows the all-restaurants
        // entry, meaning the facility list has loaded.
        val form = waitFor<DiningSearchFormFragment>("the search form") { "All Restaurants" in visibleTexts(it.view!!) }
        assertTrue(server.requests.toString(), "GET diningv2/facilityList" in server.requests)
        tomorrowAtSeven(form.view!!)
        // The search button is found by its string resource, so a change of its text does not
        // break the tap.
        form.view!!.tap(app.getString(R.string.bindings_fragment_dining_search_form_search_button))

        // The predicate waits for both restaurant rows. The next line checks their names in list
        // order.
        val results = waitFor<DiningSearchResultsFragment>("the results") { rows(it).size == 2 }
        assertEquals(listOf("The Lakeside Grill", "Terrace Cafe"), rows(results).map { (it as DiningRestaurantListItem).restaurantInfo.restaurant.name })
        // Position 0 is the first restaurant in the results.
        results.list().tapTime(0, "7:00 PM")

        val register = waitFor<DiningRegisterFragment>("the register screen") { rows(it).isNotEmpty() }
        // The three requests may come in any order. containsAll checks only that each was made.
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET diningv2/canReserve", "POST diningv2/initiateReservation", "GET diningv2/userPeople")))
        // Diner 2 becomes Jane's guest Sam, picked from her people.
        val diner2 = register.list().row(rows(register).indexOfFirst { it is DiningPersonListItem && it.position == 2 })
        // The diner row's data binding gives direct access to its role spinner.
        val person = DataBindingUtil.getBinding<ItemDiningDinerPersonViewBinding>(diner2)!!
        person.roleSpinner.setSelection(3) // Guest
        // settle lets the spinner's selection be handled before the diner title is tapped to open
        // the people picker.
        settle(300)
        diner2.tap(app.getString(R.string.dining_diner_title))
        settle(500)
        // The people picker is a DialogFragment added to the register's parent fragment manager
        // under this tag, and the name is tapped in its dialog's decor view.
        val people = register.parentFragmentManager.findFragmentByTag("DiningRegisterMemberSearchFragment") as DialogFragment
        people.requireDialog().window!!.decorView.tap("Sam Guest")
        settle(500)

        // Reserve with the required Seating field empty: refused on the spot, nothing is sent.
        reserve(register)
        // No reservation may be created while the required field is empty.
        assertFalse("POST diningv2/createDiningReservation" in server.requests)
        // The first Spinner inside the custom-field row receives a non-empty choice, and the same
        // reserve call then goes through.
        register.rowOf<DiningCustomFieldDropdownItem>().descendants().filterIsInstance<Spinner>().first().setSelection(2) // Patio
        settle(300)
        reserve(register)

        waitFor<DiningConfirmationFragment>("the confirmation") { rows(it).isNotEmpty() }.done()
        // single() proves that exactly one reservation was stored, even though reserve was tapped
        // twice.
        val booked = dining().single()
        assertEquals(2, booked.data["TotalHeadcount"])
        // Only the time part is compared, because the date depends on the day the test runs.
        assertTrue(booked.data["ReservationDateTime"].toString().endsWith("T19:00:00"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Jane", "Sam"), (booked.data["Persons"] as List<Map<String, Any?>>).map { it["FirstName"] })
        // Done leads back before the finished register screen, to the results; nothing is booked again.
        waitFor<DiningSearchResultsFragment>("the results again")
        // The count of the create request must be exactly one after returning to the results.
        assertEquals(1, server.requests.count { it == "POST diningv2/createDiningReservation" })
    }

    /** Opens the FAB sheet and taps one of its entries. */
    private fun fabEntry(id: Int) {
        // The first FloatingActionButton in the window opens the sheet.
        activity.window.decorView.descendants().filterIsInstance<FloatingActionButton>().first().performClick()
        settle(300)
        // The sheet is the latest dialog. The entry must exist in it, or the !! throws.
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    /** Picks tomorrow and 7:00 PM on a search form's pickers. */
    private fun tomorrowAtSeven(form: View) {
        // The pickers are the Spinners inside the first DiningSearchFormSpinnerView, in the order
        // descendants gives them. The same helper serves the home search form and the network
        // filter, so both need that order.
        val pickers = form.descendants().filterIsInstance<DiningSearchFormSpinnerView>().first()
            .descendants().filterIsInstance<Spinner>().toList()
        pickers[1].setSelection(1)
        pickers[2].setSelection(26)
        settle(300)
    }

    /** Network dining from the FAB sheet: Downtown City Club's Harbor Room for Jane and her spouse, with their benefits. */
    @Test
    fun aNetworkTableIsBookedAtAnotherClubWithEachDinersBenefits() {
        signIn()
        activity = launchApp().get()
        // Club tab, Saved, Downtown City Club: its detail's reservation card books dining in the network.
        activity.requireViewById<View>(R.id.bottomNavClub).performClick()
        waitUntil("the saved clubs") { "Downtown City Club" in visibleTexts(activity.window.decorView) }
        activity.window.decorView.tap("Saved")
        activity.window.decorView.tap("Downtown City Club")
        // The detail counts as ready once its text includes the booking entry, which is then
        // tapped on the same view.
        waitFor<ClubDetailFragment>("its detail") { "Book Dining" in visibleTexts(it.view!!) }.view!!.tap("Book Dining")

        val filter = waitFor<DiningNetworkFilterFragment>("the network filter") { "Harbor Room" in visibleTexts(it.view!!) }
        // The network filter loads its settings before any search.
        assertTrue(server.requests.toString(), "GET network/dining/facilitySettings" in server.requests)
        tomorrowAtSeven(filter.view!!)
        filter.view!!.tap("Find")

        val find = waitFor<DiningNetworkFindFragment>("the restaurants") { rows(it).isNotEmpty() }
        // A network search needs slots, facility details and blockouts. Their order is not
        // checked.
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET dining/reservationSlots", "GET dining/facilityDetails", "GET dining/facilityBlockouts")))
        find.list().tapTime(0, "7:00 PM")

        // Diner 2 is Jane's spouse John; Continue checks the party, then the benefits are asked per diner.
        val register = waitFor<DiningNetworkRegisterFragment>("the network register") { rows(it).any { row -> row is DiningBookRegisterAttendeeItem } }
        // The second diner is the first attendee row that is not primary, so its place in the list
        // does not matter.
        val diner2 = register.list().row(rows(register).indexOfFirst { it is DiningBookRegisterAttendeeItem && !it.player.isPrimary })
        DataBindingUtil.getBinding<ItemDiningRegisterAttendeeViewBinding>(diner2)!!.spinnerSecond.setSelection(2) // Spouse
        settle(300)
        // The confirm row here only checks the party and leads on to the benefits step. Nothing is
        // booked yet.
        register.rowOf<ConfirmButtonItem>().performClick()

        val benefits = waitFor<DiningNetworkBenefitsFragment>("the benefits") { rows(it).any { row -> row is DiningBenefitListItem } }
        assertTrue(server.requests.toString(), "GET network/dining/benefits" in server.requests)
        // The benefits row shows its count above the diners.
        val benefitRow = visibleTexts(benefits.rowOf<DiningBenefitListItem>())
        // The count line must match exactly, while the member's name only needs to appear within
        // one of the row's texts.
        assertTrue(benefitRow.toString(), "2 dining benefits available" in benefitRow && benefitRow.any { "Jane Member" in it })
        benefits.rowOf<ConfirmButtonItem>().performClick()

        // Done leads back before the register and benefits steps, to the restaurants; nothing is booked again.
        waitFor<DiningNetworkDetailFragment>("the booked reservation") { rows(it).isNotEmpty() }.done()
        waitFor<DiningNetworkFindFragment>("the restaurants again")
        // One booking request, even after Done and the return to the restaurants.
        assertEquals(1, server.requests.count { it == "POST network/dining/bookReservation" })
        val booked = dining().single()
        assertEquals(401, booked.data["FacilityID"])
        // The headcount is two, one per diner on the register screen.
        assertEquals(2, booked.data["TotalHeadcount"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Jane Member", "John Member"), (booked.data["Persons"] as List<Map<String, Any?>>).map { it["Name"] })
    }


    /**
     * The v1 screens for the home club (the dining filter opened without another club): a full time is greyed out;
     * Terrace Cafe is booked at 7:00 PM, then moved to 8:00 PM from its detail.
     */
    @Test
    fun theHomeClubsV1ScreensBookAndMoveATableAndGreyOutAFullTime() {
        // LocalDate.toString gives the ISO year-month-day form used for ReservationDate below.
        val tomorrow = LocalDate.now().plusDays(1).toString()
        // Another member's party of four fills Terrace Cafe at 6:30 PM.
        server.accounts["ana.other"] = ClubApiServer.Account("ana.other", "x", "DF2001", "DFB2001", "C100")
        // A second account at the same club books four seats at 18:30, shown to members as 6:30
        // PM, before the test member signs in. This way the search sees that time already taken.
        server.bookV1(server.accounts["ana.other"]!!, mapOf("FacilityId" to 302, "ReservationDate" to tomorrow, "ReservationTime" to "18:30", "Headcount" to 4))
        signIn()
        activity = launchApp().get()
        navController(activity).navigate(R.id.E)
        val filter = waitFor<DiningNetworkFilterFragment>("the dining filter") { "All Restaurants" in visibleTexts(it.view!!) }
        assertTrue(server.requests.toString(), "GET dining/facilitySettings" in server.requests)
        // The restaurant picker is taken as the first Spinner whose adapter holds three entries.
        filter.view!!.descendants().filterIsInstance<Spinner>().first { it.adapter?.count == 3 }.setSelection(2) // Terrace Cafe
        tomorrowAtSeven(filter.view!!)
        filter.view!!.tap("Find")

        val find = waitFor<DiningNetworkFindFragment>("the restaurants") { rows(it).isNotEmpty() }
        val times = find.list().row(0).descendants().filterIsInstance<RecyclerView>().first()
        // Every item in the strip is cast to the network time item. An item of any other type
        // would throw here.
        val items = (times.adapter as CcRecyclerAdapter).getAllItems().map { it as DiningNetworkRestaurantTimeListItem }
        assertFalse("6:30 PM is full", items.first { it.time.timeDisplay == "6:30 PM" }.available)
        assertTrue(items.first { it.time.timeDisplay == "7:00 PM" }.available)
        find.list().tapTime(0, "7:00 PM")

        val register = waitFor<DiningOldRegisterFragment>("the v1 register") { rows(it).any { row -> row is ConfirmButtonItem } }
        register.rowOf<ConfirmButtonItem>().performClick()
        // detail is a var because the update opens a new detail fragment, which replaces it below.
        var detail = waitFor<DiningNetworkDetailFragment>("the booked reservation") { rows(it).any { row -> row is DetailButtonsItem } }
        assertTrue(server.requests.toString(), "POST dining/bookReservation" in server.requests)
        // The other account's booking is also stored, so this one is picked by username.
        val booked = dining().single { it.username == "jane.member" }
        assertTrue(booked.data["ReservationDateTime"].toString().endsWith("T19:00:00"))

        detail.rowOf<DetailButtonsItem>().tap("Edit Reservation")
        val update = waitFor<DiningOldUpdateFragment>("the update screen") { rows(it).any { row -> row is DiningUpdateFilterItem } }
        val strip = update.rowOf<DiningUpdateFilterItem>().descendants().filterIsInstance<RecyclerView>().first()
        strip.row(shownTimes(strip).indexOf("8:00 PM")).tap("8:00 PM")
        settle(300)
        update.rowOf<ConfirmButtonItem>().performClick()
        // `it !== detail` skips the old detail fragment that is still present, so the wait ends
        // only on the fragment shown after the update.
        detail = waitFor<DiningNetworkDetailFragment>("the moved reservation") { it !== detail && rows(it).isNotEmpty() }
        assertTrue(server.requests.toString(), "PUT dining/updateReservation" in server.requests)
        // booked was taken before the edit and now reads 20:00, so the stub changed the stored
        // booking itself.
        assertTrue(booked.data["ReservationDateTime"].toString().endsWith("T20:00:00"))
        // Done leads back before the update and register screens and the old detail, to the restaurants.
        detail.done()
        waitFor<DiningNetworkFindFragment>("the restaurants again")
        // Moving the table must not create a second booking.
        assertEquals(1, server.requests.count { it == "POST dining/bookReservation" })
    }

    @Test
    fun aTimeThatFillsAfterTheSearchIsRefusedWithTheServersMessageAndNotHeld() {
        signIn()
        activity = launchApp().get()
        fabEntry(R.id.navigationBookDining)
        val form = waitFor<DiningSearchFormFragment>("the search form") { "All Restaurants" in visibleTexts(it.view!!) }
        tomorrowAtSeven(form.view!!)
        form.view!!.tap(app.getString(R.string.bindings_fragment_dining_search_form_search_button))
        val results = waitFor<DiningSearchResultsFragment>("the results") { rows(it).size == 2 }
        // The Lakeside Grill fills up while the member looks at the times.
        server.diningRestaurants.first { it.id == 301 }.seatsPerTime = 0
        results.list().tapTime(0, "7:00 PM")
        // The app must show the server's refusal text.
        waitForMessage("7:00 PM is full.")
        // No hold is started for a time that was refused.
        assertFalse(server.requests.toString(), "POST diningv2/initiateReservation" in server.requests)
    }

    @Test
    fun aSearchWithNoRestaurantsEndsItsRefresh() {
        // The restaurant list does not load, so the form searches with no restaurant selected.
        server.route("GET", "diningv2/facilityList") { ClubApiServer.error(503, "Try again later.") }
        signIn()
        activity = launchApp().get()
        fabEntry(R.id.navigationBookDining)
        val form = waitFor<DiningSearchFormFragment>("the search form")
        // settle lets the failed load finish before the search is tapped.
        settle(500)
        form.view!!.tap(app.getString(R.string.bindings_fragment_dining_search_form_search_button))
        val results = waitFor<DiningSearchResultsFragment>("the results")
        val refresh = results.view!!.descendants().filterIsInstance<SwipeRefreshLayout>().first()
        // The refresh must stop even though the search had no restaurant. This wait is given a
        // timeout argument of 10_000.
        waitUntil("the refresh to end", 10_000) { !refresh.isRefreshing }
    }
}
