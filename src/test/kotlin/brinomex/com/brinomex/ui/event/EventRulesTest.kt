/*
 * Checks the events rules without driving the UI. It covers the interactor's list grouping and
 * filtering, the registration model's JSON forms and slot capacity, the confirm button's wording,
 * the chosen time position, the image taken from page HTML and the detail's edit and cancellation
 * text. Interactor results arrive as observables and are read with blockingFirst. They are then
 * reduced to plain strings, so a whole list compares in one assertion.
 */
package brinomex.com.brinomex.ui.event

import androidx.test.core.app.ApplicationProvider
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.brinomex.models.events.EventFilterModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.EventRegistrationFormModel
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.models.events.registrationform.BreakoutHeadcount
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.models.events.registrationform.TimeSlotSettings
import brinomex.com.brinomex.di.RetrofitModule
import brinomex.com.brinomex.network.repos.EventRepository
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.ui.event.recycler.EventCenteredTextItem
import brinomex.com.brinomex.ui.event.recycler.register.EventConfirmButton
import brinomex.com.brinomex.ui.event.recycler.register.EventsDetailDescItem
import brinomex.com.brinomex.ui.event.recycler.list.EventsListItem
import brinomex.com.brinomex.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import brinomex.com.brinomex.AppTestRunner
import org.robolectric.annotation.Config

