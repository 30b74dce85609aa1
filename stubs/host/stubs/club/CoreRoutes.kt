// Core routes of the club API stand-in: configuration, version check, user validation and profile,
// club details, provider-group clubs, push token, geofences, check-in status and check-in, PDK key.
package stubs.club

import java.util.UUID
import stubs.club.ClubApiServer.Companion.empty
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.json
import stubs.club.ClubApiServer.Companion.ok

/** What the version check answers: versions below minimumVersion must upgrade. */
class VersionPolicy(var minimumVersion: String = "1.0.0", var latestVersion: String = "2.6.1")

internal val ClubApiServer.versions: VersionPolicy by StubState { VersionPolicy() }

/** The "Features" of GET configuration by name (Golf, Dining, Events, Directory, Billing). */
internal val ClubApiServer.features: MutableMap<String, MutableMap<String, Any?>> by StubState { mutableMapOf() }

/** The invitation key the door-access SDK redeems, one per member (by dfId), made on first ask. */
internal val ClubApiServer.pdkKeys: MutableMap<String, String> by StubState { mutableMapOf() }

/** Compares dotted versions number by number ("2.10" is newer than "2.9"). */
internal fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (d != 0) return d
    }
    return 0
}

internal fun ClubApiServer.coreRoutes() {
    seedCore()

    route("GET", "configuration") {
        json(mapOf("Features" to features))
    }

    route("GET", "status/validateVersion") { call ->
        val version = call.query("Version") ?: "0"
        val met = compareVersions(version, versions.minimumVersion) >= 0
        val newer = compareVersions(version, versions.latestVersion) < 0
        ok(
            mapOf(
                "MinimumVersionMet" to met,
                "NewerVersionAvailable" to newer,
                "Title" to if (met) "A new version is available" else "Update required",
                "Description" to if (met) "Version ${versions.latestVersion} is available."
                else "This version is no longer supported. Please update to ${versions.latestVersion}.",
                "ButtonText" to "Update",
                "ButtonUrl" to "https://play.google.com/store/apps/details?id=brinomex.com.brinomex"
            )
        )
    }

    route("GET", "auth2/validateUser") { call ->
        signedIn(call) { account ->
            ok(
                mapOf(
                    "UserName" to account.username,
                    "User" to account.profile,
                    "AuthorizationToken" to call.header(ClubApiServer.SESSION_HEADER),
                    "TokenExpirationDate" to "2099-12-31T00:00:00"
                )
            )
        }
    }

    route("GET", "member/userProfile") { call ->
        signedIn(call) { account -> ok(account.profile) }
    }

    route("GET", "club/clubDetails") { call ->
        val club = clubs[call.query("EntityCode")] ?: return@route error(404, "Club not found.")
        ok(club)
    }

    route("GET", "providerGroups/listByClub") { call ->
        signedIn(call) { account ->
            @Suppress("UNCHECKED_CAST")
            val groups = clubs[account.entityCode]?.get("ProviderGroupIDs") as? List<String> ?: emptyList()
            val list = clubs.values.filter { club ->
                (club["ProviderGroupIDs"] as? List<*>)?.any { it in groups } == true
            }.map { mapOf("EntityCode" to it["EntityCode"], "Name" to it["Name"], "ProviderGroupIDs" to it["ProviderGroupIDs"]) }
            json(mapOf("Clubs" to list))
        }
    }

    route("POST", "auth2/updatePushToken") { call ->
        signedIn(call) { account ->
            val token = call.json["PushToken"] as? String
            if (token.isNullOrEmpty()) return@signedIn error(400, "PushToken is required.")
            account.pushToken = token
            empty()
        }
    }

    route("GET", "geofence/definitions") { call ->
        ok(clubs[call.query("EntityCode")]?.let { geoDefinition(it) }?.let { listOf(it) } ?: emptyList<Any>())
    }

    route("GET", "geofence/all") { call ->
        signedIn(call) { json(clubs.values.mapNotNull { geoDefinition(it) }) }
    }

    route("GET", "geofence/enterGeofence") { call ->
        signedIn(call) { account ->
            val club = clubs[call.query("id")] ?: return@signedIn error(404, "Club not found.")
            geofenceEntries.add(account.username to club["EntityCode"] as String)
            empty()
        }
    }

    route("GET", "club/checkin-status") { call ->
        signedIn(call) { account ->
            val code = call.query("clubEntityCode")
            if (code == null || clubs[code] == null) return@signedIn error(404, "Club not found.")
            // Once checked in, or once the member said "not interested", the club stops asking.
            json(mapOf("canCheckIn" to checkIns.none { it.username == account.username && it.entityCode == code }))
        }
    }

    route("POST", "club/checkIn") { call ->
        signedIn(call) { account ->
            val code = call.json["clubEntityCode"] as? String
            val club = code?.let { clubs[it] } ?: return@signedIn error(404, "Club not found.")
            val deferred = call.json["shouldDeferCheckIn"] == true
            checkIns.add(ClubApiServer.CheckIn(account.username, code, call.json["checkInMethod"] as? String ?: "", deferred))
            json(
                mapOf(
                    "STATUS" to 1,
                    "MESSAGE" to if (deferred) "Check-in skipped." else "You are checked in.",
                    "CLUB_NAME" to club["Name"]
                )
            )
        }
    }

    route("GET", "pdk/key") { call ->
        signedIn(call) { account ->
            if (call.query("DataFoundationId") != account.dfId) return@signedIn error(403, "Not your member id.")
            json(mapOf("PdkKey" to pdkKeys.getOrPut(account.dfId) { UUID.randomUUID().toString() }))
        }
    }
}

