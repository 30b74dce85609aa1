// Dining routes of the club API stand-in: the home club's dining (diningv2/*), the v1 dining calls
// (dining/*) and network dining (network/dining/*). Each restaurant seats a fixed number of diners
// per dinner time; bookings of both kinds are shared reservations of kind "dining" (in
// DiningReservationModel's JSON names, plus the v1 "ReservationDate"), so the dashboard's upcoming
// list shows them, and a cancellation frees their seats.
package stubs.club

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.MockResponse
import stubs.club.ClubApiServer.Companion.empty
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.ok

/** A restaurant of a club. Custom fields, headcount groups and blockouts are in the API's JSON names. */
class DiningRestaurant(
    val id: Int,
    val entityCode: String,
    val name: String,
    val description: String,
    var seatsPerTime: Int = 8,
    val minParty: Int = 1,
    val maxParty: Int = 8,
    val allowReservations: Boolean = true,
    val headcounts: List<Map<String, Any?>> = emptyList(),
    val customFields: List<Map<String, Any?>> = emptyList(),
    val specialOccasions: List<Map<String, Any?>> = emptyList(),
    /** Closed-day comments by date (yyyy-MM-dd). */
    val blockouts: MutableMap<String, String> = mutableMapOf()
)

/** The diners a member can pick besides club members (diningv2/userPeople), by username. */
class DiningPeople(
    val dependents: MutableList<Map<String, Any?>> = mutableListOf(),
    val guests: MutableList<Map<String, Any?>> = mutableListOf(),
    val relatedMembers: MutableList<Map<String, Any?>> = mutableListOf()
)

internal val ClubApiServer.diningRestaurants: MutableList<DiningRestaurant> by StubState { mutableListOf() }
internal val ClubApiServer.diningPeople: MutableMap<String, DiningPeople> by StubState { mutableMapOf() }
/** Club members the dining member search finds (UserID, FirstName, LastName, EmailAddress). */
internal val ClubApiServer.diningMembers: MutableList<Map<String, Any?>> by StubState { mutableListOf() }
/** Dining benefits per member id (dfId) at the clubs of the network. */
internal val ClubApiServer.diningBenefits: MutableMap<String, Map<String, Any?>> by StubState { mutableMapOf() }
private val ClubApiServer.diningIds: IntArray by StubState { intArrayOf(5000) }

/** Dinner runs from 5:00 PM to 8:30 PM in half hours; a time is seconds after midnight. */
private val DINNER_TIMES = (0..7).map { 17 * 3600 + it * 1800 }
private const val ISO = "yyyy-MM-dd'T'HH:mm:ss"

private fun display(seconds: Int): String {
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    return "%d:%02d %s".format(if (h % 12 == 0) 12 else h % 12, m, if (h < 12) "AM" else "PM")
}

/** Seconds after midnight of "6:30 PM", "18:30" or "18:30:00"; null when it is none of them. */
private fun seconds(time: String?): Int? {
    if (time == null) return null
    for (pattern in listOf("h:mm a", "HH:mm:ss", "HH:mm")) {
        try {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            val cal = Calendar.getInstance().apply { this.time = format.parse(time.trim())!! }
            return cal.get(Calendar.HOUR_OF_DAY) * 3600 + cal.get(Calendar.MINUTE) * 60
        } catch (e: Exception) {
        }
    }
    return null
}

/** A date as yyyy-MM-dd, from that form or from yyyy/MM/dd. */
private fun isoDate(date: String?): String? = date?.replace('/', '-')?.takeIf { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }

private fun stamp(date: String, seconds: Int) = "%sT%02d:%02d:00".format(date, seconds / 3600, seconds % 3600 / 60)

private fun Any?.asInt(): Int? = when (this) {
    is Number -> toInt()
    is String -> toIntOrNull()
    else -> null
}

