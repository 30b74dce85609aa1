// Golf routes of the club API stand-in: the clubs' courses and their tee sheets (golf/* for the
// home club, network/golf/* for the network's golf clubs), tee times a member holds while booking
// (the hold runs out), bookings as shared reservations of kind "golf" (in GolfTeeSlot's JSON names,
// so the dashboard's upcoming list shows them; a cancellation frees their places), lotteries,
// waitlists, network benefits, and the club members the player picker lists.
package stubs.club

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.ok

/**
 * A course of a club; its tee times run every [interval] minutes from [first] to [last] (minutes of the day).
 * Where the club offers [multigrab]s, a group larger than a tee time holds books two tee times in a row together.
 */
class GolfCourse(val entityCode: String, val id: String, val name: String, val first: Int = 7 * 60, val last: Int = 14 * 60, val interval: Int = 30,
    val multigrab: Boolean = false)

/** A tee time: up to [capacity] players; the member (dfId) holding it while booking, and until when. */
class GolfSlot(val course: GolfCourse, val date: String, val minute: Int, val capacity: Int = 4) {
    val id get() = "${course.id}-$date-$minute"
    var holder: String? = null
    var holdUntil = 0L
    var holdNo = ""
}

/** Golf state: courses, the tee times made so far, lotteries and their entries, waitlist entries, benefits. */
class GolfState {
    val courses = mutableListOf<GolfCourse>()
    val slots = mutableMapOf<String, GolfSlot>()
    /** Lotteries (GolfLotterySlotModel's JSON names) by course id. */
    val lotteries = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    /** Lottery entries: the member's username and the request body. */
    val lotteryEntries = mutableListOf<Pair<String, Map<String, Any?>>>()
    /** Waitlist entries: the member's username and the request body. */
    val waitlist = mutableListOf<Pair<String, Map<String, Any?>>>()
    /** Network benefits by dfId: membership number, benefit id, name and the rounds it covers. */
    val benefits = mutableMapOf<String, Map<String, Any?>>()
    /** Clubs a member of the key club books for (golf/clusterClubs); the home club alone otherwise. */
    val clusters = mutableMapOf<String, List<String>>()
    /** Minutes a hold lasts, and the server clock's offset from this machine's (tests move it on). */
    var holdMinutes = 10
    var clockOffset = 0L
    var nextNumber = 7000
    fun now() = System.currentTimeMillis() + clockOffset
}

val ClubApiServer.golf: GolfState by StubState { GolfState() }

private const val ISO = "yyyy-MM-dd'T'HH:mm:ss"
private val CLUB_ZONE: TimeZone = TimeZone.getTimeZone("America/Chicago")

