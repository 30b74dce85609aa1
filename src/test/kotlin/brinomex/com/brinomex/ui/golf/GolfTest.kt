/*
 * Walks the golf tee time journeys in the launched app against the club server. They cover
 * searching, holding and booking a tee time, multigrabs, holds refused or expired, lotteries,
 * waitlists, editing and cancelling reservations, network clubs with benefits, member picking,
 * releasing and extending holds, and cluster clubs. Each test starts through openSearch, or signs
 * in itself, which sets the activity that shown and every helper read. Actions go through the
 * visible screens and their recycler rows. Results are read from visible texts, the server's
 * recorded requests, and its golf slots, reservations, lottery entries and waitlist.
 */
package brinomex.com.brinomex.ui.golf

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfRegisterAttendeeViewBinding
import brinomex.com.brinomex.databinding.ItemGolfWaitlistAttendeeViewBinding
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.ui.all
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.ui.dialogSaying
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment
import brinomex.com.brinomex.ui.first
import brinomex.com.brinomex.ui.golf.fragments.GolfBenefitsNetworkFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfBookFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfDetailFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfLotteryFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfMemberListFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetListFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetNetworkFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfWailtlistFragment
import brinomex.com.brinomex.ui.golf.recycler.GolfStringCoursePickerView
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.rowAtScreenSize
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.ActivityKtTest
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.club.GolfSlot
import stubs.club.daySlots
import stubs.club.golf

/** Golf tee times from the app's start (the FAB sheet's tee time entry), signed in against the club stub. */
class GolfTest : AppTest() {
    private lateinit var activity: Activity

    /**
     * Re-reads the top screen on every access, so it follows navigation, and throws when no screen
     * is shown.
     */
    private val shown get() = activity.shownScreen()!!