internal fun ClubApiServer.diningRoutes() {
    seedDining()

    // Home club (diningv2)
    route("GET", "diningv2/facilityList") { call ->
        signedIn(call) { account -> ok(facilityList(call.query("EntityCode") ?: account.entityCode)) }
    }
    route("GET", "diningv2/availableTimes") { call ->
        val restaurant = restaurant(call.query("FacilityID")) ?: return@route error(404, "Restaurant not found.")
        val date = isoDate(call.query("RequestDate")) ?: return@route error(400, "RequestDate is required.")
        // The home club's search lists only the times that still seat the party.
        ok(slots(restaurant, date, call.query("HeadCount").asInt() ?: 1, onlyOpen = true))
    }
    route("GET", "diningv2/venue") { call ->
        val restaurant = restaurant(call.query("FacilityID")) ?: return@route error(404, "Restaurant not found.")
        ok(mapOf("DiningVenue" to venue(restaurant)))
    }
    route("GET", "diningv2/blockouts") { call -> blockouts(call) }
    route("GET", "diningv2/mealPeriods") { call ->
        val restaurant = restaurant(call.query("FacilityID")) ?: return@route error(404, "Restaurant not found.")
        val date = isoDate(call.query("Date")) ?: return@route error(400, "Date is required.")
        ok(mapOf("Dates" to listOf(mapOf("Date" to date, "MealPeriods" to listOf(dinner(restaurant))))))
    }
    route("GET", "diningv2/canReserve") { call ->
        signedIn(call) {
            val restaurant = restaurant(call.query("FacilityID")) ?: return@signedIn error(404, "Restaurant not found.")
            val refusal = refusal(restaurant, call.query("ReservationDate"), call.query("ReservationTime"), call.query("Headcount").asInt() ?: 0, null)
            ok(mapOf("CanReserve" to (refusal == null), "Message" to (refusal ?: "")))
        }
    }
    route("POST", "diningv2/initiateReservation") { call ->
        signedIn(call) {
            val restaurant = restaurant(call.json["FacilityID"]) ?: return@signedIn error(404, "Restaurant not found.")
            val own = call.json["ReservationID"].asInt()?.takeIf { it != 0 }
            refusal(restaurant, call.json["Date"] as? String, call.json["Time"] as? String, call.json["Headcount"].asInt() ?: 0, own)
                ?.let { return@signedIn error(409, it) }
            // The time is held for ten minutes (New York time, as the lock timer reads it).
            val end = Calendar.getInstance(TimeZone.getTimeZone("America/New_York")).apply { add(Calendar.MINUTE, 10) }
            val format = SimpleDateFormat(ISO, Locale.US).apply { timeZone = TimeZone.getTimeZone("America/New_York") }
            ok(mapOf("EndDateTime" to format.format(end.time), "HoldID" to nextDiningId()))
        }
    }
    route("GET", "diningv2/userPeople") { call ->
        signedIn(call) { account ->
            val people = diningPeople.getOrPut(account.username) { DiningPeople() }
            ok(mapOf("Dependents" to people.dependents, "Guests" to people.guests, "RelatedMembers" to people.relatedMembers))
        }
    }
    route("GET", "diningv2/memberSearch") { call ->
        signedIn(call) {
            val name = call.query("Name")?.trim()?.lowercase() ?: ""
            val found = diningMembers.filter { member ->
                "${member["FirstName"]} ${member["LastName"]}".lowercase().contains(name)
            }
            ok(mapOf("TotalMembers" to found.size, "TotalPages" to 1, "Members" to found))
        }
    }
    route("POST", "diningv2/createDiningReservation") { call -> signedIn(call) { account -> bookHomeDining(account, call.json) } }
    route("POST", "diningv2/updateDiningReservation") { call ->
        signedIn(call) { account ->
            val body = call.json
            val reservation = ownReservation(account, body["ReservationID"]) ?: return@signedIn error(404, "Reservation not found.")
            val restaurant = restaurant(reservation.data["FacilityID"])!!
            val headcount = body["Headcount"].asInt() ?: 0
            val at = reservation.data["ReservationDateTime"] as String
            refusal(restaurant, at.substringBefore('T'), at.substringAfter('T'), headcount, reservation.id.toInt())
                ?.let { return@signedIn error(409, it) }
            missingField(restaurant, body)?.let { return@signedIn error(400, "$it is required.") }
            reservation.data.putAll(homeDetails(restaurant, body, headcount))
            ok(mapOf("Reservation" to reservation.data))
        }
    }
    route("GET", "diningv2/canCancel") { call -> signedIn(call) { account -> ok(mapOf("CanCancel" to changeable(account, call))) } }
    route("GET", "diningv2/canEdit") { call -> signedIn(call) { account -> ok(mapOf("CanEdit" to changeable(account, call))) } }
    route("POST", "diningv2/cancelReservation") { call -> cancel(call) }

    // v1 dining (the home club's old screens and the network's shared calls)
    route("GET", "dining/facilitySettings") { call -> signedIn(call) { account -> ok(facilityList(account.entityCode)) } }
    route("GET", "network/dining/facilitySettings") { call ->
        signedIn(call) { ok(facilityList(call.query("EntityCode") ?: "")) }
    }
    route("GET", "dining/reservationSlots") { call ->
        val restaurant = restaurant(call.query("FacilityID")) ?: return@route error(404, "Restaurant not found.")
        val date = isoDate(call.query("RequestDate")) ?: return@route error(400, "RequestDate is required.")
        // Every time is listed with the seats left; the app greys out the ones that cannot seat the party.
        ok(slots(restaurant, date, 1, onlyOpen = false))
    }
    route("GET", "dining/facilityDetails") { call ->
        val restaurant = restaurant(call.query("FacilityID")) ?: return@route error(404, "Restaurant not found.")
        ok(
            mapOf(
                "Facility" to mapOf(
                    "PartyMaximumSize" to restaurant.maxParty, "PartyMinimumSize" to restaurant.minParty,
                    "ReservationCutOffDays" to 0, "ReservationCutOffDaysHours" to 0, "ReservationCutOffDaysTime" to "",
                    "AdditionalHeadcounts" to restaurant.headcounts, "Img1" to ""
                )
            )
        )
    }
    route("GET", "dining/facilityBlockouts") { call -> blockouts(call) }
    route("POST", "dining/bookReservation") { call ->
        signedIn(call) { account ->
            val (booked, refusal) = bookV1(account, call.json)
            booked?.let { ok(mapOf("Reservation" to it)) } ?: error(409, refusal!!)
        }
    }
    route("POST", "network/dining/bookReservation") { call ->
        signedIn(call) { account ->
            val (booked, refusal) = bookV1(account, call.json)
            booked?.let { ok(it) } ?: error(409, refusal!!)
        }
    }
    route("PUT", "dining/updateReservation") { call ->
        signedIn(call) { account ->
            val body = call.json
            val reservation = ownReservation(account, body["ReservationID"]) ?: return@signedIn error(404, "Reservation not found.")
            val restaurant = restaurant(reservation.data["FacilityID"])!!
            val counts = listOf("Headcount", "Headcount2", "Headcount3", "Headcount4").map { body[it].asInt() }
            val total = counts.filterNotNull().sum()
            val date = isoDate(body["NewReservationDate"] as? String)
            val time = body["NewReservationTime"] as? String
            refusal(restaurant, date, time, total, reservation.id.toInt())?.let { return@signedIn error(409, it) }
            setTime(reservation.data, date!!, seconds(time)!!)
            reservation.data["TotalHeadcount"] = total
            reservation.data["Headcounts"] = groups(restaurant, counts)
            reservation.data["Notes"] = body["Notes"] as? String ?: ""
            ok(mapOf("Reservation" to reservation.data))
        }
    }
    route("GET", "dining/canCancel") { call -> signedIn(call) { account -> ok(mapOf("CanCancel" to changeable(account, call))) } }
    route("GET", "dining/canEdit") { call -> signedIn(call) { account -> ok(mapOf("CanEdit" to changeable(account, call))) } }
    route("POST", "dining/cancelReservation") { call -> cancel(call) }
    route("GET", "network/dining/benefits") { call ->
        signedIn(call) {
            val dfId = call.query("DataFoundationId") ?: ""
            val benefit = diningBenefits[dfId] ?: mapOf("Benefit" to emptyList<Any>())
            ok(mapOf("EntityCode" to (call.query("EntityCode") ?: ""), "MembershipNumber" to dfId, "BookingMode" to "", "AmenityId" to (call.query("FacilityId") ?: "")) + benefit)
        }
    }
}

