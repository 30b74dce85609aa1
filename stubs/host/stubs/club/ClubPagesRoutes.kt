// Club pages routes of the club API stand-in: the club list and the golf / dining network clubs,
// saved clubs (personFavorites, toggleBookmark) and the sign-on tokens of the Golf Connect and
// Order Food web pages. Seeds the clubs the browse screen finds around Dallas and further away.
package stubs.club

import java.util.UUID
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.json
import stubs.club.ClubApiServer.Companion.ok

/** Saved clubs by username, in the order they were saved. */
internal val ClubApiServer.favoriteClubs: MutableMap<String, LinkedHashSet<String>> by StubState { mutableMapOf() }

/** A web sign-on token handed out: which page it is for ("glf" or "qikserve") and for whom. */
class WebToken(val page: String, val username: String, val firstName: String?, val lastName: String?)

/** Tokens handed out by ssoServe/ssoGlfLockerServe and qikServe/jwtToken, by token. */
internal val ClubApiServer.webTokens: MutableMap<String, WebToken> by StubState { mutableMapOf() }

internal fun ClubApiServer.clubPagesRoutes() {
    seedClubPages()

    // The club directory: every club, also for visitors who have not signed in.
    route("GET", "club/list") { ok(clubs.values.toList()) }

    route("GET", "network/golf/clubs") { call ->
        signedIn(call) { ok(networkClubs("Golf")) }
    }

    route("GET", "network/dining/clubs") { call ->
        signedIn(call) { ok(networkClubs("Dining")) }
    }

    // A JSON array of the entity codes the member saved.
    route("GET", "club/personFavorites") { call ->
        signedIn(call) { account -> json(favoriteClubs[account.username]?.toList() ?: emptyList<String>()) }
    }

    // Saves the club, or un-saves it when it is saved; answers the saved codes.
    route("POST", "club/toggleBookmark") { call ->
        signedIn(call) { account ->
            val code = call.json["ClubEntityCode"] as? String
            if (code == null || clubs[code] == null) return@signedIn error(404, "Club not found.")
            val saved = favoriteClubs.getOrPut(account.username) { linkedSetOf() }
            if (!saved.remove(code)) saved.add(code)
            json(saved.toList())
        }
    }

    route("GET", "ssoServe/ssoGlfLockerServe") { call ->
        webToken(call, "glf") { call.query("ClubNumber").isNullOrEmpty() }
    }

    route("GET", "qikServe/jwtToken") { call ->
        webToken(call, "qikserve") { false }
    }
}

/** The clubs that take network bookings of a kind ("Golf" or "Dining"). */
private fun ClubApiServer.networkClubs(kind: String) = clubs.values.filter { club ->
    val settings = club["FacilitySettings"] as? Map<*, *>
    settings?.get(kind) == true && settings["Network"] == true
}

/** {"Token": ...} for the member whose MdmId is asked for; missing says what else the page needs. */
private fun ClubApiServer.webToken(call: ClubApiServer.Call, page: String, missing: () -> Boolean) =
    signedIn(call) { account ->
        if (call.query("MdmId") != account.profile["MdmId"]) return@signedIn error(403, "Not your member id.")
        if (missing()) return@signedIn error(400, "A club number is required.")
        val token = "$page-${UUID.randomUUID()}"
        webTokens[token] = WebToken(page, account.username, call.query("FirstName"), call.query("LastName"))
        json(mapOf("Token" to token))
    }