    /** Signs in, starts the app and opens the tee time search from the FAB sheet. */
    private fun openSearch(): GolfScheduleFragment {
        signIn()
        activity = launchApp().get()
        // The floating action button opens a sheet dialog; the dialog's navigationHome entry leads
        // to the tee time search.
        activity.window.decorView.first<FloatingActionButton>().performClick()
        settle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.navigationHome)!!.performClick()
        // The search counts as ready once the home course's name is visible.
        waitUntil("the tee time search") { (activity.shownScreen() as? GolfScheduleFragment)?.view?.let { visibleTexts(it) }?.contains("Lakeside North") == true }
        return shown as GolfScheduleFragment
    }

    /** Finds tee times and gives the list of the sheet's first tab (the available ones). */
    private fun findTeeTimes(): RecyclerView {
        shown.requireView().tap("Find Tee Times")
        waitUntil("the tee sheet") { activity.shownScreen() is GolfTeeSheetFragment }
        // The tee sheet holds one child list fragment per tab; index 0 is the available times.
        val list = (shown as GolfTeeSheetFragment).childFragmentManager.fragments.filterIsInstance<GolfTeeSheetListFragment>()[0]
        val rows = list.requireView().first<RecyclerView>()
        // An item count above one marks the tee times as loaded.
        waitUntil("the tee times") { (rows.adapter?.itemCount ?: 0) > 1 }
        return rows
    }

    /** The row showing text (a list in a closed panel is laid out at the screen's size). */
    private fun RecyclerView.rowWith(text: String): View = (0 until adapter!!.itemCount)
        .firstNotNullOfOrNull { (if (height > 0) row(it) else rowAtScreenSize(it)).takeIf { row -> visibleTexts(row).contains(text) } }
        ?: throw AssertionError("no row with \"$text\"")

    /** Taps the 7:00 AM tee time of the available tab (it is held) and waits for the booking screen. */
    private fun holdSevenOClock() {
        // Tapping the row locks the slot for the signed-in member; the booking screen counts as
        // loaded once the member's name shows.
        findTeeTimes().rowWith("7:00 AM").performClick()
        waitUntil("the booking screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
    }

    /** The stub's 7:00 AM tee time of Lakeside North (made once the sheet asked for it). */
    private fun sevenOClock() = server.golf.slots.values.first { it.course.id == "101" && it.minute == 7 * 60 }

    /** Taps the button of the shown screen's list (its last row: book, update, confirm). */
    private fun tapTheScreensButton() {
        val rows = shown.requireView().first<RecyclerView>()
        // The button lives in the list's last row, so that row's first Button is tapped, whatever
        // its wording.
        rows.row(rows.adapter!!.itemCount - 1).first<Button>().performClick()
    }

    /** Opens the member list with open and picks the member called name. */
    private fun pickMember(name: String, open: () -> Unit) {
        open()
        // The member list is a fragment in the shown screen's parent manager, and it counts as
        // ready once the wanted name is visible.
        waitUntil("the member list") { shown.parentFragmentManager.fragments.any { it is GolfMemberListFragment && it.view?.let { v -> visibleTexts(v) }?.contains(name) == true } }
        val picker = shown.parentFragmentManager.fragments.filterIsInstance<GolfMemberListFragment>().single()
        picker.requireView().first<RecyclerView>().rowWith(name).performClick()
    }

    /** Makes the booking row's player a club member (the type list's second entry) picked from the member list. */
    private fun RecyclerView.pickMember(position: Int, name: String) {
        // The settle after selecting lets the row rebind as a member row before its name area is
        // tapped.
        row(position).first<Spinner>().setSelection(1)
        settle(300)
        // The click goes to the row binding's firstLayout, the area that opens the member list.
        pickMember(name) { DataBindingUtil.getBinding<ItemGolfRegisterAttendeeViewBinding>(row(position))!!.firstLayout.performClick() }
        waitUntil("the picked member") { visibleTexts(row(position)).contains(name) }
    }

    /** Cancels the shown reservation and confirms the notice that it is cancelled. */
    private fun cancelShownReservation() {
        // The first dialog asks for confirmation. The notice that follows is found by its message,
        // because it replaces the confirmation dialog.
        shown.requireView().first<RecyclerView>().rowWith("Cancel Reservation").tap("Cancel Reservation")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the cancellation") { dialogSaying("Reservation canceled") != null }
        (dialogSaying("Reservation canceled") as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Holds the 7:00 AM tee time and confirms the booking screen. */
    private fun bookSevenOClock(beforeConfirm: () -> Unit = {}) {
        // beforeConfirm runs between the hold and the confirm, so a test can change server state
        // while the slot is held.
        holdSevenOClock()
        beforeConfirm()
        tapTheScreensButton()
    }

    @Test
    fun aTeeTimeFoundInTheSearchIsHeldAndBooked() {
        // The time row: its button sets any time, the row itself picks a range.
        assertTrue(visibleTexts(openSearch().requireView()).containsAll(listOf("Any time", "Change time range")))
        bookSevenOClock()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Cancel Reservation") == true }
        // All four calls must appear: course settings and tee sheet for the search, the lock for
        // the hold, and the booking.
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET golf/courseSettings", "GET golf/teeSheet", "PUT golf/lockSlot", "POST golf/bookReservation")))
        val texts = visibleTexts(shown.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Lakeside North", "7:00 AM", "Jane Member")))
        assertEquals(1, server.reservations.count { it.kind == "golf" && it.username == "jane.member" })
        // The search is kept for the next visit.
        assertEquals(4, SharedPreferencesUtil(app).golfFilterSettings!!.headcount)
        // Close lands on the tee sheet, not on the finished booking form.
        shown.requireView().tap("Close")
        waitUntil("the tee sheet") { activity.shownScreen() is GolfTeeSheetFragment }
        // One booking call shows that closing did not submit again.
        assertEquals(1, server.requests.count { it == "POST golf/bookReservation" })
    }

    @Test
    fun aMultigrabHoldsAndBooksTwoTeeTimesTogether() {
        openSearch()
        // Lakeside South offers multigrabs: its sheet pairs 7:00 with 7:30 AM.
        shown.requireView().first<GolfStringCoursePickerView>().first<Spinner>().setSelection(1)
        settle(300)
        findTeeTimes().rowWith("Multiple tee times (2)").performClick()
        waitUntil("the booking screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        // Both paired slots, at minutes 420 and 450, are held by DF1001 once the multigrab is
        // opened.
        assertEquals(listOf("DF1001", "DF1001"), server.golf.slots.values.filter { it.course.id == "102" && it.minute in listOf(420, 450) }.map { it.holder })
        // The second tee time's first player is still to be decided (the type list's last entry).
        val rows = shown.requireView().first<RecyclerView>()
        // The row after the one showing 7:30 AM is that tee time's first player.
        val secondTeeTime = (0 until rows.adapter!!.itemCount).first { visibleTexts(rows.row(it)).contains("7:30 AM") } + 1
        rows.row(secondTeeTime).first<Spinner>().run { setSelection(adapter.count - 1) }
        settle(300)
        tapTheScreensButton()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Lakeside South") == true }
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("PUT golf/lockMultigrabSlot", "POST golf/bookMultigrabReservation")))
        val booked = server.reservations.filter { it.kind == "golf" }
        assertEquals(listOf("7:00 AM", "7:30 AM"), booked.map { it.data["Time"] })
        // Each tee time books one player: a member on the first and TBD on the second.
        assertEquals(listOf("LOV_PT_MEMBER", "LOV_PT_TBD"), booked.map { ((it.data["Players"] as List<*>).single() as Map<*, *>)["Type"] })
        // The detail lists both tee times' players; a multigrab is neither edited nor cancelled here.
        val texts = visibleTexts(shown.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("7:00 AM", "Jane Member", "TBD")))
        // The detail's second row offers only Add to Calendar, with no edit or cancel button.
        assertEquals(listOf("Add to Calendar"), visibleTexts(shown.requireView().first<RecyclerView>().row(1)))
    }

    @Test
    fun aTeeTimeAnotherMemberHoldsIsNotOpened() {
        openSearch()
        val rows = findTeeTimes()
        // After the sheet loaded, another holder takes the slot for 600000 ms past the server's
        // clock. The row still looks free, but the lock is refused.
        sevenOClock().apply {
            holder = "DF2002"; holdUntil = server.golf.now() + 600_000
        }
        rows.rowWith("7:00 AM").performClick()
        // The settle gives the refused lock time to return. The tee sheet staying shown and the
        // absence of any golf reservation prove that nothing opened.
        settle(1500)
        assertTrue(server.requests.toString(), "PUT golf/lockSlot" in server.requests)
        assertTrue(shown.toString(), shown is GolfTeeSheetFragment)
        assertTrue(server.reservations.none { it.kind == "golf" })
    }

    @Test
    fun aBookingAfterTheHoldRanOutIsRefused() {
        openSearch()
        // The hold lasts ten minutes on the server's clock.
        bookSevenOClock { server.golf.clockOffset = 11 * 60_000L }
        settle(1500)
        assertTrue(server.requests.toString(), "POST golf/bookReservation" in server.requests)
        // The booking screen stays and no reservation exists, because the late booking was
        // refused.
        assertTrue(shown.toString(), shown is GolfBookFragment)
        assertTrue(server.reservations.none { it.kind == "golf" })
    }

    @Test
    fun theWeeksLotteryIsEntered() {
        // The lottery runs six days on: the search kept in the preferences asks for its day.
        val day = (server.golf.lotteries.getValue("101")[0]["StartTime"] as String).take(10).replace('-', '/')
        // The stored search is written before openSearch, so the search opens on the lottery's day
        // for one player.
        SharedPreferencesUtil(app).setGolfFilterSettings(GolfSchedule(startDate = day, headcount = 1))
        openSearch()
        findTeeTimes().rowWith("Weekend Lottery").tap("Enter Lottery")
        waitUntil("the lottery") { (activity.shownScreen() as? GolfLotteryFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        // The second team's first player is a club member.
        shown.requireView().tap("Team 2")
        val rows = shown.requireView().first<RecyclerView>()
        // The second team starts without the signed-in member, which shows that the tab switch
        // took effect.
        waitUntil("the second team") { !visibleTexts(rows).contains("Jane Member") }
        rows.pickMember(0, "Tom Baker")
        shown.requireView().tap("Submit Lottery Request")
        settle(1500)
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your lottery request has been entered."))
        assertEquals(listOf("jane.member"), server.golf.lotteryEntries.map { it.first })
        val teams = server.golf.lotteryEntries.single().second["Teams"] as List<*>
        // Team index 1 is the second team; its Player1 carries the picked member's DF id, DF2001.
        assertEquals("DF2001", ((teams[1] as Map<*, *>)["Player1"] as Map<*, *>)["DFId"])
    }

    @Test
    fun theWaitlistIsJoined() {
        // That day's tee times on Lakeside North hold two players: so does a waitlist request.
        SharedPreferencesUtil(app).setGolfFilterSettings(GolfSchedule(headcount = 2))
        val course = server.golf.courses.first { it.id == "101" }
        // Every slot of today's home course sheet is replaced by one already holding 2 players.
        // With a headcount of 2, nothing is bookable and the sheet offers the waitlist.
        server.daySlots(course, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(server.golf.now())).forEach { server.golf.slots[it.id] = GolfSlot(course, it.date, it.minute, 2) }
        openSearch()
        val rows = findTeeTimes()
        // The Join Waitlist button sits in the list's last row.
        rows.row(rows.adapter!!.itemCount - 1).tap("Join Waitlist")
        waitUntil("the waitlist") { (activity.shownScreen() as? GolfWailtlistFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        val list = shown.requireView().first<RecyclerView>()
        assertTrue(visibleTexts(list.row(0)).contains("Lakeside North"))
        // Collects every row's texts and keeps the player labels: exactly two player rows exist
        // for the headcount of 2.
        assertEquals(listOf("Player 1", "Player 2"), (0 until list.adapter!!.itemCount).flatMap { visibleTexts(list.row(it)) }.filter { it.startsWith("Player ") })
        // Player 2's row says what a tap does; a picked member's Remove takes them off again.
        val second = DataBindingUtil.getBinding<ItemGolfWaitlistAttendeeViewBinding>(list.row(2))!!
        assertEquals("Choose a member", second.nameLabel.hint?.toString())
        pickMember("Tom Baker") { second.container.performClick() }
        waitUntil("the picked member") { visibleTexts(list.row(2)).containsAll(listOf("Tom Baker", "Remove")) }
        list.row(2).tap("Remove")
        // Remove clears the picked member from the row at once, without any wait.
        assertTrue(!visibleTexts(list.row(2)).contains("Tom Baker"))
        // The request goes out with Player 2 left empty.
        list.row(list.adapter!!.itemCount - 1).tap("Join Waitlist")
        settle(1500)
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("You have been added to the waitlist."))
        assertTrue(server.requests.toString(), "GET golf/waitlistDetails" in server.requests)
        assertEquals(listOf("jane.member"), server.golf.waitlist.map { it.first })
    }

    @Test
    fun theDashboardsGolfRowOpensTheReservationWhichIsCancelled() {
        openSearch()
        bookSevenOClock()
        waitUntil("the booked reservation") { activity.shownScreen() is GolfDetailFragment }
        // The app started again: the dashboard's upcoming list holds the tee time.
        activity = launchApp().get()
        // The upcoming list is the shown recycler whose first row names the tee time.
        val upcoming = activity.window.decorView.all<RecyclerView>().first { it.isShown && it.adapter!!.itemCount > 0 && visibleTexts(it.row(0)).contains("Tee time at Lakeside North") }
        upcoming.row(0).performClick()
        waitUntil("the reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Cancel Reservation") == true }
        assertTrue(server.requests.toString(), "GET golf/reservationDetails" in server.requests)
        // Add to calendar opens the device calendar's editor on the tee time (bindings' calendar stand-in, an editor registered).
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        Robolectric.setupContentProvider(ActivityKtTest.Calendar::class.java, CalendarContract.AUTHORITY)
        app.installHandler(Intent.ACTION_EDIT, type = "vnd.android.cursor.item/event")
        shown.requireView().tap("Add to Calendar")
        val event = shadowOf(activity).nextStartedActivity
        // The editor intent's title names the course.
        assertTrue(event.getStringExtra(CalendarContract.Events.TITLE)!!, event.getStringExtra(CalendarContract.Events.TITLE)!!.contains("Lakeside North"))
        cancelShownReservation()
        assertTrue(server.reservations.none { it.kind == "golf" })
        assertTrue(server.requests.toString(), "POST golf/cancelReservation" in server.requests)
    }

    @Test
    fun aReservationIsEditedFromItsDetail() {
        openSearch()
        bookSevenOClock()
        // The wait is on Edit Reservation because that button is what gets tapped next.
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Edit Reservation") == true }
        shown.requireView().tap("Edit Reservation")
        waitUntil("the update screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        // The update holds the tee time again and takes the notes.
        val rows = shown.requireView().first<RecyclerView>()
        // The notes field is in the second-to-last row, just above the button row.
        rows.row(rows.adapter!!.itemCount - 2).first<EditText>().setText("Walking, no cart")
        rows.row(rows.adapter!!.itemCount - 1).tap("Update Reservation")
        // The updated reservation's detail shows the notes.
        waitUntil("the updated reservation") {
            (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.containsAll(listOf("Notes", "Walking, no cart")) == true &&
                server.requests.count { it == "GET golf/reservationDetails" } == 2
        }
        // The server keeps the notes under Comments.
        assertEquals("Walking, no cart", server.reservations.single { it.kind == "golf" }.data["Comments"])
        // Both calls must appear: the detail fetch with a lock, and the update post.
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET golf/reservationDetailsWithLock", "POST golf/updateReservation")))
        // After a cancellation the app is back on the tee sheet, not in the finished edit.
        cancelShownReservation()
        waitUntil("the tee sheet") { activity.shownScreen() is GolfTeeSheetFragment }
        // One update call shows that leaving after the cancellation did not resubmit the edit.
        assertEquals(1, server.requests.count { it == "POST golf/updateReservation" })
    }

    @Test
    fun anotherClubsTeeTimeIsBookedAndEditedWithTheMembersBenefit() {
        signIn()
        activity = launchApp().get()
        // The drawer's network golf entry: the golf clubs of the network, listed.
        navController(activity).navigate(NavType.NETWORK_GOLF.action, BrowseFragment.newInstanceSet(BrowseSearchState.GOLF, arrayListOf()))
        waitUntil("the network's golf clubs") { (activity.shownScreen() as? BrowseFragment)?.view?.let { visibleTexts(it) }?.contains("3 clubs") == true }
        // The first recycler with an adapter is the club list; the row's Book Tee Time opens that
        // club's search.
        shown.requireView().all<RecyclerView>().first { it.adapter != null }.rowWith("Prairie Creek Golf Club").tap("Book Tee Time")
        waitUntil("the network search") { (activity.shownScreen() as? GolfScheduleFragment)?.view?.let { visibleTexts(it) }?.contains("Prairie Creek") == true }
        shown.requireView().tap("Find Tee Times")
        waitUntil("the network tee times") { activity.shownScreen() is GolfTeeSheetNetworkFragment && visibleTexts(shown.requireView()).contains("7:00 AM") }
        shown.requireView().first<RecyclerView>().rowWith("7:00 AM").performClick()
        waitUntil("the booking screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        // Confirming a network booking leads to the benefits step before anything is booked.
        tapTheScreensButton()
        // The benefits step: Jane's membership covers one round at the other club.
        waitUntil("the benefits") { (activity.shownScreen() as? GolfBenefitsNetworkFragment)?.view?.let { visibleTexts(it) }?.contains("Benefit round") == true }
        tapTheScreensButton()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Cancel Reservation") == true }
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET network/golf/courseSettings", "GET network/golf/teeTimes",
            "PUT network/golf/lockSlot", "GET network/golf/benefits", "POST network/golf/bookReservation", "GET network/golf/reservationDetails")))
        // The single player carries BenefitId B1, the benefit taken on that step.
        assertEquals("B1", (server.reservations.single { it.kind == "golf" }.data["Players"] as List<*>).map { (it as Map<*, *>)["BenefitId"] }.single())
        // Its edit goes through the benefits step again.
        shown.requireView().tap("Edit Reservation")
        waitUntil("the update screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        tapTheScreensButton()
        waitUntil("the benefits again") { (activity.shownScreen() as? GolfBenefitsNetworkFragment)?.view?.let { visibleTexts(it) }?.contains("Benefit round") == true }
        tapTheScreensButton()
        waitUntil("the updated reservation") {
            (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Cancel Reservation") == true &&
                server.requests.count { it == "GET network/golf/reservationDetails" } == 2
        }
        // The update must reach the network update endpoint, not the home club's.
        assertTrue(server.requests.toString(), "POST network/golf/updateReservation" in server.requests)
        assertTrue(server.requests.toString(), "GET network/golf/reservationDetailsWithLock" in server.requests)
        // After a cancellation the app is back on the tee times, not in the benefits step or the booking.
        cancelShownReservation()
        waitUntil("the network tee times") { activity.shownScreen() is GolfTeeSheetNetworkFragment }
        // Exactly one booking call shows that the edit updated the reservation instead of booking
        // again.
        assertEquals(1, server.requests.count { it == "POST network/golf/bookReservation" })
    }

    @Test
    fun aClubMemberPickedFromTheMemberListPlaysToo() {
        openSearch()
        holdSevenOClock()
        // Player 2 is a member: the name row opens the club's member list.
        shown.requireView().first<RecyclerView>().pickMember(2, "Tom Baker")
        tapTheScreensButton()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Tom Baker") == true }
        assertTrue(server.requests.toString(), "GET club/members" in server.requests)
        val players = server.reservations.single { it.kind == "golf" }.data["Players"] as List<*>
        // Players keep their order: the signed-in member's DF1001 first, then the picked member's
        // DF2001.
        assertEquals(listOf("DF1001", "DF2001"), players.map { (it as Map<*, *>)["DFId"] })
        // The detail's dining button opens the dining search.
        shown.requireView().first<RecyclerView>().rowWith("Book Dining").tap("Book Dining")
        waitUntil("the dining search") { (activity.shownScreen() as? DiningSearchFormFragment)?.view?.let { visibleTexts(it) }?.contains("All Restaurants") == true }
    }

    @Test
    fun aPickedMemberRowTurnedToTbdNoLongerCarriesTheMember() {
        openSearch()
        holdSevenOClock()
        val rows = shown.requireView().first<RecyclerView>()
        rows.pickMember(2, "Tom Baker")
        // TBD is the type list's last entry.
        val types = rows.row(2).first<Spinner>()
        // Switching to TBD after a member was picked must clear that member, as the empty DFId
        // below shows.
        types.setSelection(types.adapter.count - 1)
        settle(300)
        tapTheScreensButton()
        waitUntil("the booked reservation") { activity.shownScreen() is GolfDetailFragment && "GET golf/reservationDetails" in server.requests }
        val players = server.reservations.single { it.kind == "golf" }.data["Players"] as List<*>
        // An empty DFId, not the picked member's, is sent for the TBD row.
        assertEquals(listOf("DF1001", ""), players.map { (it as Map<*, *>)["DFId"] })
    }

    @Test
    fun leavingTheBookingReleasesTheHeldTeeTime() {
        openSearch()
        holdSevenOClock()
        val slot = sevenOClock()
        assertEquals("DF1001", slot.holder)
        // Back from a held booking asks for confirmation, and confirming releases the hold.
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the tee sheet again") { activity.shownScreen() is GolfTeeSheetFragment }
        assertTrue(server.requests.toString(), "PUT golf/releaseSlot" in server.requests)
        // The released slot has no holder.
        assertEquals(null, slot.holder)
    }

    @Test
    fun aClusterMemberPicksAnotherClubOfTheCluster() {
        // The member is flagged as a cluster member and club C100 is given a cluster with C300, so
        // the search asks for the cluster's clubs.
        server.accounts.getValue("jane.member").profile["ClusterMember"] = true
        server.golf.clusters["C100"] = listOf("C100", "C300")
        openSearch()
        assertTrue(server.requests.toString(), "GET golf/clusterClubs" in server.requests)
        // The club picker lists the cluster's clubs; the other one brings its own courses.
        shown.requireView().all<Spinner>()[0].setSelection(1)
        waitUntil("the other club's courses") { visibleTexts(shown.requireView()).containsAll(listOf("Prairie Creek Golf Club", "Prairie Creek")) }
        findTeeTimes()
        assertTrue(visibleTexts(shown.requireView()).contains("Prairie Creek"))
    }

    @Test
    fun theMemberAsksForMoreTimeBeforeTheHoldRunsOut() {
        openSearch()
        holdSevenOClock()
        val slot = sevenOClock()
        val firstHold = slot.holdUntil
        // The countdown runs on the device's clock: 30 seconds before the end it offers more time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9 * 60 + 40))
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(visibleTexts(ask.window!!.decorView).contains("Need More Time?"))
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A second lock call, with a release recorded, shows that the extension released the slot
        // and locked it again.
        waitUntil("the tee time held again") { server.requests.count { it == "PUT golf/lockSlot" } == 2 }
        assertTrue(server.requests.toString(), "PUT golf/releaseSlot" in server.requests)
        // The new hold ends later than the first.
        assertTrue(slot.holdUntil > firstHold)
        settle(500)
        // The booking screen stays shown after the extension.
        assertTrue(shown.toString(), shown is GolfBookFragment)
    }
}