private fun ClubApiServer.nextDiningId(): Int = ++diningIds[0]

private fun ClubApiServer.restaurant(id: Any?): DiningRestaurant? = id.asInt()?.let { key -> diningRestaurants.firstOrNull { it.id == key } }

private fun ClubApiServer.facilityList(entityCode: String) = mapOf(
    "Data" to diningRestaurants.filter { it.entityCode == entityCode }.map {
        mapOf("ID" to it.id, "Name" to it.name, "Description" to it.description, "AllowReservations" to it.allowReservations)
    }
)

private fun ClubApiServer.clubOf(restaurant: DiningRestaurant) =
    mapOf("ClubName" to (clubs[restaurant.entityCode]?.get("Name") ?: ""), "EntityCode" to restaurant.entityCode)

private fun ClubApiServer.dining(): List<ClubApiServer.Reservation> = reservations.filter { it.kind == "dining" }

/** Diners already seated at the restaurant at that date and time, leaving out one reservation. */
private fun ClubApiServer.seated(restaurant: DiningRestaurant, date: String, time: Int, except: Int?): Int =
    dining().filter {
        it.data["FacilityID"].asInt() == restaurant.id && it.data["ReservationDateTime"] == stamp(date, time) && it.id.toIntOrNull() != except
    }.sumOf { it.data["TotalHeadcount"].asInt() ?: 0 }