private fun club(
    code: String, name: String, type: String?, city: String, state: String, lat: String, lng: String,
    golf: Boolean, dining: Boolean
): MutableMap<String, Any?> = mutableMapOf(
    "EntityCode" to code, "Name" to name, "Description" to "$name in $city.",
    "ClubLinePhone" to "555-0${code.drop(1)}", "ImageLinks" to "", "WebsiteURL" to "https://${code.lowercase()}.example",
    "Phone" to mapOf("Number" to "555-1${code.drop(1)}", "Usage" to "Main"),
    "Address" to listOf(
        mapOf("AddressLine1" to "1 ${name.substringBefore(' ')} Way", "City" to city, "StateProvince" to state,
            "Zip" to "75001", "Country" to "US", "GeoLocation" to mapOf("Latitude" to lat, "Longitude" to lng))
    ),
    "FrontDoor" to mapOf("Latitude" to lat, "Longitude" to lng),
    "ParkingLot" to mapOf("Latitude" to lat, "Longitude" to lng),
    "ProviderDetails" to mapOf("ProviderType" to type),
    "FacilitySettings" to mapOf("Golf" to golf, "Dining" to dining, "Network" to true),
    "NetworkTeeBookingAccess" to golf, "NetworkBookingAccess" to dining,
    "AccessMessage" to "Call the club line to book.", "NetworkTeeBookingAccessMessage" to "Call the club line to book."
)

private fun hours(open: String, close: String) = listOf(
    mapOf(
        "DayAndTiming" to listOf(
            mapOf(
                "Timing" to mapOf("StartTime" to open, "EndTime" to close),
                "Monday" to "True", "Tuesday" to "True", "Wednesday" to "True", "Thursday" to "True",
                "Friday" to "True", "Saturday" to "True", "Sunday" to "False"
            )
        )
    )
)

/** Clubs near the home club and in other cities, the home club's amenities, and Jane's saved clubs. */
private fun ClubApiServer.seedClubPages() {
    clubs["C100"]?.apply {
        put("Address", listOf(mapOf("AddressLine1" to "100 Lakeside Drive", "City" to "Dallas", "StateProvince" to "TX", "Zip" to "75201", "Country" to "US")))
        put("Phone", mapOf("Number" to "555-1100", "Usage" to "Main"))
        put("SocialMedia", listOf(mapOf("Code" to "Facebook", "Url" to "https://facebook.example/lakeside")))
        put("QikServeAccess", true)
        put("GolfLockerAccess", true)
        put("PrivateEventFormEnabled", true)
        put(
            "AmenityDetails", listOf(
                mapOf(
                    "Type" to mapOf("Value" to "Golf", "Code" to 1), "Name" to "Lakeside Course",
                    "MobileSummary" to "18 holes along the lake.", "HrsOfOperation" to hours("7:00 AM", "6:00 PM"),
                    "Features" to listOf("Driving range", "Putting green"), "HomeClub" to mapOf("EntityCode" to "C100"),
                    "GolfCourse" to mapOf("Par" to "72", "NumberofHoles" to "18", "YardageLength" to "6900")
                ),
                mapOf(
                    "Type" to mapOf("Value" to "Dining", "Code" to 2), "Name" to "Lakeview Grill",
                    "MobileSummary" to "Lunch and dinner on the terrace.", "HrsOfOperation" to hours("11:00 AM", "10:00 PM"),
                    "Features" to listOf("Terrace", "Private room"), "HomeClub" to mapOf("EntityCode" to "C100")
                )
            )
        )
    }
    clubs["C300"] = club("C300", "Prairie Creek Golf Club", "GOLF_CLUB_DAILY_FEE", "Plano", "TX", "32.9500", "-96.7500", golf = true, dining = true)
    clubs["C400"] = club("C400", "Hill Country Athletic Club", "SPORTS_CLUB", "Austin", "TX", "30.2672", "-97.7431", golf = false, dining = true)
    clubs["C500"] = club("C500", "Desert Springs Golf Club", "GOLF_CLUB_SEMI_PRIVATE", "Scottsdale", "AZ", "33.4942", "-111.9261", golf = true, dining = false)
    clubs["C600"] = club("C600", "Harbor Hotel Club", "HOTEL", "Houston", "TX", "29.7604", "-95.3698", golf = false, dining = true)
    // A club of no known kind: listed by the API, left out by the app.
    clubs["C700"] = club("C700", "Old Mill Society", null, "Dallas", "TX", "32.7900", "-96.8100", golf = false, dining = false)
    favoriteClubs.getOrPut("jane.member") { linkedSetOf() }.addAll(listOf("C200", "C300"))
}
