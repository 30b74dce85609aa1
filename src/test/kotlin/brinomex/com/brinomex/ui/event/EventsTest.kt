/*
 * Runs the events journeys end to end in the launched app against the club server. The journeys
 * cover the month-grouped list and its filter sheet, registering with a time and party size,
 * refusing an oversized party, adding to the device calendar, cancelling, editing, and saving an
 * event that needs no registration. Each test signs in and opens the list through openEvents,
 * which sets the activity field every helper reads, so it must run first. Screens are then reached
 * by tapping rows through open. Assertions read the recycler adapters' items and the server's
 * recorded requests, registrations, reservations and saved events.
 */
package brinomex.com.brinomex.ui.event

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.ui.event.fragments.EventsDetailFragment
import brinomex.com.brinomex.ui.event.fragments.EventsFilterFragment
import brinomex.com.brinomex.ui.event.fragments.EventsListFragment
import brinomex.com.brinomex.ui.event.fragments.EventsRegisterFragment
import brinomex.com.brinomex.ui.event.recycler.list.EventsListItem
import brinomex.com.brinomex.ui.all
import brinomex.com.brinomex.ui.dialogSaying
import brinomex.com.brinomex.ui.first
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.tapRow
import brinomex.com.brinomex.ui.tapToolbarBack
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingEventListItem
import brinomex.com.brinomex.ui.withText
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.ActivityKtTest
import com.google.android.material.appbar.MaterialToolbar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.club.EventRegistration
import stubs.club.eventRegistrations
import stubs.club.savedEvents

/** Events list and filter, register, detail and cancel, signed in against the stub's calendar. */
// A tall screen: the lists lay out every row, as the user scrolling to it would see it.
@Config(qualifiers = "h1600dp")
class EventsTest : AppTest() {

    private lateinit var activity: Activity

    /** Signs in, starts the app and opens the events list as the menu's Events entry does. */
    private fun openEvents(): EventsListFragment {
        signIn()
        activity = launchApp().get()
        navController(activity).navigate(NavType.EVENTS.action)
        // The list counts as ready only once an event row exists, not merely a header or an empty
        // adapter.
        waitUntil("the events list") { rows(activity.shownScreen() as? EventsListFragment).any { it is EventsListItem } }
        return activity.shownScreen() as EventsListFragment
    }

    /**
     * Reads the items straight from the screen's first recycler adapter. A missing screen, a
     * missing view or an adapter of another type gives an empty list instead of failing, so it can
     * sit in wait conditions before the screen is ready.
     */
    private fun rows(screen: androidx.fragment.app.Fragment?) =
        (screen?.view?.first<RecyclerView>()?.adapter as? CcRecyclerAdapter)?.getAllItems().orEmpty()

    /**
     * Unlike rows, this drops every item that is neither a header nor an event, leaving only "#
     * title" headers and event titles in adapter order.
     */
    private fun titles(screen: androidx.fragment.app.Fragment) = rows(screen).mapNotNull {
        when (it) {
            is MediumHeaderListItem -> "# ${it.title}"
            is EventsListItem -> it.event.shortDesc
            else -> null
        }
    }

    /** Opens the event's row and waits for the screen it leads to. */
    private inline fun <reified T : androidx.fragment.app.Fragment> open(list: EventsListFragment, title: String): T {
        // The position is taken from the adapter's items, so headers count toward it, matching the
        // row index tapRow expects.
        list.view!!.first<RecyclerView>().tapRow(rows(list).indexOfFirst { (it as? EventsListItem)?.event?.shortDesc == title })
        // The reified type lets the wait check the exact screen class. A non-empty list shows that
        // its data arrived, not just that the fragment is attached.
        waitUntil("the screen of $title") { activity.shownScreen() is T && rows(activity.shownScreen()).isNotEmpty() }
        return activity.shownScreen() as T
    }