/** Why the party cannot be seated then, or null when it can. */
private fun ClubApiServer.refusal(restaurant: DiningRestaurant, date: String?, time: String?, party: Int, except: Int?): String? {
    val day = isoDate(date) ?: return "Choose a date."
    val at = seconds(time)?.takeIf { it in DINNER_TIMES } ?: return "${restaurant.name} does not seat diners at that time."
    if (!restaurant.allowReservations) return "${restaurant.name} does not take reservations."
    if (party < restaurant.minParty || party > restaurant.maxParty) {
        return "${restaurant.name} seats parties of ${restaurant.minParty} to ${restaurant.maxParty}."
    }
    restaurant.blockouts[day]?.let { return it }
    val left = restaurant.seatsPerTime - seated(restaurant, day, at, except)
    return when {
        left <= 0 -> "${display(at)} is full."
        left < party -> "Only $left seats are left at ${display(at)}."
        else -> null
    }
}

private fun ClubApiServer.slots(restaurant: DiningRestaurant, date: String, party: Int, onlyOpen: Boolean): Map<String, Any?> {
    val times = DINNER_TIMES.map { at ->
        val left = (restaurant.seatsPerTime - seated(restaurant, date, at, null)).coerceAtLeast(0)
        mapOf(
            "Remaining_Headcount" to left.toString(), "Time" to at, "IsTimeSlotFull" to (left == 0),
            "TimeDisplay" to display(at), "TimeNotAvailable" to (restaurant.blockouts.containsKey(date) || !restaurant.allowReservations)
        )
    }.filter { !onlyOpen || ((it["Remaining_Headcount"] as String).toInt() >= party && it["TimeNotAvailable"] == false) }
    return mapOf("TimePeriods" to listOf(mapOf("Times" to times, "TimePeriod" to mapOf("MaxTotalHeadcount" to restaurant.seatsPerTime))))
}

