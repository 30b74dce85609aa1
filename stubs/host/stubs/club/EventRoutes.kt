// Events routes of the club API stand-in: the calendar (events, featured events, categories),
// registration settings, register / update / cancel, and saving events that need no registration.
// Each event has a number of places; registering takes places, cancelling frees them, and a
// registration larger than the places left or than the event's party size is refused. A member's
// registrations and saved events are also kept in the shared reservations (kind "event", data in
// EventModel's JSON names), so the dashboard lists them.
package stubs.club

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import stubs.club.ClubApiServer.Companion.empty
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.ok

/** A time of an event with its own places; seconds is what a registration names it by. */
class EventTime(val label: String, val seconds: Int, val places: Int)

/** A breakout of a party (adults, juniors...); Number is what a registration names it by. */
class EventBreakout(val number: String, val heading: String, val maxCount: Int)

class CalendarEvent(
    val id: Int, val entityCode: String, val title: String, val category: Int, val date: LocalDate,
    val start: String, val end: String, val featured: Boolean, val registrationRequired: Boolean,
    /** Places of the whole event (events without times). */
    val places: Int,
    /** Places already taken by other members. */
    var takenByOthers: Int = 0,
    val maxPartySize: Int = 8,
    val times: List<EventTime> = emptyList(),
    val breakouts: List<EventBreakout> = emptyList(),
    val notesLabel: String = "",
    val html: String = ""
)

/** A member's registration: headcount, the time (seconds, 0 for none), breakout counts, notes. */
class EventRegistration(
    val id: Int, val username: String, val eventId: Int, var headcount: Int, var seconds: Int,
    var breakouts: Map<String, Int>, var notes: String
)

internal val ClubApiServer.calendar: MutableList<CalendarEvent> by StubState { mutableListOf() }
internal val ClubApiServer.eventRegistrations: MutableList<EventRegistration> by StubState { mutableListOf() }
/** (username, event id) of the events saved to a member's events without a registration. */
internal val ClubApiServer.savedEvents: MutableSet<Pair<String, Int>> by StubState { mutableSetOf() }

private val DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy")
private val CATEGORIES = listOf(
    62110 to "Dining", 62111 to "Fitness", 62107 to "Tennis", 62106 to "Golf", 62108 to "Swimming",
    62109 to "Spa", 62105 to "Club", 63924 to "Community", 62923 to "Croquet", 62834 to "Junior"
)