/** (username, entity code) of each geofence arrival the app reported. */
internal val ClubApiServer.geofenceEntries: MutableList<Pair<String, String>> by StubState { mutableListOf() }

private fun geoDefinition(club: Map<String, Any?>): Map<String, Any?>? {
    val center = club["GeoCenter"] ?: return null
    return mapOf("clubEntityCode" to club["EntityCode"], "clubName" to club["Name"], "geoCenter" to center, "geoRadius" to club["GeoRadius"])
}

/** The member and clubs every run starts with. */
private fun ClubApiServer.seedCore() {
    clubs["C100"] = mutableMapOf(
        "EntityCode" to "C100", "Name" to "Lakeside Country Club", "Description" to "A golf and dining club by the lake.",
        "ClubLinePhone" to "555-0100", "ImageLinks" to "", "WebsiteURL" to "https://lakeside.example",
        "FrontDoor" to mapOf("Latitude" to "32.7767", "Longitude" to "-96.7970"),
        "ParkingLot" to mapOf("Latitude" to "32.7767", "Longitude" to "-96.7970"),
        "ProviderDetails" to mapOf("ProviderType" to "GOLF_CLUB_PRIVATE"),
        "FacilitySettings" to mapOf("Golf" to true, "Dining" to true, "Network" to true),
        "PDKAccess" to true,
        "ProviderGroupIDs" to listOf("PG1"),
        "GeoCenter" to mapOf("latitude" to 32.7767, "longitude" to -96.7970), "GeoRadius" to 200.0
    )
    clubs["C200"] = mutableMapOf(
        "EntityCode" to "C200", "Name" to "Downtown City Club", "Description" to "A business club downtown.",
        "ClubLinePhone" to "555-0200", "ImageLinks" to "",
        "FrontDoor" to mapOf("Latitude" to "32.7800", "Longitude" to "-96.8000"),
        "ParkingLot" to mapOf("Latitude" to "32.7800", "Longitude" to "-96.8000"),
        "ProviderDetails" to mapOf("ProviderType" to "BUSINESS_CLUB"),
        "FacilitySettings" to mapOf("Golf" to false, "Dining" to true, "Network" to true),
        "ProviderGroupIDs" to listOf("PG1"),
        "GeoCenter" to mapOf("latitude" to 32.7800, "longitude" to -96.8000), "GeoRadius" to 150.0
    )
    val member = ClubApiServer.Account("jane.member", "Secret123!", "DF1001", "DFB1001", "C100")
    member.profile.putAll(
        mapOf(
            "DFId" to member.dfId, "UserName" to member.username, "FirstName" to "Jane", "LastName" to "Member",
            "EntityCode" to "C100", "MdmId" to "MDM1001", "UserID" to 1001,
            "Email" to listOf(mapOf("Email" to "jane@members.example"))
        )
    )
    accounts[member.username] = member
}