private fun ClubApiServer.blockouts(call: ClubApiServer.Call) =
    restaurant(call.query("FacilityID"))?.let { restaurant ->
        val comment = isoDate(call.query("RequestDate"))?.let { restaurant.blockouts[it] }
        ok(mapOf("Blockouts" to listOfNotNull(comment).map { mapOf("Comment" to it) }))
    } ?: error(404, "Restaurant not found.")

private fun venue(restaurant: DiningRestaurant) = mapOf(
    "Attributes" to listOf("Casual"), "Img1" to "", "AllowAnonymous" to false,
    "AdditionalHeadcounts" to restaurant.headcounts, "SpecialOccasions" to restaurant.specialOccasions,
    "CustomFields" to restaurant.customFields, "SeatingPreferences" to emptyList<Any>(),
    "EnableSeatingOptionFields" to false, "PartySizeTooLargeMessage" to "Please call the club for parties over ${restaurant.maxParty}."
)

private fun dinner(restaurant: DiningRestaurant) = mapOf(
    "Description" to "Dinner", "Attributes" to emptyList<String>(),
    "StartTime" to DINNER_TIMES.first(), "EndTime" to DINNER_TIMES.last(),
    "StartTimeDisplay" to display(DINNER_TIMES.first()), "EndTimeDisplay" to display(DINNER_TIMES.last()),
    "PartySizeMin" to restaurant.minParty, "PartySizeMax" to restaurant.maxParty,
    "ShouldInitializeRequest" to true, "AllowMembers" to true, "AllowRelatedMembers" to true,
    "AllowDependents" to true, "AllowGuests" to true
)

/** The label of the first required custom field the request leaves blank, or null. */
private fun missingField(restaurant: DiningRestaurant, body: Map<String, Any?>): String? =
    restaurant.customFields.sortedBy { it["Sequence"].asInt() }.withIndex().firstOrNull { (i, field) ->
        field["Required"] == true && (body["CustomField${i + 1}"] as? String).isNullOrBlank()
    }?.value?.get("FormFieldLabel") as? String

/** The headcount groups of the restaurant with the counts of the request (the first group takes the rest). */
private fun groups(restaurant: DiningRestaurant, counts: List<Int?>): List<Map<String, Any?>> =
    restaurant.headcounts.sortedBy { it["Number"].asInt() }.mapIndexed { i, group -> group + ("Headcount" to (counts.getOrNull(i) ?: 0)) }

/** What a create or update request sets on a home-club reservation. */
private fun homeDetails(restaurant: DiningRestaurant, body: Map<String, Any?>, headcount: Int): Map<String, Any?> {
    val extra = listOf("Headcount2", "Headcount3", "Headcount4").map { body[it].asInt() ?: 0 }
    @Suppress("UNCHECKED_CAST")
    val persons = (body["Persons"] as? List<Map<String, Any?>> ?: emptyList())
        .filter { it["RemovePerson"] != true }
        .map { person -> person.filterValues { it != null }.mapValues { (key, value) -> if (key == "MFID") value.asInt() else value } }
    val fields = restaurant.customFields.sortedBy { it["Sequence"].asInt() }.mapIndexed { i, field ->
        field + ("FieldValue" to (body["CustomField${i + 1}"] as? String ?: ""))
    }
    return mapOf(
        "TotalHeadcount" to headcount,
        "Headcounts" to groups(restaurant, listOf(headcount - extra.sum()) + extra),
        "Persons" to persons,
        "CustomFieldValues" to fields,
        "Notes" to (body["Notes"] as? String ?: ""),
        "SpecialOccasion" to body["SpecialOccasion"].asInt()
    )
}

private fun setTime(data: MutableMap<String, Any?>, date: String, seconds: Int) {
    data["ReservationDateTime"] = stamp(date, seconds)
    data["ReservationDate"] = stamp(date, seconds)
}

