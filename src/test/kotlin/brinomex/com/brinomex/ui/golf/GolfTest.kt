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
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.ui.all
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.club.golf

/** Issue 10: golf tee times from the app's start (the FAB sheet's tee time entry), signed in against the club stub. */
class GolfTest : AppTest() {
    private lateinit var activity: Activity

    private val shown get() = activity.shownScreen()!!

    /** Signs in, starts the app and opens the tee time search from the FAB sheet. */
    private fun openSearch(): GolfScheduleFragment {
        signIn()
        activity = launchApp().get()
        activity.window.decorView.first<FloatingActionButton>().performClick()
        settle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.navigationHome)!!.performClick()
        waitUntil("the tee time search") { (activity.shownScreen() as? GolfScheduleFragment)?.view?.let { visibleTexts(it) }?.contains("Lakeside North") == true }
        return shown as GolfScheduleFragment
    }

    /** Finds tee times and gives the list of the sheet's first tab (the available ones). */
    private fun findTeeTimes(): RecyclerView {
        shown.requireView().tap("Find Tee Times")
        waitUntil("the tee sheet") { activity.shownScreen() is GolfTeeSheetFragment }
        val list = (shown as GolfTeeSheetFragment).childFragmentManager.fragments.filterIsInstance<GolfTeeSheetListFragment>()[0]
        val rows = list.requireView().first<RecyclerView>()
        waitUntil("the tee times") { (rows.adapter?.itemCount ?: 0) > 1 }
        return rows
    }

    /** The row showing text (a list in a closed panel is laid out at the screen's size). */
    private fun RecyclerView.rowWith(text: String): View = (0 until adapter!!.itemCount)
        .firstNotNullOfOrNull { (if (height > 0) row(it) else rowAtScreenSize(it)).takeIf { row -> visibleTexts(row).contains(text) } }
        ?: throw AssertionError("no row with \"$text\"")

    /** Taps the 7:00 AM tee time of the available tab (it is held) and waits for the booking screen. */
    private fun holdSevenOClock() {
        findTeeTimes().rowWith("7:00 AM").performClick()
        waitUntil("the booking screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
    }

    /** The stub's 7:00 AM tee time of Lakeside North (made once the sheet asked for it). */
    private fun sevenOClock() = server.golf.slots.values.first { it.course.id == "101" && it.minute == 7 * 60 }

    /** Taps the button of the shown screen's list (its last row: book, update, confirm). */
    private fun tapTheScreensButton() {
        val rows = shown.requireView().first<RecyclerView>()
        rows.row(rows.adapter!!.itemCount - 1).first<Button>().performClick()
    }

    /** Holds the 7:00 AM tee time and confirms the booking screen. */
    private fun bookSevenOClock(beforeConfirm: () -> Unit = {}) {
        holdSevenOClock()
        beforeConfirm()
        tapTheScreensButton()
    }

    @Test
    fun aTeeTimeFoundInTheSearchIsHeldAndBooked() {
        openSearch()
        bookSevenOClock()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Cancel Reservation") == true }
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET golf/courseSettings", "GET golf/teeSheet", "PUT golf/lockSlot", "POST golf/bookReservation")))
        val texts = visibleTexts(shown.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Lakeside North", "7:00 AM", "Jane Member")))
        assertEquals(1, server.reservations.count { it.kind == "golf" && it.username == "jane.member" })
        // The search is kept for the next visit.
        assertEquals(4, SharedPreferencesUtil(app).golfFilterSettings!!.headcount)
    }

    @Test
    fun aMultigrabHoldsAndBooksTwoTeeTimesTogether() {
        openSearch()
        // Lakeside South offers multigrabs: its sheet pairs 7:00 with 7:30 AM.
        shown.requireView().first<GolfStringCoursePickerView>().first<Spinner>().setSelection(1)
        settle(300)
        findTeeTimes().rowWith("Multiple tee times (2)").performClick()
        waitUntil("the booking screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        assertEquals(listOf("DF1001", "DF1001"), server.golf.slots.values.filter { it.course.id == "102" && it.minute in listOf(420, 450) }.map { it.holder })
        // The second tee time's first player is still to be decided (the type list's last entry).
        val rows = shown.requireView().first<RecyclerView>()
        val secondTeeTime = (0 until rows.adapter!!.itemCount).first { visibleTexts(rows.row(it)).contains("7:30 AM") } + 1
        rows.row(secondTeeTime).first<Spinner>().run { setSelection(adapter.count - 1) }
        settle(300)
        tapTheScreensButton()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Lakeside South") == true }
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("PUT golf/lockMultigrabSlot", "POST golf/bookMultigrabReservation")))
        val booked = server.reservations.filter { it.kind == "golf" }
        assertEquals(listOf("7:00 AM", "7:30 AM"), booked.map { it.data["Time"] })
        assertEquals(listOf("LOV_PT_MEMBER", "LOV_PT_TBD"), booked.map { ((it.data["Players"] as List<*>).single() as Map<*, *>)["Type"] })
        // The detail lists both tee times' players; a multigrab is neither edited nor cancelled here.
        val texts = visibleTexts(shown.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("7:00 AM", "Jane Member", "TBD")))
        assertEquals(listOf("Add to Calendar"), visibleTexts(shown.requireView().first<RecyclerView>().row(1)))
    }

    @Test
    fun aTeeTimeAnotherMemberHoldsIsNotOpened() {
        openSearch()
        val rows = findTeeTimes()
        sevenOClock().apply {
            holder = "DF2002"; holdUntil = server.golf.now() + 600_000
        }
        rows.rowWith("7:00 AM").performClick()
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
        assertTrue(shown.toString(), shown is GolfBookFragment)
        assertTrue(server.reservations.none { it.kind == "golf" })
    }

    @Test
    fun theWeeksLotteryIsEntered() {
        // The lottery runs six days on: the search kept in the preferences asks for its day.
        val day = (server.golf.lotteries.getValue("101")[0]["StartTime"] as String).take(10).replace('-', '/')
        SharedPreferencesUtil(app).setGolfFilterSettings(GolfSchedule(startDate = day, headcount = 1))
        openSearch()
        findTeeTimes().rowWith("Weekend Lottery").tap("Enter Lottery")
        waitUntil("the lottery") { (activity.shownScreen() as? GolfLotteryFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        shown.requireView().tap("Submit Lottery Request")
        settle(1500)
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your lottery request has been entered."))
        assertEquals(listOf("jane.member"), server.golf.lotteryEntries.map { it.first })
    }

    @Test
    fun theWaitlistIsJoined() {
        openSearch()
        val rows = findTeeTimes()
        rows.row(rows.adapter!!.itemCount - 1).tap("Join Waitlist")
        waitUntil("the waitlist") { (activity.shownScreen() as? GolfWailtlistFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        val list = shown.requireView().first<RecyclerView>()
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
        assertTrue(event.getStringExtra(CalendarContract.Events.TITLE)!!, event.getStringExtra(CalendarContract.Events.TITLE)!!.contains("Lakeside North"))
        shown.requireView().tap("Cancel Reservation")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the cancellation") { server.reservations.none { it.kind == "golf" } }
        // Its notice: the app has its answer (no request is left open when the stub stops).
        settle(1000)
        assertTrue(server.requests.toString(), "POST golf/cancelReservation" in server.requests)
    }

    @Test
    fun aReservationIsEditedFromItsDetail() {
        openSearch()
        bookSevenOClock()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Edit Reservation") == true }
        shown.requireView().tap("Edit Reservation")
        waitUntil("the update screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        // The update holds the tee time again and takes the notes.
        val rows = shown.requireView().first<RecyclerView>()
        rows.row(rows.adapter!!.itemCount - 2).first<EditText>().setText("Walking, no cart")
        rows.row(rows.adapter!!.itemCount - 1).tap("Update Reservation")
        waitUntil("the updated reservation") {
            (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Cancel Reservation") == true &&
                server.requests.count { it == "GET golf/reservationDetails" } == 2
        }
        assertEquals("Walking, no cart", server.reservations.single { it.kind == "golf" }.data["Comments"])
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET golf/reservationDetailsWithLock", "POST golf/updateReservation")))
    }

    @Test
    fun anotherClubsTeeTimeIsBookedAndEditedWithTheMembersBenefit() {
        signIn()
        activity = launchApp().get()
        // The drawer's network golf entry: the golf clubs of the network, listed.
        navController(activity).navigate(NavType.NETWORK_GOLF.action, BrowseFragment.newInstanceSet(BrowseSearchState.GOLF, arrayListOf()))
        waitUntil("the network's golf clubs") { (activity.shownScreen() as? BrowseFragment)?.view?.let { visibleTexts(it) }?.contains("3 clubs") == true }
        shown.requireView().all<RecyclerView>().first { it.adapter != null }.rowWith("Prairie Creek Golf Club").tap("Book Tee Time")
        waitUntil("the network search") { (activity.shownScreen() as? GolfScheduleFragment)?.view?.let { visibleTexts(it) }?.contains("Prairie Creek") == true }
        shown.requireView().tap("Find Tee Times")
        waitUntil("the network tee times") { activity.shownScreen() is GolfTeeSheetNetworkFragment && visibleTexts(shown.requireView()).contains("7:00 AM") }
        shown.requireView().first<RecyclerView>().rowWith("7:00 AM").performClick()
        waitUntil("the booking screen") { (activity.shownScreen() as? GolfBookFragment)?.view?.let { visibleTexts(it) }?.contains("Jane Member") == true }
        tapTheScreensButton()
        // The benefits step: Jane's membership covers one round at the other club.
        waitUntil("the benefits") { (activity.shownScreen() as? GolfBenefitsNetworkFragment)?.view?.let { visibleTexts(it) }?.contains("Benefit round") == true }
        tapTheScreensButton()
        waitUntil("the booked reservation") { (activity.shownScreen() as? GolfDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Cancel Reservation") == true }
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET network/golf/courseSettings", "GET network/golf/teeTimes",
            "PUT network/golf/lockSlot", "GET network/golf/benefits", "POST network/golf/bookReservation", "GET network/golf/reservationDetails")))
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
        assertTrue(server.requests.toString(), "POST network/golf/updateReservation" in server.requests)
        assertTrue(server.requests.toString(), "GET network/golf/reservationDetailsWithLock" in server.requests)
    }

    @Test
    fun aClubMemberPickedFromTheMemberListPlaysToo() {
        openSearch()
        holdSevenOClock()
        // Player 2 is a member: the name row opens the club's member list.
        val rows = shown.requireView().first<RecyclerView>()
        rows.row(2).first<Spinner>().setSelection(1)
        settle(300)
        DataBindingUtil.getBinding<ItemGolfRegisterAttendeeViewBinding>(rows.row(2))!!.firstLayout.performClick()
        waitUntil("the member list") { shown.parentFragmentManager.fragments.any { it is GolfMemberListFragment && it.view?.let { v -> visibleTexts(v) }?.contains("Tom Baker") == true } }
        val picker = shown.parentFragmentManager.fragments.filterIsInstance<GolfMemberListFragment>().single()
        picker.requireView().first<RecyclerView>().rowWith("Tom Baker").performClick()
        waitUntil("the picked member") { visibleTexts(rows.row(2)).contains("Tom Baker") }
        tapTheScreensButton()
        waitUntil("the booked reservation") { activity.shownScreen() is GolfDetailFragment }
        assertTrue(server.requests.toString(), "GET club/members" in server.requests)
        val players = server.reservations.single { it.kind == "golf" }.data["Players"] as List<*>
        assertEquals(listOf("DF1001", "DF2001"), players.map { (it as Map<*, *>)["DFId"] })
    }

    @Test
    fun leavingTheBookingReleasesTheHeldTeeTime() {
        openSearch()
        holdSevenOClock()
        val slot = sevenOClock()
        assertEquals("DF1001", slot.holder)
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the tee sheet again") { activity.shownScreen() is GolfTeeSheetFragment }
        assertTrue(server.requests.toString(), "PUT golf/releaseSlot" in server.requests)
        assertEquals(null, slot.holder)
    }

    @Test
    fun aClusterMemberPicksAnotherClubOfTheCluster() {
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
        waitUntil("the tee time held again") { server.requests.count { it == "PUT golf/lockSlot" } == 2 }
        assertTrue(server.requests.toString(), "PUT golf/releaseSlot" in server.requests)
        assertTrue(slot.holdUntil > firstHold)
        settle(500)
        assertTrue(shown.toString(), shown is GolfBookFragment)
    }
}