/** The rules the events screens rest on: grouping and filtering the list, the registration form. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class EventRulesTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Builds an event starting at 18:00 on the given day (yyyy-MM-dd). Its short description is
     * "E" plus the id, so list rows can be named. categ is the numeric category id that the filter
     * matches.
     */
    private fun event(id: Int, day: String, categ: Int, featured: Boolean = false) =
        EventModel(id = id, eventStartTime = "${day}T18:00:00", categ = categ, isFeatured = featured, shortDesc = "E$id")

    /**
     * Runs the interactor's list building over the given events and flattens the result. Headers
     * become "# title" and event rows become their short description. Any other row becomes its
     * class name, so an unexpected row still shows up in a failing assertion.
     */
    private fun rows(events: List<EventModel>, filter: EventFilterModel? = null): List<String> {
        val prefs = SharedPreferencesUtil(context)
        val api = RetrofitModule.provideApiService(prefs, RetrofitModule.provideMoshi(), context)
        return EventsInteractor(EventRepository(api, prefs), prefs, context).getEventView(events, filter).blockingFirst().map {
            when (it) {
                is MediumHeaderListItem -> "# ${it.title}"
                is EventsListItem -> it.event.shortDesc
                else -> it.javaClass.simpleName
            }
        }
    }

    @Test
    fun theListHasAHeaderPerMonthAndTheFeaturedEventsAgainOnTop() {
        val featured = "# " + context.getString(R.string.i0)
        val events = listOf(event(1, "2031-05-02", 62110), event(2, "2031-05-20", 62107, featured = true), event(3, "2031-06-01", 62110))
        // E2 appears twice: first in the featured block under the R.string.i0 header, then again
        // under its own month.
        assertEquals(listOf(featured, "E2", "# May 2031", "E1", "E2", "# June 2031", "E3"), rows(events))
        // Without featured events there is no featured block.
        assertEquals(listOf("# May 2031", "E1", "# June 2031", "E3"), rows(events.filter { !it.isFeatured }))
    }

    @Test
    fun theFilterKeepsTheCheckedCategoriesOnItsDate() {
        val events = listOf(event(1, "2031-05-02", 62110), event(2, "2031-05-20", 62107), event(3, "2031-06-01", 62110))
        // The category id is a string matched against each event's numeric categ, and the filtered
        // flag marks it checked. Only dining is checked here, so E2, the one tennis event, drops
        // out.
        val dining = EventCategModel("62110", "DIN", "Dining", "", "", filtered = true)
        val tennis = EventCategModel("62107", "TEN", "Tennis", "", "", filtered = false)
        assertEquals(listOf("# May 2031", "E1", "# June 2031", "E3"), rows(events, EventFilterModel(categories = arrayListOf(dining, tennis))))
        // The date (M/d/yyyy) narrows further; no checked category leaves the date alone deciding.
        assertEquals(listOf("# June 2031", "E3"), rows(events, EventFilterModel(categories = arrayListOf(dining, tennis), date = "6/1/2031")))
        // With no category checked the list is not emptied; the date alone decides, keeping E2
        // even though its category is unchecked.
        assertEquals(listOf("# May 2031", "E2"), rows(events, EventFilterModel(categories = arrayListOf(tennis.copy(filtered = false)), date = "5/20/2031")))
    }

    @Test
    fun theRegistrationSendsBreakoutsInsteadOfTheHeadcountAndMarksAMissingTimeAndNotes() {
        // Time is in seconds after midnight: 64800 = 18 × 3600, which is 6:00 PM.
        val plain = RegisterModel(id = 7, headcount = 3, time = 64800, notes = "No nuts").toRegisterJson()
        // Without breakouts, the register JSON carries the headcount and time as given, and no
        // breakout list.
        assertEquals(listOf(7, 3, 64800, null, "No nuts"), listOf(plain.EventID, plain.Headcount, plain.Time, plain.BreakoutHeadcounts, plain.Notes))
        // With breakouts, the update JSON behaves differently. It sends Headcount 0, -1 for the
        // time never set and null notes, and turns each breakout's string id "2" into the number
        // 2, paired with its headcount.
        val breakouts = RegisterModel(id = 7, headcount = 3, breakoutHeadcounts = listOf(BreakoutHeadcount("2", "Juniors", headCount = 2))).toUpdateJson()
        assertEquals(0, breakouts.Headcount)
        assertEquals(-1, breakouts.Time)
        assertNull(breakouts.Notes)
        assertEquals(listOf(2 to 2), breakouts.BreakoutHeadcounts!!.map { it.Number to it.Headcount })
    }

    @Test
    fun aPartyFitsATimeOnlyWhileItHasThatManyPlaces() {
        val model = RegisterModel()
        // With no time slot picked, any party size is bookable, even 40.
        assertTrue(model.isBookable(40))
        model.timeSlot = TimeSlotSettings.TimeSlot("8:00 PM", 72000, remainingHeadcount = 2)
        // With 2 places left, a party of 2 fits and a party of 3 does not; a slot flagged full
        // refuses even a party of 1.
        assertTrue(model.isBookable(2))
        assertFalse(model.isBookable(3))
        model.timeSlot = TimeSlotSettings.TimeSlot("8:00 PM", 72000, remainingHeadcount = 2, isTimeSlotFull = true)
        assertFalse(model.isBookable(1))
    }

    @Test
    fun theConfirmButtonFollowsTheRegistrationStatusAndTheFormPicksTheRegisteredTime() {
        // Builds a registration for a status code and reads its button text. The codes are
        // compared only through the strings they pick.
        fun text(status: String, required: Boolean = true, waitlist: Boolean = false) = EventRegistrationModel(
            event = EventModel(registrationRequired = required, registrationStatusCode = status),
            registrationForm = EventRegistrationFormModel(waitlistActive = waitlist, registrationButtonText = "Book")
        ).getButtonText(context)
        assertEquals(context.getString(R.string.h2), text("X"))
        assertEquals(context.getString(R.string.g2), text("S"))
        // Status C shows R.string.d2 only while the waitlist is active; otherwise it shows the
        // form's own button text, "Book".
        assertEquals(context.getString(R.string.d2), text("C", waitlist = true))
        assertEquals("Book", text("C"))
        // When registration is not required, status S gives R.string.Y1 instead of R.string.g2.
        assertEquals(context.getString(R.string.Y1), text("S", required = false))

        val form = EventRegistrationFormModel(timeSlotSettings = TimeSlotSettings(listOf(TimeSlotSettings.Time(
            timeSlots = listOf(TimeSlotSettings.TimeSlot("6:00 PM", 64800), TimeSlotSettings.TimeSlot("8:00 PM", 72000))))))
        // The position is the index of the slot whose seconds match the registration: 72000 is the
        // second slot, index 1. An unmatched 99 falls back to 0.
        assertEquals(1, EventRegistrationModel(registration = RegisterModel(seconds = 72000), registrationForm = form).timeSelectionPosition)
        assertEquals(0, EventRegistrationModel(registration = RegisterModel(seconds = 99), registrationForm = form).timeSelectionPosition)
    }

    @Test
    fun theEventImageIsTheFirstImageUrlOfAOneLinePage() {
        val page = """<p><a href="https://club.example/menu">Menu</a> <img src="https://cdn.example/gala.png"> <img src="https://cdn.example/band.jpg"></p>"""
        // Of the two img tags only the first src is taken, and the anchor's href is not mistaken
        // for an image.
        assertEquals("https://cdn.example/gala.png", EventModel(fullPageText = page).contentImage)
    }

    @Test
    fun theDetailOfAnEventNeedingRegistrationSaysUntilWhenItCanBeEditedAndCancelled() {
        val prefs = SharedPreferencesUtil(context)
        val api = RetrofitModule.provideApiService(prefs, RetrofitModule.provideMoshi(), context)
        val form = EventRegistrationFormModel(editText = "until noon", cancellationText = "a day ahead")
        // The detail builder takes click callbacks; empty ones suffice because only the produced
        // items are inspected.
        val items = EventsInteractor(EventRepository(api, prefs), prefs, context).getEventDetailView(
            EventRegistrationModel(event = EventModel(registrationRequired = true), registrationForm = form),
            object : EventConfirmButton.ClickListener { override fun onConfirmClicked(view: android.view.View) {} },
            object : EventsDetailDescItem.OnShowMore { override fun onShowMoreClicked(html: String) {} }
        ).blockingFirst()
        // The form's edit and cancellation texts become one centered item. Each text gets its own
        // prefix, and the two are separated by a newline.
        assertEquals(listOf("Edits until noon\nCancellations a day ahead"), items.filterIsInstance<EventCenteredTextItem>().map { it.infoText })
    }
}