private fun ClubApiServer.ownReservation(account: ClubApiServer.Account, id: Any?): ClubApiServer.Reservation? =
    dining().firstOrNull { it.id == id.asInt()?.toString() && it.username == account.username }

/** A member may cancel or change a reservation of their own that has not begun. */
private fun ClubApiServer.changeable(account: ClubApiServer.Account, call: ClubApiServer.Call): Boolean {
    val reservation = ownReservation(account, call.query("ReservationID")) ?: return false
    val at = SimpleDateFormat(ISO, Locale.US).parse(reservation.data["ReservationDateTime"] as String)!!
    return at.after(Calendar.getInstance().time)
}

private fun ClubApiServer.cancel(call: ClubApiServer.Call) = signedIn(call) { account ->
    val reservation = ownReservation(account, call.json["ReservationID"]) ?: return@signedIn error(404, "Reservation not found.")
    if (reservation.data["FacilityID"].asInt() != call.json["FacilityID"].asInt()) return@signedIn error(400, "Wrong restaurant.")
    reservations.remove(reservation)
    empty()
}

/** Books at the home club (diningv2/createDiningReservation's body): the reservation, or why it was refused. */
internal fun ClubApiServer.bookHomeDining(account: ClubApiServer.Account, body: Map<String, Any?>): MockResponse {
    val restaurant = restaurant(body["FacilityID"]) ?: return error(404, "Restaurant not found.")
    val headcount = body["Headcount"].asInt() ?: 0
    val date = body["ReservationDate"] as? String
    refusal(restaurant, date, body["ReservationTime"] as? String, headcount, null)?.let { return error(409, it) }
    missingField(restaurant, body)?.let { return error(400, "$it is required.") }
    val data = mutableMapOf<String, Any?>(
        "ReservationID" to nextDiningId(),
        "FacilityID" to restaurant.id,
        "FacilityName" to restaurant.name,
        "Club" to clubOf(restaurant)
    )
    data.putAll(homeDetails(restaurant, body, headcount))
    setTime(data, isoDate(date)!!, seconds(body["ReservationTime"] as? String)!!)
    reservations.add(ClubApiServer.Reservation(data["ReservationID"].toString(), account.username, "dining", data))
    return ok(mapOf("Reservation" to data))
}

/**
 * Books through the v1 calls: dining/bookReservation (the home club's old screens, time "6:30 PM")
 * and network/dining/bookReservation (another club, time "18:30", with the diners). Returns the
 * reservation in DiningNetworkReservationModel's names, or the reason it was refused.
 */
internal fun ClubApiServer.bookV1(account: ClubApiServer.Account, body: Map<String, Any?>): Pair<Map<String, Any?>?, String?> {
    val restaurant = restaurant(body["FacilityId"] ?: body["FacilityID"]) ?: return null to "Restaurant not found."
    val counts = listOf("Headcount", "Headcount2", "Headcount3", "Headcount4").map { body[it].asInt() }
    val total = counts.filterNotNull().sum()
    val date = isoDate(body["ReservationDate"] as? String)
    val time = body["ReservationTime"] as? String
    refusal(restaurant, date, time, total, null)?.let { return null to it }
    @Suppress("UNCHECKED_CAST")
    val persons = (body["Persons"] as? List<Map<String, Any?>>)?.map {
        mapOf("Name" to (it["Name"] ?: ""), "BenefitName" to (it["BenefitName"] ?: ""), "DataFoundationId" to it["DataFoundationId"])
    } ?: listOf(mapOf("Name" to "${account.profile["FirstName"]} ${account.profile["LastName"]}", "BenefitName" to ""))
    val data = mutableMapOf<String, Any?>(
        "ReservationID" to nextDiningId(), "FacilityID" to restaurant.id, "FacilityName" to restaurant.name,
        "Club" to clubOf(restaurant), "TotalHeadcount" to total, "Headcounts" to groups(restaurant, counts),
        "Persons" to persons, "Notes" to (body["Notes"] as? String ?: ""), "CustomFieldValues" to emptyList<Any>()
    )
    setTime(data, date!!, seconds(time)!!)
    reservations.add(ClubApiServer.Reservation(data["ReservationID"].toString(), account.username, "dining", data))
    return data to null
}

