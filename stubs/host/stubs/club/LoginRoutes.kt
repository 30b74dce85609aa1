// Login routes of the club API stand-in: sign in (password, or a pending temporary code), forgot
// password (issues a temporary code, "mailed" to the outbox), change password (takes the code's
// session once), logout and account registration (the club list it offers is ClubPagesRoutes').
package stubs.club

import java.util.UUID
import kotlin.random.Random
import stubs.club.ClubApiServer.Companion.empty
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.json
import stubs.club.ClubApiServer.Companion.ok

/** Pending temporary codes of forgot password, by username; a code works until the password changes. */
internal val ClubApiServer.resetCodes: MutableMap<String, String> by StubState { mutableMapOf() }

/** The mails the API sent (to, text): each forgot-password request mails its code. */
val ClubApiServer.outbox: MutableList<Pair<String, String>> by StubState { mutableListOf() }

internal fun ClubApiServer.loginRoutes() {
    route("POST", "auth2/login") { call ->
        val username = call.json["UserName"] as? String ?: ""
        val password = call.json["Password"] as? String ?: ""
        val account = accounts[username]
        if (account == null || (password != account.password && password != resetCodes[username])) {
            return@route error(401, "The username or password is incorrect.")
        }
        json(loginPayload(account))
            .setHeader(ClubApiServer.SESSION_HEADER, openSession(account))
            .setHeader(ClubApiServer.XSRF_HEADER, UUID.randomUUID().toString())
    }

    route("POST", "auth2/forgotPassword") { call ->
        val username = call.json["UserName"] as? String ?: ""
        val email = call.json["EmailAddress"] as? String ?: ""
        val account = accounts[username]
        if (account == null || emailsOf(account).none { it.equals(email, ignoreCase = true) }) {
            return@route error(404, "No account matches this username and email address.")
        }
        val code = Random.nextInt(100000, 1000000).toString()
        resetCodes[username] = code
        outbox.add(email to "Your temporary code is $code")
        empty()
    }

    route("POST", "auth2/changePassword") { call ->
        signedIn(call) { account ->
            val newPassword = call.json["NewPassword"] as? String ?: ""
            if (newPassword.isEmpty()) return@signedIn error(400, "NewPassword is required.")
            account.password = newPassword
            resetCodes.remove(account.username)
            empty()
        }
    }

    route("POST", "auth2/logout") { call ->
        signedIn(call) {
            sessions.remove(call.header(ClubApiServer.SESSION_HEADER))
            ok(true)
        }
    }

    route("POST", "auth2/registerUser") { call ->
        val body = call.json
        val username = body["UserName"] as? String ?: ""
        val entityCode = body["EntityCode"] as? String ?: ""
        when {
            username.isEmpty() || (body["Password"] as? String).isNullOrEmpty() -> return@route error(400, "Username and password are required.")
            accounts.containsKey(username) -> return@route error(409, "This username is already taken.")
            clubs[entityCode] == null -> return@route error(404, "Club not found.")
        }
        val number = accounts.size + 1001
        val account = ClubApiServer.Account(username, body["Password"] as String, "DF$number", "DFB$number", entityCode)
        account.profile.putAll(
            mapOf(
                "DFId" to account.dfId, "UserName" to username, "FirstName" to body["FirstName"],
                "LastName" to body["LastName"], "EntityCode" to entityCode, "UserID" to number,
                "Members" to listOf(mapOf("MembershipNumber" to body["AccountNumber"], "HomeClubName" to clubs[entityCode]?.get("Name")))
            )
        )
        accounts[username] = account
        json(loginPayload(account))
    }
}

@Suppress("UNCHECKED_CAST")
private fun emailsOf(account: ClubApiServer.Account): List<String> =
    (account.profile["Email"] as? List<Map<String, Any?>>)?.mapNotNull { it["Email"] as? String } ?: emptyList()

/** The body of a sign-in or a registration (LoginResponse's JSON names). */
private fun loginPayload(account: ClubApiServer.Account): Map<String, Any?> = mapOf(
    "Username" to account.username,
    "MembersFirstToken" to UUID.randomUUID().toString(),
    "MembersFirstTokenExpirationDate" to "2099-12-31T00:00:00",
    "DataFoundationId" to account.dfId,
    "DataFoundationBillingId" to account.dfBillingId,
    "TravelMember" to account.travelMember
)

