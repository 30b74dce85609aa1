// Refer a member and contact a private event: routes of the club API stand-in that take a form
// (member/referMember, club/privateEvent), refuse incomplete ones and keep what was sent.
package stubs.club

import stubs.club.ClubApiServer.Companion.empty
import stubs.club.ClubApiServer.Companion.error

/** A form a member sent (by username), in the request's JSON names. */
class SentForm(val username: String, val fields: Map<String, Any?>)

internal val ClubApiServer.referrals: MutableList<SentForm> by StubState { mutableListOf() }
internal val ClubApiServer.eventEnquiries: MutableList<SentForm> by StubState { mutableListOf() }

private val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")

internal fun ClubApiServer.referContactRoutes() {
    route("POST", "member/referMember") { call ->
        signedIn(call) { account ->
            val form = call.json
            val blank = listOf("FirstName", "LastName", "Phone", "Email").filter { (form[it] as? String).isNullOrBlank() }
            when {
                blank.isNotEmpty() -> error(400, "Please fill in ${blank.joinToString(", ")}.")
                !(form["Email"] as String).matches(EMAIL) -> error(400, "The e-mail address is not valid.")
                !(form["Phone"] as String).matches(Regex("""\d{10}""")) -> error(400, "The phone number must have 10 digits.")
                clubs[form["EntityCode"]] == null -> error(404, "Club not found.")
                else -> empty().also { referrals.add(SentForm(account.username, form)) }
            }
        }
    }

    route("POST", "club/privateEvent") { call ->
        signedIn(call) { account ->
            val form = call.json
            val blank = listOf("EventType", "email", "ProposedEventDate").filter { (form[it] as? String).isNullOrBlank() }
            when {
                blank.isNotEmpty() -> error(400, "Please fill in ${blank.joinToString(", ")}.")
                clubs[form["EntityCode"]] == null -> error(404, "Club not found.")
                ((form["NoOfAttendees"] as? Double) ?: 0.0) < 1 -> error(400, "The number of attendees must be at least 1.")
                !(form["ProposedEventDate"] as String).matches(Regex("""\d{4}/\d{2}/\d{2}""")) ->
                    error(400, "The proposed date is not valid.")
                else -> empty().also { eventEnquiries.add(SentForm(account.username, form)) }
            }
        }
    }
}