/** Two restaurants at the home club C100, one at C200 (same provider group), one at C400 (outside it); the member's people, club members and benefits. */
private fun ClubApiServer.seedDining() {
    val groups = listOf(
        mapOf("Heading" to "Adults", "Include" to true, "Number" to 1, "Headcount" to 0),
        mapOf("Heading" to "Children", "Include" to true, "Number" to 2, "Headcount" to 0)
    )
    diningRestaurants += DiningRestaurant(
        301, "C100", "The Lakeside Grill", "Steaks and seafood on the water.", seatsPerTime = 8, maxParty = 8,
        headcounts = groups,
        customFields = listOf(
            mapOf("CustomFieldType" to "SEL", "FormFieldLabel" to "Seating", "Sequence" to 1, "Required" to true,
                "Options" to listOf(mapOf("ItemText" to "Indoor", "ItemValue" to "IN"), mapOf("ItemText" to "Patio", "ItemValue" to "OUT")), "FieldValue" to ""),
            mapOf("CustomFieldType" to "T", "FormFieldLabel" to "Allergies", "Sequence" to 2, "Required" to false, "Options" to emptyList<Any>(), "FieldValue" to ""),
            mapOf("CustomFieldType" to "B", "FormFieldLabel" to "High chair", "Sequence" to 3, "Required" to false, "Options" to emptyList<Any>(), "FieldValue" to "")
        ),
        specialOccasions = listOf(
            mapOf("ItemCode" to "BDAY", "ItemDesc" to "Birthday", "ItemKey" to "1"),
            mapOf("ItemCode" to "ANNV", "ItemDesc" to "Anniversary", "ItemKey" to "2")
        )
    )
    diningRestaurants += DiningRestaurant(302, "C100", "Terrace Cafe", "Light lunches and dinners.", seatsPerTime = 4, maxParty = 4, headcounts = groups)
    diningRestaurants += DiningRestaurant(401, "C200", "Harbor Room", "Fine dining downtown.", seatsPerTime = 6, minParty = 2, maxParty = 6, headcounts = groups)
    clubs["C200"]?.put("NetworkBookingAccess", true) // its detail's reservation card opens network dining
    diningRestaurants += DiningRestaurant(501, "C400", "Clubhouse Kitchen", "Grill and salads after the game.", seatsPerTime = 6, headcounts = groups)

    diningPeople["jane.member"] = DiningPeople(
        dependents = mutableListOf(mapOf("MFID" to "2001", "FirstName" to "Lily", "LastName" to "Member", "Email" to "", "PersonType" to "D")),
        guests = mutableListOf(mapOf("MFID" to "3001", "FirstName" to "Sam", "LastName" to "Guest", "Email" to "sam@guests.example", "PersonType" to "N"))
    )
    diningMembers += mapOf("UserID" to 1002, "FirstName" to "Tom", "LastName" to "Rivera", "EmailAddress" to "tom@members.example")
    diningMembers += mapOf("UserID" to 1003, "FirstName" to "Ana", "LastName" to "Lopez", "EmailAddress" to "ana@members.example")
    diningBenefits["DF1001"] = mapOf("Benefit" to listOf(mapOf("Value" to 2)))
    // The member's family, for the network diner pickers (the profile's Spouse and Dependent).
    accounts["jane.member"]?.profile?.let { profile ->
        profile.putIfAbsent("Spouse", mapOf("DFId" to "DF1002", "FirstName" to "John", "LastName" to "Member"))
        profile.putIfAbsent("Dependent", listOf(mapOf("DFId" to "DF1003", "FirstName" to "Lily", "LastName" to "Member")))
    }
}
