// Dashboard routes of the club API stand-in: the member's upcoming reservations (from the shared
// reservations the areas' bookings create), the club's messages and the member perks of the
// marketplace. The featured events of the upcoming tab are EventRoutes' calendar.
package stubs.club

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.json
import stubs.club.ClubApiServer.Companion.ok

/** Messages by club entity code (MessageModel's JSON names: Id, Type, Title, Body, Url, PublishDate). */
val ClubApiServer.messages: MutableMap<String, MutableList<Map<String, Any?>>> by StubState { mutableMapOf() }

/** Marketplace items by club entity code (MarketItem's JSON names). */
val ClubApiServer.marketItems: MutableMap<String, MutableList<Map<String, Any?>>> by StubState { mutableMapOf() }

/** Where each kind of reservation goes in DashboardResponse, and the field its date is in. */
private val reservationKinds = mapOf(
    "event" to ("EventRegistrations" to "EventDateTime"),
    "dining" to ("DiningReservations" to "ReservationDateTime"),
    "golf" to ("TeeTimes" to "DayDate"),
    "court" to ("CourtReservations" to "Start")
)

internal fun ClubApiServer.dashboardRoutes() {
    seedDashboard()

    route("GET", "dashboard/myReservations") { call ->
        signedIn(call) { account ->
            val start = parseDay(call.query("StartDate")) ?: return@signedIn error(400, "StartDate is required.")
            val end = parseDay(call.query("EndDate")) ?: return@signedIn error(400, "EndDate is required.")
            val mine = reservations.filter { it.username == account.username }
            ok(reservationKinds.values.associate { (key, dateField) ->
                key to mine.filter { reservationKinds[it.kind]?.first == key }
                    .filter { inWindow(it.data[dateField] as? String, start, end) }
                    .map { it.data }
            })
        }
    }


    route("GET", "message/list") { call ->
        signedIn(call) { account -> ok(messages[account.entityCode].orEmpty()) }
    }

    route("GET", "dashboard/marketplace") { call ->
        signedIn(call) { json(marketItems[call.query("ClubEntityCode")].orEmpty()) }
    }
}

/** A request date (MM/dd/yyyy) as the start of that day. */
private fun parseDay(text: String?): Date? = text?.let {
    try { SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(it) } catch (e: ParseException) { null }
}

/** Whether a date of the data (ISO, with or without time) falls on a day from start to end; undated data does. */
private fun inWindow(text: String?, start: Date, end: Date): Boolean {
    if (text.isNullOrEmpty()) return true
    val date = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        try { SimpleDateFormat(pattern, Locale.US).parse(text) } catch (e: ParseException) { null }
    } ?: return true
    return !date.before(start) && date.before(Date(end.time + 24L * 60 * 60 * 1000))
}

/** Lakeside's messages and perks. */
private fun ClubApiServer.seedDashboard() {
    messages["C100"] = mutableListOf(
        mapOf("Id" to "M1", "Type" to "GENERAL", "Title" to "Pool opening", "Body" to "The pool opens this Saturday at 9 am.",
            "Url" to "", "PublishDate" to "2025-05-01T09:00:00"),
        mapOf("Id" to "M2", "Type" to "GENERAL", "Title" to "Spring gala", "Body" to "Tickets for the spring gala are on sale.",
            "Url" to "https://lakeside.example/gala", "PublishDate" to "2025-05-03T10:00:00"),
        mapOf("Id" to "M3", "Type" to "GEOFENCE", "Title" to "Welcome to Lakeside", "Body" to "Check in at the front desk.",
            "Url" to "", "PublishDate" to "2025-05-04T08:30:00")
    )
    marketItems["C100"] = mutableListOf(
        mapOf("MarketId" to "1", "Title" to "Travel", "Subtitle" to "Member travel rates", "Body" to "Resorts and hotels for members.",
            "DisplayType" to "Large", "HomeTab" to false),
        mapOf("MarketId" to "10", "Title" to "Pro Shop", "Subtitle" to "Shop online", "Body" to "Clubs, balls and apparel.",
            "DisplayType" to "Small", "HomeTab" to false),
        mapOf("MarketId" to "20", "Title" to "Wine Club", "Subtitle" to "Monthly selection", "Body" to "A case of wine each month.",
            "Url" to "https://wine.example/members", "DisplayType" to "Small", "HomeTab" to false)
    )
}