internal fun ClubApiServer.eventRoutes() {
    seedEvents()

    route("GET", "calendar/categories") {
        ok(mapOf("Categories" to CATEGORIES.map { (key, name) ->
            mapOf("ItemKey" to key.toString(), "ItemCode" to name.uppercase(), "ItemDesc" to name, "ItemColor" to "", "ItemGroup" to "CAL")
        }))
    }

    // Events from StartDate to EndDate (MM/dd/yyyy), of one club when EntityCode is given.
    route("GET", "calendar/events") { call ->
        signedIn(call) { account ->
            val from = call.query("StartDate")?.let { LocalDate.parse(it, DAY) } ?: LocalDate.MIN
            val to = call.query("EndDate")?.let { LocalDate.parse(it, DAY) } ?: LocalDate.MAX
            val club = call.query("EntityCode")
            val list = calendar.filter { !it.date.isBefore(from) && !it.date.isAfter(to) && (club == null || it.entityCode == club) }
            ok(mapOf("Events" to list.sortedBy { it.date }.map { eventJson(it, account.username) }))
        }
    }

    route("GET", "calendar/featuredEvents") { call ->
        signedIn(call) { account ->
            val from = call.query("StartDate")?.let { LocalDate.parse(it, DAY) } ?: LocalDate.MIN
            val to = call.query("EndDate")?.let { LocalDate.parse(it, DAY) } ?: LocalDate.MAX
            val list = calendar.filter { it.featured && !it.date.isBefore(from) && !it.date.isAfter(to) && it.entityCode == account.entityCode }
            ok(mapOf("Events" to list.sortedBy { it.date }.map { eventJson(it, account.username) }))
        }
    }

    route("GET", "event/registrationSettings") { call ->
        signedIn(call) { account ->
            val event = calendar.firstOrNull { it.id.toString() == call.query("EventID") }
                ?: return@signedIn error(404, "Event not found.")
            val registration = registrationOf(account.username, event.id)
            val saved = (account.username to event.id) in savedEvents
            ok(
                mapOf(
                    "CalendarEvent" to eventJson(event, account.username),
                    "Registration" to registration?.let { registrationJson(it, event) },
                    "RegistrationForm" to formJson(event, registration),
                    "CanCancel" to mapOf("CanDo" to (registration != null || saved)),
                    "CanEdit" to mapOf("CanDo" to (registration != null))
                )
            )
        }
    }

    route("POST", "event/register") { call ->
        signedIn(call) { account ->
            val event = eventOf(call.json["EventID"]) ?: return@signedIn error(404, "Event not found.")
            if (!event.registrationRequired) return@signedIn error(400, "This event takes no registration.")
            if (registrationOf(account.username, event.id) != null) return@signedIn error(409, "You are already registered for this event.")
            val request = RegistrationRequest(call.json)
            refusal(event, request, null)?.let { return@signedIn error(409, it) }
            val registration = EventRegistration(
                nextRegistrationId(), account.username, event.id, request.headcount, request.seconds, request.breakouts, request.notes
            )
            eventRegistrations += registration
            reservations += ClubApiServer.Reservation("event-${registration.id}", account.username, "event", eventJson(event, account.username).toMutableMap())
            ok(registrationJson(registration, event))
        }
    }

    route("PUT", "event/updateRegistration") { call ->
        signedIn(call) { account ->
            val event = eventOf(call.json["EventID"]) ?: return@signedIn error(404, "Event not found.")
            val registration = registrationOf(account.username, event.id) ?: return@signedIn error(404, "You are not registered for this event.")
            val request = RegistrationRequest(call.json)
            refusal(event, request, registration)?.let { return@signedIn error(409, it) }
            registration.headcount = request.headcount
            registration.seconds = request.seconds
            registration.breakouts = request.breakouts
            registration.notes = request.notes
            ok(registrationJson(registration, event))
        }
    }

    route("POST", "event/cancelRegistration") { call ->
        signedIn(call) { account ->
            val event = eventOf(call.json["EventID"]) ?: return@signedIn error(404, "Event not found.")
            val registration = registrationOf(account.username, event.id) ?: return@signedIn error(404, "You are not registered for this event.")
            eventRegistrations.remove(registration)
            reservations.removeAll { it.id == "event-${registration.id}" }
            empty()
        }
    }

    route("POST", "calendar/saveEvent") { call ->
        signedIn(call) { account ->
            val event = eventOf(call.json["EventID"]) ?: return@signedIn error(404, "Event not found.")
            if (event.registrationRequired) return@signedIn error(400, "This event needs a registration.")
            if (savedEvents.add(account.username to event.id)) {
                reservations += ClubApiServer.Reservation("saved-event-${event.id}-${account.username}", account.username, "event", eventJson(event, account.username).toMutableMap())
            }
            empty()
        }
    }

    route("POST", "calendar/deleteSavedEvent") { call ->
        signedIn(call) { account ->
            val event = eventOf(call.json["EventID"]) ?: return@signedIn error(404, "Event not found.")
            if (!savedEvents.remove(account.username to event.id)) return@signedIn error(404, "This event is not in your events.")
            reservations.removeAll { it.id == "saved-event-${event.id}-${account.username}" }
            empty()
        }
    }
}

/** A register or update body: the headcount is the breakouts' sum when they are given. */
private class RegistrationRequest(body: Map<String, Any?>) {
    val breakouts: Map<String, Int> = (body["BreakoutHeadcounts"] as? List<*>).orEmpty()
        .filterIsInstance<Map<*, *>>()
        .associate { it["Number"].asInt().toString() to it["Headcount"].asInt() }
    val headcount: Int = if (breakouts.isNotEmpty()) breakouts.values.sum() else body["Headcount"].asInt()
    /** -1 (no time chosen) is kept as 0. */
    val seconds: Int = body["Time"].asInt().coerceAtLeast(0)
    val notes: String = body["Notes"] as? String ?: ""
}

