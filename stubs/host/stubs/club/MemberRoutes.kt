// Member routes of the club API stand-in: profile updates, the profile photo (upload, delete and
// the picture itself) and the club's member directory (club/searchMembers, paged, by last name).
package stubs.club

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import stubs.club.ClubApiServer.Companion.empty
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.ok

/** Uploaded profile photos by username: (file name, JPEG bytes). */
val ClubApiServer.photos: MutableMap<String, Pair<String, ByteArray>> by StubState { mutableMapOf() }

internal fun ClubApiServer.memberRoutes() {
    seedMembers()

    route("POST", "member/updateUserProfile") { call ->
        signedIn(call) { account ->
            val body = call.json
            val profile = account.profile
            for (key in listOf("Address", "Phone", "Email")) {
                body[key]?.let { profile[key] = it }
            }
            @Suppress("UNCHECKED_CAST")
            (body["Profile"] as? Map<String, Any?>)?.get("GHIN")?.let { ghin ->
                profile["Profile"] = ((profile["Profile"] as? Map<String, Any?>).orEmpty() + ("GHIN" to ghin))
            }
            @Suppress("UNCHECKED_CAST")
            (body["PrivacySettings"] as? Map<String, Any?>)?.let { values ->
                profile["PrivacySettings"] = (profile["PrivacySettings"] as? List<Map<String, Any?>>).orEmpty()
                    .map { setting -> if (setting["Code"] in values) setting + ("Value" to values[setting["Code"]]) else setting }
            }
            ok(true)
        }
    }

    route("POST", "member/uploadPhoto") { call ->
        signedIn(call) { account ->
            val name = call.header("filename") ?: return@signedIn error(400, "filename is required.")
            val bytes = call.recorded.body.clone().readByteArray()
            if (bytes.isEmpty()) return@signedIn error(400, "The picture is empty.")
            photos[account.username] = name to bytes
            setPhotoUrl(account, call.recorded.requestUrl?.newBuilder("photo?name=$name")?.build().toString())
            empty()
        }
    }

    route("POST", "member/deletePhoto") { call ->
        signedIn(call) { account ->
            photos.remove(account.username) ?: return@signedIn error(404, "There is no photo to delete.")
            setPhotoUrl(account, "")
            empty()
        }
    }

    route("GET", "member/photo") { call ->
        val photo = photos.values.firstOrNull { it.first == call.query("name") } ?: return@route error(404, "No such photo.")
        MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(photo.second))
    }

    route("GET", "club/searchMembers") { call ->
        signedIn(call) { account ->
            val offset = call.query("Offset")?.toIntOrNull() ?: 0
            val limit = call.query("Limit")?.toIntOrNull() ?: Int.MAX_VALUE
            val members = accounts.values.filter { it.entityCode == account.entityCode }
                .sortedWith(compareBy({ it.profile["LastName"] as? String ?: "" }, { it.profile["FirstName"] as? String ?: "" }))
                .map { it.profile }
            ok(members.drop(offset).take(limit))
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun setPhotoUrl(account: ClubApiServer.Account, url: String) {
    account.profile["Profile"] = (account.profile["Profile"] as? Map<String, Any?>).orEmpty() +
        mapOf("ImgUrl" to url, "ImgThumbnailUrl" to url)
}

/** Fellow members of Lakeside (C100) for the directory, and the signed-in member's own details. */
private fun ClubApiServer.seedMembers() {
    fun member(username: String, first: String, last: String, profile: Map<String, Any?>, address: List<Map<String, Any?>>) {
        val number = 2000 + accounts.size
        val account = ClubApiServer.Account(username, "Member$number!", "DF$number", "DFB$number", "C100")
        account.profile.putAll(
            mapOf(
                "DFId" to account.dfId, "UserName" to username, "FirstName" to first, "LastName" to last,
                "EntityCode" to "C100", "UserID" to number, "Profile" to profile, "Address" to address,
                "Email" to listOf(mapOf("Email" to "$username@members.example", "Usage" to "Home")),
                "Phone" to listOf(mapOf("Number" to "214555${number}", "Usage" to "Home", "Type" to "Mobile")),
                "Members" to listOf(mapOf("MembershipNumber" to "M$number", "HomeClubName" to "Lakeside Country Club"))
            )
        )
        accounts[username] = account
    }
    member(
        "tom.baker", "Tom", "Baker",
        mapOf("AlmaMater" to "State University", "MembersCompany" to "Baker Logistics", "CompanyPositionOrTitle" to "Founder",
            "MembersIndustry" to "Transportation", "Profession" to "Executive", "GHIN" to "1234567", "Handicap" to "12.4"),
        listOf(address("Business", "100 Commerce St", "Dallas", "TX"), address("Home", "12 Elm Ave", "Plano", "TX"))
    )
    member(
        "ana.garcia", "Ana", "Garcia",
        mapOf("AlmaMater" to "Lakeview College", "MembersCompany" to "Garcia Dental", "CompanyPositionOrTitle" to "Dentist",
            "MembersIndustry" to "Healthcare", "Profession" to "Dentist"),
        listOf(address("Home", "8 Oak Ln", "Frisco", "TX"))
    )
    member(
        "sam.adams", "Sam", "Adams",
        mapOf("AlmaMater" to "State University", "MembersCompany" to "Adams & Co", "CompanyPositionOrTitle" to "Partner",
            "MembersIndustry" to "Law", "Profession" to "Attorney"),
        listOf(address("Business", "300 Main St", "Dallas", "TX"))
    )
    accounts["jane.member"]?.profile?.putAll(
        mapOf(
            "Members" to listOf(mapOf("MembershipNumber" to "M1001", "HomeClubName" to "Lakeside Country Club", "MembershipJoinDate" to "2015-04-01T00:00:00")),
            "Profile" to mapOf("GHIN" to "7654321", "Handicap" to "8.1", "AlmaMater" to "Lakeview College"),
            "PrivacySettings" to listOf(mapOf("DisplayName" to "Show me in the directory", "Value" to true, "Code" to "DIRECTORY")),
            "Address" to listOf(address("Home", "5 Lake Dr", "Dallas", "TX"))
        )
    )
}

private fun address(type: String, line: String, city: String, state: String): Map<String, Any?> = mapOf(
    "AddressType" to type, "AddressLine1" to line, "City" to city, "StateProvince" to state, "Zip" to "75201",
    "Country" to "US", "IsBilling" to false, "IsMailing" to (type == "Home")
)