internal fun ClubApiServer.golfRoutes() {
    seedGolf()

    route("GET", "golf/clusterClubs") { call ->
        signedIn(call) { account ->
            ok((golf.clusters[account.entityCode] ?: listOf(account.entityCode)).mapNotNull { clubs[it] })
        }
    }
    route("GET", "golf/courseSettings") { call ->
        signedIn(call) { account -> courseSettings(call.query("SelectedEntityCode") ?: account.entityCode, account) }
    }
    route("GET", "network/golf/courseSettings") { call ->
        signedIn(call) { account -> courseSettings(call.query("EntityCode") ?: "", account) }
    }
    route("GET", "golf/teeSheet") { call ->
        signedIn(call) { account ->
            val course = course(call.query("CourseId")) ?: return@signedIn error(404, "Course not found.")
            val date = day(call.query("PlayDate")) ?: return@signedIn error(400, "PlayDate is required.")
            val slots = daySlots(course, date).map { slotJson(it, account) }
            ok(
                mapOf(
                    "AvailableSlots" to slots,
                    // A multigrab is for more players than one tee time holds.
                    "MultigrabThreshold" to if (course.multigrab) "${slots[0]["MaxGroupSize"] as Int + 1}" else "0",
                    "MultigrabPairings" to if (course.multigrab) pairings(slots) else emptyList(),
                    "Lotteries" to golf.lotteries[course.id].orEmpty().filter { (it["StartTime"] as String).startsWith(date) }
                )
            )
        }
    }
    route("GET", "network/golf/teeTimes") { call ->
        signedIn(call) { account ->
            val date = day(call.query("Date")) ?: return@signedIn error(400, "Date is required.")
            ok(mapOf("Courses" to golf.courses.filter { it.entityCode == call.query("EntityCode") }.map { course ->
                mapOf("CourseId" to course.id, "CourseName" to course.name,
                    "AvailableSlots" to daySlots(course, date).filter { open(it) > 0 }.map { slotJson(it, account) })
            }))
        }
    }
    route("PUT", "golf/lockSlot") { call -> signedIn(call) { account -> lock(account, call.json) } }
    route("PUT", "network/golf/lockSlot") { call -> signedIn(call) { account -> lock(account, call.json) } }
    route("PUT", "golf/lockMultigrabSlot") { call ->
        signedIn(call) { account ->
            val body = call.json
            val times = (body["PlayTime"] as? List<*>).orEmpty().map { slot(body["CourseId"], body["PlayDate"], it) ?: return@signedIn error(404, "Tee time not found.") }
            times.firstNotNullOfOrNull { refusal(it, account, 1) }?.let { return@signedIn error(409, it) }
            val number = "T${golf.nextNumber++}"
            times.forEach { hold(it, account, number) }
            ok(mapOf("MultigrabsCount" to times.size.toString(), "TemporaryReservationNo" to number,
                "MultigrabsSlotDetails" to times.map { mapOf("SlotId" to it.id, "RowLockExpiration" to stamp(it.holdUntil)) }))
        }
    }
    route("PUT", "golf/releaseSlot") { call -> signedIn(call) { account -> release(account, call.json) } }
    route("PUT", "network/golf/releaseSlot") { call -> signedIn(call) { account -> release(account, call.json) } }
    route("PUT", "golf/releaseMultigrabSlot") { call ->
        signedIn(call) { account ->
            val body = call.json
            ok((body["PlayTime"] as? List<*>).orEmpty().mapNotNull { slot(body["CourseId"], body["PlayDate"], it) }.map {
                if (it.holder == account.dfId) it.holder = null
                mapOf("SlotId" to it.id, "RowLocked" to false)
            })
        }
    }
    route("POST", "golf/bookReservation") { call -> signedIn(call) { account -> book(account, call.json, call.json) } }
    route("POST", "network/golf/bookReservation") { call -> signedIn(call) { account -> book(account, call.json, call.json) } }
    route("POST", "golf/bookMultigrabReservation") { call ->
        signedIn(call) { account ->
            val details = (call.json["ReservationDetails"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
            // Every tee time is checked before any is booked, so a refusal books none of them.
            for (detail in details) {
                val slot = slot(detail["CourseId"], detail["PlayDate"], detail["PlayTime"]) ?: return@signedIn error(404, "Tee time not found.")
                bookRefusal(slot, account, players(detail).size)?.let { return@signedIn error(409, it) }
            }
            details.forEach { book(account, it, call.json) }
            ok(mapOf("ReservationConfirmationNumber" to call.json["TemporaryReservationNo"]))
        }
    }
    route("POST", "golf/cancelReservation") { call -> signedIn(call) { account -> cancel(account, call.json) } }
    route("POST", "network/golf/cancelReservation") { call -> signedIn(call) { account -> cancel(account, call.json) } }
    route("GET", "golf/reservationDetails") { call -> signedIn(call) { account -> details(account, call, lock = false) } }
    route("GET", "network/golf/reservationDetails") { call -> signedIn(call) { account -> details(account, call, lock = false) } }
    route("GET", "golf/reservationDetailsWithLock") { call -> signedIn(call) { account -> details(account, call, lock = true) } }
    route("GET", "network/golf/reservationDetailsWithLock") { call -> signedIn(call) { account -> details(account, call, lock = true) } }
    route("POST", "golf/updateReservation") { call -> signedIn(call) { account -> update(account, call.json) } }
    route("POST", "network/golf/updateReservation") { call -> signedIn(call) { account -> update(account, call.json) } }
    route("GET", "golf/waitlistDetails") { call ->
        signedIn(call) { account ->
            val course = course(call.query("CourseId")) ?: return@signedIn error(404, "Course not found.")
            val date = day(call.query("PlayDate")) ?: return@signedIn error(400, "PlayDate is required.")
            val listed = golf.waitlist.any { (user, body) -> user == account.username && body["CourseId"] == call.query("CourseId") && day(body["PlayDate"]) == date }
            // A request takes as many players as that day's tee times hold.
            ok(mapOf("IsPlayerOnWaitingList" to if (listed) 1 else 0, "MaxWebPlayers" to daySlots(course, date).maxOf { it.capacity }))
        }
    }
    route("POST", "golf/joinWaitlist") { call ->
        signedIn(call) { account ->
            val body = call.json
            if (course(body["CourseId"]) == null || day(body["PlayDate"]) == null) return@signedIn error(400, "A course and a date are required.")
            if (golf.waitlist.any { (user, entry) -> user == account.username && entry["CourseId"] == body["CourseId"] && day(entry["PlayDate"]) == day(body["PlayDate"]) })
                return@signedIn error(409, "You are already on the waitlist for this day.")
            golf.waitlist.add(account.username to body)
            ok(null)
        }
    }
    route("POST", "golf/enterLottery") { call ->
        signedIn(call) { account ->
            val body = call.json
            val lottery = golf.lotteries.values.flatten().firstOrNull { it["LotteryId"] == body["LotteryId"] }
                ?: return@signedIn error(404, "Lottery not found.")
            val now = golf.now()
            if (now < millis(lottery["OpenDate"]) || now > millis(lottery["CloseDate"])) return@signedIn error(409, "This lottery is not open.")
            if (((body["PlayerCount"] as? Number)?.toInt() ?: 0) < 1) return@signedIn error(400, "A lottery entry needs players.")
            if (golf.lotteryEntries.any { (user, entry) -> user == account.username && entry["LotteryId"] == body["LotteryId"] })
                return@signedIn error(409, "You have already entered this lottery.")
            golf.lotteryEntries.add(account.username to body)
            ok(null)
        }
    }
    route("GET", "network/golf/benefits") { call ->
        signedIn(call) {
            val dfId = call.query("DataFoundationId") ?: ""
            val benefit = golf.benefits[dfId]
            ok(mapOf("EntityCode" to call.query("EntityCode"), "MembershipNumber" to (benefit?.get("MembershipNumber") ?: dfId),
                "BookingMode" to if (benefit != null) "BENEFIT" else "ACCESS_FEE", "AmenityId" to call.query("CourseId"),
                "Benefit" to mapOf("Id" to (benefit?.get("Id") ?: ""), "Name" to (benefit?.get("Name") ?: ""), "Value" to (benefit?.get("Value") ?: 0))))
        }
    }
    // The golf player picker's members: those of the asked club (or the member's own).
    route("GET", "club/members") { call -> signedIn(call) { account -> ok(members(call.query("EntityCode") ?: account.entityCode)) } }
    route("GET", "club/clusterMembers") { call -> signedIn(call) { account -> ok(members(call.query("EntityCode") ?: account.entityCode)) } }
}

private fun ClubApiServer.members(entityCode: String) =
    accounts.values.filter { it.entityCode == entityCode }.map { it.profile }

private fun ClubApiServer.courseSettings(entityCode: String, account: ClubApiServer.Account) = if (clubs[entityCode] == null) {
    error(404, "Club not found.")
} else {
    // The days as the device counts them (its zone, the app's "today"), so a booking of the first day is one the dashboard's upcoming list asks for.
    val days = (0 until 7).map { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(golf.now() + it * DAY) }
    ok(
        mapOf(
            "FirstName" to account.profile["FirstName"], "EntityCode" to entityCode, "AvailableDate" to days,
            "Courses" to golf.courses.filter { it.entityCode == entityCode }.map { mapOf("CourseId" to it.id, "CourseName" to it.name) },
            "Messages" to (clubs[entityCode]?.get("GolfMessages") as? List<*>).orEmpty().map { mapOf("Message" to it) }
        )
    )
}

private fun ClubApiServer.course(id: Any?) = golf.courses.firstOrNull { it.id == id }

/** The tee times of a course on a day (yyyy-MM-dd), made as they are first asked for. */
fun ClubApiServer.daySlots(course: GolfCourse, date: String): List<GolfSlot> =
    (course.first..course.last step course.interval).map { minute ->
        GolfSlot(course, date, minute).let { golf.slots.getOrPut(it.id) { it } }
    }

/** The tee time of a course at a date and a time of any of the app's forms, made if need be. */
fun ClubApiServer.slot(courseId: Any?, date: Any?, time: Any?): GolfSlot? {
    val course = course(courseId) ?: return null
    val day = day(date) ?: return null
    val minute = minute(time) ?: return null
    return daySlots(course, day).firstOrNull { it.minute == minute }
}

private fun ClubApiServer.golfReservations(slot: GolfSlot) =
    reservations.filter { it.kind == "golf" && it.data["SlotId"] == slot.id }

@Suppress("UNCHECKED_CAST")
private fun ClubApiServer.booked(slot: GolfSlot, except: ClubApiServer.Reservation? = null) =
    golfReservations(slot).filter { it !== except }.sumOf { (it.data["Players"] as List<*>).size }

private fun ClubApiServer.open(slot: GolfSlot) = slot.capacity - booked(slot)

private fun ClubApiServer.heldByOther(slot: GolfSlot, account: ClubApiServer.Account) =
    slot.holder != null && slot.holder != account.dfId && slot.holdUntil > golf.now()

/** The tee time in GolfTeeSlot's JSON names, as the member sees it. */
@Suppress("UNCHECKED_CAST")
private fun ClubApiServer.slotJson(slot: GolfSlot, account: ClubApiServer.Account): MutableMap<String, Any?> {
    val names = golfReservations(slot).flatMap { it.data["Players"] as List<Map<String, Any?>> }.map { "${it["Name"] ?: ""} ${it["LastName"] ?: ""}".trim() }
    val open = open(slot)
    return mutableMapOf(
        "SlotId" to slot.id, "CourseName" to slot.course.name, "PlayerNames" to names.joinToString(";"), "DayDate" to slot.date,
        "Time" to clock(slot.minute), "PlaySlotsAvailable" to open, "MinGroupSize" to 1, "MaxGroupSize" to slot.capacity,
        "SplitType" to "A", "SplitHole" to "N", "CourseId" to slot.course.id, "EntityCode" to slot.course.entityCode,
        "Available" to if (open > 0 && !heldByOther(slot, account)) "Y" else "N", "MaxPlayersOnTeeSheet" to slot.capacity.toString(), "LotteryId" to ""
    )
}

/** The tee times paired two by two in order (7:00 with 7:30...); a pair is offered while both are open to the member. */
private fun pairings(slots: List<Map<String, Any?>>) =
    slots.chunked(2).filter { pair -> pair.size == 2 && pair.all { it["Available"] == "Y" } }.map { pair -> pair.map { it["SlotId"] as String } }

/** Why the member cannot hold the tee time for count players, or null when they can. */
private fun ClubApiServer.refusal(slot: GolfSlot, account: ClubApiServer.Account, count: Int): String? = when {
    heldByOther(slot, account) -> "Another member is booking this tee time. Please choose another one."
    open(slot) < 1 || open(slot) < count -> "This tee time is full."
    else -> null
}

private fun ClubApiServer.hold(slot: GolfSlot, account: ClubApiServer.Account, number: String) {
    slot.holder = account.dfId
    slot.holdUntil = golf.now() + golf.holdMinutes * 60_000L
    slot.holdNo = number
}

private fun ClubApiServer.lock(account: ClubApiServer.Account, body: Map<String, Any?>): okhttp3.mockwebserver.MockResponse {
    val slot = slot(body["CourseId"], body["PlayDate"], body["PlayTime"]) ?: return error(404, "Tee time not found.")
    refusal(slot, account, 1)?.let { return error(409, it) }
    hold(slot, account, "T${golf.nextNumber++}")
    return ok(mapOf("SlotId" to slot.id, "RowLockExpiration" to stamp(slot.holdUntil), "RowLockDFId" to account.dfId,
        "RowLocked" to true, "TemporaryReservationNo" to slot.holdNo))
}

private fun ClubApiServer.release(account: ClubApiServer.Account, body: Map<String, Any?>): okhttp3.mockwebserver.MockResponse {
    val slot = slot(body["CourseId"], body["PlayDate"], body["PlayTime"]) ?: return error(404, "Tee time not found.")
    if (slot.holder == account.dfId) slot.holder = null
    return ok(mapOf("SlotId" to slot.id, "RowLocked" to false))
}

/** The players of a booking body (Player1..Player6) that fill a place. */
@Suppress("UNCHECKED_CAST")
private fun players(body: Map<String, Any?>) = (1..6).mapNotNull { body["Player$it"] as? Map<String, Any?> }
    .filter { (it["Type"] as? String).let { type -> !type.isNullOrEmpty() && type != "NONE" } && it["Delete"] != "Y" }

/** Why the member cannot book count players on the tee time, or null when they can. */
private fun ClubApiServer.bookRefusal(slot: GolfSlot, account: ClubApiServer.Account, count: Int): String? = when {
    slot.holder != account.dfId -> "Hold the tee time before booking it."
    slot.holdUntil <= golf.now() -> "Your hold on this tee time has run out. Please choose the tee time again."
    count < 1 -> "A booking needs at least one player."
    open(slot) < count -> "This tee time has only ${open(slot)} places left."
    else -> null
}

private fun ClubApiServer.book(account: ClubApiServer.Account, body: Map<String, Any?>, request: Map<String, Any?>): okhttp3.mockwebserver.MockResponse {
    val slot = slot(body["CourseId"], body["PlayDate"], body["PlayTime"]) ?: return error(404, "Tee time not found.")
    val players = players(body)
    bookRefusal(slot, account, players.size)?.let { return error(409, it) }
    benefitRefusal(players)?.let { return error(409, it) }
    val number = "G${golf.nextNumber++}"
    val data = slotJson(slot, account)
    data["ReservationConfirmationNumber"] = number
    data["Players"] = players
    data["Comments"] = request["Comment"] ?: ""
    data["OriginatingPlayerUserId"] = account.dfId
    reservations.add(ClubApiServer.Reservation(number, account.username, "golf", data))
    slot.holder = null
    refreshSlot(slot)
    return ok(mapOf("ReservationConfirmationNumber" to number))
}

/** A network booking may use a membership's benefit for no more players than its rounds. */
private fun ClubApiServer.benefitRefusal(players: List<Map<String, Any?>>): String? {
    val used = players.mapNotNull { it["BenefitId"] as? String }.filter { it.isNotEmpty() }.groupingBy { it }.eachCount()
    return used.entries.firstOrNull { (id, count) ->
        val rounds = golf.benefits.values.firstOrNull { it["Id"] == id }?.get("Value") as? Int ?: 0
        count > rounds
    }?.let { "The benefit covers fewer players than were given it." }
}

/** Brings the player names and open places the reservations of the tee time carry up to date. */
private fun ClubApiServer.refreshSlot(slot: GolfSlot) {
    golfReservations(slot).forEach { reservation ->
        val owner = accounts[reservation.username] ?: return@forEach
        val fresh = slotJson(slot, owner)
        listOf("PlayerNames", "PlaySlotsAvailable", "Available").forEach { reservation.data[it] = fresh[it] }
    }
}

/** The member's reservation on the tee time: booked by them or with them among its players. */
@Suppress("UNCHECKED_CAST")
private fun ClubApiServer.reservationOn(slot: GolfSlot, account: ClubApiServer.Account) = golfReservations(slot).firstOrNull { reservation ->
    reservation.username == account.username || (reservation.data["Players"] as List<Map<String, Any?>>).any { it["DFId"] == account.dfId }
}

private fun ClubApiServer.cancel(account: ClubApiServer.Account, body: Map<String, Any?>): okhttp3.mockwebserver.MockResponse {
    val slot = slot(body["CourseId"], body["PlayDate"], body["PlayTime"]) ?: return error(404, "Tee time not found.")
    val reservation = reservationOn(slot, account)?.takeIf { it.username == account.username }
        ?: return error(404, "Reservation not found.")
    reservations.remove(reservation)
    refreshSlot(slot)
    return ok(null)
}

@Suppress("UNCHECKED_CAST")
private fun ClubApiServer.details(account: ClubApiServer.Account, call: ClubApiServer.Call, lock: Boolean): okhttp3.mockwebserver.MockResponse {
    val slot = slot(call.query("CourseId"), call.query("PlayDate"), call.query("PlayTime")) ?: return error(404, "Tee time not found.")
    val reservation = reservationOn(slot, account) ?: return error(404, "Reservation not found.")
    if (lock) {
        if (heldByOther(slot, account)) return error(409, "Another member is changing this tee time. Please try again later.")
        hold(slot, account, reservation.id)
    }
    val players = reservation.data["Players"] as List<Map<String, Any?>>
    val detail = mutableMapOf<String, Any?>(
        "ReservationConfirmationNumber" to reservation.id, "Comments" to reservation.data["Comments"],
        "NumberAvailable" to open(slot).toString(), "OriginatingPlayerUserId" to reservation.data["OriginatingPlayerUserId"]
    )
    players.forEachIndexed { index, player -> detail["Player${index + 1}"] = player }
    if (lock) detail["RowLockExpiration"] = stamp(slot.holdUntil)
    return ok(detail)
}

private fun ClubApiServer.update(account: ClubApiServer.Account, body: Map<String, Any?>): okhttp3.mockwebserver.MockResponse {
    val slot = slot(body["CourseId"], body["PlayDate"], body["PlayTime"]) ?: return error(404, "Tee time not found.")
    val reservation = reservationOn(slot, account)?.takeIf { it.id == body["ReservationConfirmationNumber"] }
        ?: return error(404, "Reservation not found.")
    if (slot.holder != account.dfId || slot.holdUntil <= golf.now())
        return error(409, "Your hold on this reservation has run out. Please open it again.")
    val players = players(body)
    if (players.isEmpty()) return error(400, "A booking needs at least one player.")
    if (slot.capacity - booked(slot, except = reservation) < players.size) return error(409, "This tee time has no room for ${players.size} players.")
    benefitRefusal(players)?.let { return error(409, it) }
    reservation.data["Players"] = players
    reservation.data["Comments"] = body["Comment"] ?: ""
    slot.holder = null
    refreshSlot(slot)
    return ok(mapOf("ReservationConfirmationNumber" to reservation.id))
}

/** A date of the app's forms (yyyy/MM/dd, yyyy/M/d, yyyy-MM-dd...) as yyyy-MM-dd. */
private fun day(text: Any?): String? {
    val value = (text as? String)?.trim()?.substringBefore(' ')?.substringBefore('T')?.replace('-', '/') ?: return null
    return try {
        val format = SimpleDateFormat("yyyy/M/d", Locale.US).apply { isLenient = false }
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(format.parse(value)!!)
    } catch (e: Exception) {
        null
    }
}

/** Minutes of the day of "14:05", "2:05 PM" or "14:05:00". */
private fun minute(text: Any?): Int? {
    val value = (text as? String)?.trim() ?: return null
    for (pattern in listOf("h:mm a", "H:mm:ss", "H:mm")) {
        try {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            val cal = Calendar.getInstance().apply { time = format.parse(value)!! }
            return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        } catch (e: Exception) {
        }
    }
    return null
}

private fun clock(minute: Int) = "%d:%02d %s".format(if (minute / 60 % 12 == 0) 12 else minute / 60 % 12, minute % 60, if (minute < 720) "AM" else "PM")

private const val DAY = 24 * 60 * 60 * 1000L

private fun format(pattern: String, millis: Long) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = CLUB_ZONE }.format(millis)

/** A moment as the club's local time (the app reads hold expirations as Chicago time). */
private fun stamp(millis: Long) = format(ISO, millis)

private fun millis(text: Any?): Long = SimpleDateFormat(ISO, Locale.US).apply { timeZone = CLUB_ZONE }.parse(text as String)!!.time

/** Lakeside's two courses (South offers multigrabs) and a lottery a week out, Prairie Creek's and Desert Springs' courses, Jane's network benefit. */
private fun ClubApiServer.seedGolf() {
    golf.courses.addAll(
        listOf(
            GolfCourse("C100", "101", "Lakeside North"), GolfCourse("C100", "102", "Lakeside South", multigrab = true),
            GolfCourse("C300", "301", "Prairie Creek"), GolfCourse("C500", "501", "Desert Springs")
        )
    )
    clubs["C100"]?.put("GolfMessages", listOf("Carts stay on the paths this week."))
    val lotteryDay = format("yyyy-MM-dd", golf.now() + 6 * DAY)
    golf.lotteries["101"] = mutableListOf(
        mapOf(
            "LotteryId" to "L1", "LotteryName" to "Weekend Lottery",
            "OpenDate" to format("yyyy-MM-dd", golf.now() - DAY) + "T08:00:00", "CloseDate" to format("yyyy-MM-dd", golf.now() + 3 * DAY) + "T17:00:00",
            "StartTime" to "${lotteryDay}T07:00:00", "EndTime" to "${lotteryDay}T09:00:00",
            "MinTeamPlayerCount" to "1", "MaxTeamPlayerCount" to "4", "MaxPreferences" to "2", "MaxLotteryGroupCount" to "2",
            "Courses" to listOf(mapOf("CourseId" to "101", "CourseName" to "Lakeside North"), mapOf("CourseId" to "102", "CourseName" to "Lakeside South")),
            "GuestAllowedFlag" to true
        )
    )
    golf.benefits["DF1001"] = mapOf("MembershipNumber" to "M1001", "Id" to "B1", "Name" to "Reciprocal round", "Value" to 1)
}