    /** Waits for the dialog that says message and confirms it. */
    private fun confirm(message: String) {
        // The dialog is found by its message, so any other dialog shown meanwhile is ignored.
        waitUntil("the dialog \"$message\"") { dialogSaying(message) != null }
        (dialogSaying(message) as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theListGroupsTheCalendarByMonthWithTheFeaturedFirstAndTheFilterNarrowsIt() {
        val list = openEvents()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET calendar/events") })
        val titles = titles(list)
        // The first row is the featured header, and the rows before the next header are the
        // featured events.
        assertEquals("# " + app.getString(R.string.i0), titles[0])
        assertEquals(listOf("Wine Dinner", "Member Mixer"), titles.drop(1).takeWhile { !it.startsWith("#") })
        // Every event of the home club, each once more under the header of its month.
        assertEquals(setOf("Tennis Round Robin", "Wine Dinner", "Spa Day", "Junior Golf Clinic", "Member Mixer"),
            titles.drop(3).filter { !it.startsWith("#") }.toSet())

        // The filter sheet opens through the toolbar menu item and is then found by its tag in the
        // list's parent fragment manager.
        list.view!!.first<MaterialToolbar>().menu.performIdentifierAction(R.id.menu_events_list_filter, 0)
        settle(500)
        val filter = list.parentFragmentManager.findFragmentByTag("EventsFilterFragment") as EventsFilterFragment
        // The date row opens the picker; "Show all events" is on until a category is picked, and its row turns it back on.
        filter.requireView().tap(app.getString(R.string.events_filter_date))
        val pickers = { (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>() }
        waitUntil("the date picker") { pickers().any { it.view != null } }
        // The picker is cancelled, so no date narrows the filter.
        pickers().single().requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_cancel)!!.performClick()
        val showAll = filter.requireView().withText(app.getString(R.string.bindings_fragment_events_filter_switch_view)) as SwitchCompat
        assertTrue(showAll.isChecked)
        filter.requireView().tap("Tennis")
        assertFalse(showAll.isChecked)
        filter.requireView().tap(showAll.text.toString())
        assertTrue(showAll.isChecked)
        // This second tap rechecks the category, which is then the only filter applied on confirm,
        // as the expected list below shows.
        filter.requireView().tap("Tennis")
        filter.requireView().tap(app.getString(R.string.events_filter_confirm))
        // The round robin is five days out (the stub dates its calendar from today).
        val month = LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        waitUntil("the filtered list") { titles(list) == listOf("# $month", "Tennis Round Robin") }
    }

    @Test
    fun registeringTakesPlacesAndOpensTheDetail() {
        val register = open<EventsRegisterFragment>(openEvents(), "Wine Dinner")
        val view = register.requireView()
        // The form's first spinner is the time and the second is the party size.
        val spinners = view.first<RecyclerView>().all<Spinner>()
        spinners[0].setSelection(1) // 8:00 PM
        spinners[1].setSelection(3) // a party of 3
        view.first<EditText>().setText("No nuts")
        // The settle lets the spinner and text choices reach the form before it is submitted.
        settle(300)
        view.tap(app.getString(R.string.g2))
        waitUntil("the event's detail") { activity.shownScreen() is EventsDetailFragment }

        val registration = server.eventRegistrations.single()
        // 72000 seconds is 8:00 PM, the second time picked above; 501 is the event's id on the
        // server.
        assertEquals(listOf(501, 3, 72000, "No nuts"), listOf(registration.eventId, registration.headcount, registration.seconds, registration.notes))
        // The registration also appears as an event reservation for the signed-in member.
        assertTrue(server.reservations.any { it.kind == "event" && it.username == "jane.member" })
        // Back from the detail leads before the finished form, to the list.
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        waitUntil("the list again") { activity.shownScreen() is EventsListFragment }
        // Back home, the dashboard's upcoming list holds the registration.
        activity.findViewById<android.view.View>(R.id.bottomNavHome)!!.performClick()
        waitUntil("the registration among the upcoming") {
            activity.window.decorView.all<RecyclerView>().any { list ->
                (list.adapter as? CcRecyclerAdapter)?.getAllItems().orEmpty().any { (it as? UpcomingEventListItem)?.eventModel?.id == 501 }
            }
        }
    }

    @Test
    fun aPartyLargerThanThePlacesLeftIsRefused() {
        val register = open<EventsRegisterFragment>(openEvents(), "Tennis Round Robin")
        // Position 4 asks for more than the two places left, so the form must refuse it without
        // any registration reaching the server.
        register.requireView().first<RecyclerView>().all<Spinner>().single().setSelection(4)
        settle(300)
        register.requireView().tap(app.getString(R.string.g2))
        waitUntil("the refusal") { visibleTexts(activity.window.decorView).contains("Only 2 places are left.") }
        assertTrue(server.eventRegistrations.isEmpty())
        assertTrue(activity.shownScreen() is EventsRegisterFragment)
        // The toolbars' back arrows: the form returns to the list, the list to the dashboard.
        register.requireView().tapToolbarBack()
        waitUntil("the list again") { activity.shownScreen() is EventsListFragment }
        activity.shownScreen()!!.requireView().tapToolbarBack()
        waitUntil("the dashboard") { navController(activity).currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun theDetailAddsToTheCalendarAndCancelsTheRegistration() {
        // The registration (id 9001, event 504, party of 2) is seeded before the list opens.
        // Because of it, opening the event leads to its detail rather than the register form.
        server.eventRegistrations += EventRegistration(9001, "jane.member", 504, 2, 0, emptyMap(), "")
        val detail = open<EventsDetailFragment>(openEvents(), "Tennis Round Robin")

        // Calendar permissions, a calendar provider and an ACTION_EDIT handler for calendar events
        // must all exist before the add-to-calendar tap, or no editor intent is started.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // The device's calendar, with nothing in it yet, and its editor.
        Robolectric.setupContentProvider(ActivityKtTest.Calendar::class.java, CalendarContract.AUTHORITY)
        app.installHandler(Intent.ACTION_EDIT, type = "vnd.android.cursor.item/event")
        detail.requireView().tap(app.getString(R.string.bindings_widget_detail_btns_add_to_calendar_button))
        val calendar = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, calendar.action)
        assertEquals("Tennis Round Robin", calendar.getStringExtra("title"))

        detail.requireView().tap(app.getString(R.string.bindings_widget_detail_btns_delete_button))
        // R.string.R1 asks for confirmation. The server's registration list emptying proves the
        // cancel request ran, and R.string.S1 is the notice that follows.
        confirm(app.getString(R.string.R1))
        waitUntil("the cancellation") { server.eventRegistrations.isEmpty() }
        assertTrue(server.requests.contains("POST event/cancelRegistration"))
        confirm(app.getString(R.string.S1))
        waitUntil("the list again") { activity.shownScreen() is EventsListFragment }
    }

    @Test
    fun theDetailsEditChangesTheParty() {
        // The seeded registration is for 6:00 PM with a party of 2, so the event opens at its
        // detail and can be edited.
        server.eventRegistrations += EventRegistration(9002, "jane.member", 501, 2, 64800, emptyMap(), "")
        val detail = open<EventsDetailFragment>(openEvents(), "Wine Dinner")
        detail.requireView().tap(app.getString(R.string.bindings_widget_detail_btns_edit_button))
        // Two spinners mean the form has bound both its time and party rows.
        waitUntil("the form") { (activity.shownScreen() as? EventsRegisterFragment)?.view?.all<Spinner>()?.size == 2 }
        val form = activity.shownScreen()!!.requireView()
        // Position 4 gives a party of 4, which is checked on the server below.
        form.all<Spinner>()[1].setSelection(4)
        settle(300)
        form.tap(app.getString(R.string.g2))
        waitUntil("the update") { server.requests.contains("PUT event/updateRegistration") }
        waitUntil("the detail again") { activity.shownScreen() is EventsDetailFragment && rows(activity.shownScreen()).isNotEmpty() }
        assertEquals(4, server.eventRegistrations.single().headcount)
        // The cancellation's OK leads before the edited form and the first detail, to the list.
        activity.shownScreen()!!.requireView().tap(app.getString(R.string.bindings_widget_detail_btns_delete_button))
        confirm(app.getString(R.string.R1))
        confirm(app.getString(R.string.S1))
        waitUntil("the list again") { activity.shownScreen() is EventsListFragment }
        // Exactly one update shows that backing out did not resubmit the edited form.
        assertEquals(1, server.requests.count { it == "PUT event/updateRegistration" })
    }

    @Test
    fun anEventWithoutRegistrationIsSavedAndRemoved() {
        val list = openEvents()
        val register = open<EventsRegisterFragment>(list, "Member Mixer")
        // This event needs no registration, so its button reads R.string.Y1. Tapping it saves the
        // event for the member instead of registering.
        register.requireView().tap(app.getString(R.string.Y1))
        waitUntil("saved") { ("jane.member" to 503) in server.savedEvents }
        confirm(app.getString(R.string.event_registered_message))
        waitUntil("the list again") { activity.shownScreen() is EventsListFragment }
        assertFalse(server.eventRegistrations.any())
    }
}