private fun Any?.asInt(): Int = when (this) {
    is Number -> toInt()
    is String -> toIntOrNull() ?: 0
    else -> 0
}

private fun ClubApiServer.eventOf(id: Any?): CalendarEvent? = calendar.firstOrNull { it.id == id.asInt() }

private fun ClubApiServer.registrationOf(username: String, eventId: Int) =
    eventRegistrations.firstOrNull { it.username == username && it.eventId == eventId }

private fun ClubApiServer.nextRegistrationId() = (eventRegistrations.maxOfOrNull { it.id } ?: 9000) + 1

/** Places left of the event, or of one of its times; a registration being changed gives its own back. */
private fun ClubApiServer.placesLeft(event: CalendarEvent, seconds: Int?, except: EventRegistration? = null): Int {
    val taken = eventRegistrations.filter { it.eventId == event.id && it !== except && (seconds == null || it.seconds == seconds) }
        .sumOf { it.headcount }
    return if (seconds == null) event.places - event.takenByOthers - taken
    else (event.times.firstOrNull { it.seconds == seconds }?.places ?: 0) - taken
}

/** Why a registration cannot be made as asked, or null when it can. */
private fun ClubApiServer.refusal(event: CalendarEvent, request: RegistrationRequest, current: EventRegistration?): String? {
    if (request.headcount < 1) return "Register at least one guest."
    if (request.headcount > event.maxPartySize) return "A party can have at most ${event.maxPartySize} guests."
    event.breakouts.firstOrNull { (request.breakouts[it.number] ?: 0) > it.maxCount }?.let {
        return "At most ${it.maxCount} ${it.heading.lowercase()} per party."
    }
    val time = if (event.times.isEmpty()) null else event.times.firstOrNull { it.seconds == request.seconds }
        ?: return "Choose a time for this event."
    val left = placesLeft(event, time?.seconds, current)
    if (left <= 0) return "This event is full."
    if (request.headcount > left) return "Only $left places are left."
    return null
}

private fun ClubApiServer.eventJson(event: CalendarEvent, username: String): Map<String, Any?> {
    val registration = registrationOf(username, event.id)
    val saved = (username to event.id) in savedEvents
    val left = if (event.times.isEmpty()) placesLeft(event, null) else event.times.sumOf { placesLeft(event, it.seconds) }
    val status = when {
        registration != null || saved -> "C"
        !event.registrationRequired || left > 0 -> "S"
        else -> "X"
    }
    val day = event.date.toString()
    val club = clubs[event.entityCode]
    val address = (club?.get("Address") as? List<*>)?.firstOrNull() as? Map<*, *>
    val frontDoor = club?.get("FrontDoor") as? Map<*, *>
    return mapOf(
        "ID" to event.id, "ShortDescription" to event.title, "CalendarTypeDesc" to "Club Calendar",
        "IsFeaturedEvent" to event.featured, "Categ" to event.category, "CategCode" to "",
        "Confirmed" to (registration != null || saved), "RegistrationID" to (registration?.id?.toString() ?: ""),
        "EventDateTime" to "${day}T${event.start}", "EventDateTimeEnd" to "${day}T${event.end}",
        "FullPageText" to event.html, "RegistrationStatusCode" to status,
        "RegistrationStatusText" to if (status == "C") "Confirmed" else if (status == "S") "Open" else "Closed",
        "RegistrationRequired" to event.registrationRequired, "EventType" to "event", "ClubName" to club?.get("Name"),
        "FacilityInfo" to mapOf(
            "AddressLine1" to address?.get("AddressLine1"), "City" to address?.get("City"), "State" to address?.get("StateProvince"),
            "ZipCode" to address?.get("Zip"), "PhoneNumber" to club?.get("ClubLinePhone"), "ContactName" to "Events Desk",
            "Latitude" to frontDoor?.get("Latitude"), "Longitude" to frontDoor?.get("Longitude")
        )
    )
}

private fun registrationJson(registration: EventRegistration, event: CalendarEvent): Map<String, Any?> = mapOf(
    "EventID" to event.id, "RegistrationId" to registration.id, "RegistrationHeadcount" to registration.headcount,
    "Time" to registration.seconds, "Seconds" to registration.seconds, "Notes" to registration.notes,
    "RegistrationTimeDisplay" to (event.times.firstOrNull { it.seconds == registration.seconds }?.label ?: ""),
    "BreakoutHeadcounts" to event.breakouts.map {
        mapOf("Number" to it.number, "Heading" to it.heading, "MaxCount" to it.maxCount, "HeadCount" to (registration.breakouts[it.number] ?: 0))
    }
)

private fun ClubApiServer.formJson(event: CalendarEvent, registration: EventRegistration?): Map<String, Any?> = mapOf(
    "MaximumPartySize" to event.maxPartySize,
    "DisplayNotes" to event.notesLabel.isNotEmpty(), "NotesLabel" to event.notesLabel,
    "RegistrationButtonText" to "Register", "WaitlistActive" to false,
    "AllowEdit" to true, "AllowCancel" to true,
    "EditText" to "until the day before", "CancellationText" to "until the day before",
    "BreakoutHeadcounts" to event.breakouts.map {
        mapOf("Number" to it.number, "Heading" to it.heading, "MinCount" to 0, "MaxCount" to it.maxCount, "HeadCount" to 0)
    },
    "TimeSlotSettings" to mapOf("Times" to if (event.times.isEmpty()) emptyList() else listOf(
        mapOf("MaxHCPerRegistration" to event.maxPartySize, "TimeSlots" to event.times.map {
            val left = placesLeft(event, it.seconds, registration)
            mapOf("Time" to it.label, "Seconds" to it.seconds, "Remaining_Headcount" to left.coerceAtLeast(0), "IsTimeSlotFull" to (left <= 0))
        })
    )),
    "Limits" to mapOf("TotalRegistered" to mapOf("TotalHeadCount" to event.places))
)

/** The calendar every run starts with, dated from today. */
private fun ClubApiServer.seedEvents() {
    val today = LocalDate.now()
    calendar += CalendarEvent(
        501, "C100", "Wine Dinner", 62110, today.plusDays(10), "18:00:00", "22:00:00", featured = true,
        registrationRequired = true, places = 0, maxPartySize = 6,
        times = listOf(EventTime("6:00 PM", 64800, 20), EventTime("8:00 PM", 72000, 20)),
        notesLabel = "Dietary needs", html = "<h1>Wine Dinner</h1><p>Five courses with paired wines.</p>"
    )
    calendar += CalendarEvent(
        502, "C100", "Junior Golf Clinic", 62834, today.plusDays(20), "09:00:00", "12:00:00", featured = false,
        registrationRequired = true, places = 12, maxPartySize = 6,
        breakouts = listOf(EventBreakout("1", "Adults", 2), EventBreakout("2", "Juniors", 4))
    )
    calendar += CalendarEvent(
        503, "C100", "Member Mixer", 62105, today.plusDays(35), "17:00:00", "19:00:00", featured = true,
        registrationRequired = false, places = 0
    )
    calendar += CalendarEvent(
        504, "C100", "Tennis Round Robin", 62107, today.plusDays(5), "08:00:00", "11:00:00", featured = false,
        registrationRequired = true, places = 8, takenByOthers = 6, maxPartySize = 4
    )
    calendar += CalendarEvent(
        505, "C100", "Spa Day", 62109, today.plusDays(12), "10:00:00", "16:00:00", featured = false,
        registrationRequired = true, places = 10, takenByOthers = 10, maxPartySize = 2
    )
    calendar += CalendarEvent(
        506, "C200", "Networking Breakfast", 63924, today.plusDays(15), "07:30:00", "09:00:00", featured = false,
        registrationRequired = true, places = 30, maxPartySize = 2
    )
}
