// Trusted members routes of the club API stand-in (network/*): a member adds another member of the
// network by e-mail (a pending request), sees the members they added with each request's status, and
// the members who added them and were approved; they can delete their own requests and revoke an
// approval given to another member.
package stubs.club

import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.ok

/** A request from one member (username) to trust another (by dfId); status PENDING, APPROVED or REJECTED. */
class BuddyLink(val from: String, val toDfId: String, var status: String)

internal val ClubApiServer.buddyLinks: MutableList<BuddyLink> by StubState { mutableListOf() }

internal fun ClubApiServer.trustedMembersRoutes() {
    seedTrustedMembers()

    // The members I added, with the status of each request.
    route("GET", "network/buddyList") { call ->
        signedIn(call) { account -> ok(buddyList(account)) }
    }

    // The members who added me and were approved.
    route("GET", "network/approvedBuddies") { call ->
        signedIn(call) { account -> ok(approvedBuddies(account)) }
    }

    route("GET", "network/searchBuddy") { call ->
        signedIn(call) { _ ->
            val email = call.query("Email")?.trim().orEmpty()
            val club = call.query("EntityCode")
            if (clubs[club] == null) return@signedIn error(404, "Club not found.")
            val found = accounts.values.filter { member -> member.entityCode == club && emails(member).any { it.equals(email, true) } }
            if (found.isEmpty()) return@signedIn error(404, "No member with the e-mail address $email was found at this club.")
            ok(found.map { mapOf("FirstName" to it.profile["FirstName"], "LastName" to it.profile["LastName"], "DFId" to it.dfId) })
        }
    }

    route("POST", "network/addBuddy") { call ->
        signedIn(call) { account ->
            val dfId = call.json["BuddyDataFoundationId"] as? String
            if (dfId == null || accounts.values.none { it.dfId == dfId }) return@signedIn error(404, "Member not found.")
            if (dfId == account.dfId) return@signedIn error(400, "You cannot add yourself.")
            if (buddyLinks.any { it.from == account.username && it.toDfId == dfId }) {
                return@signedIn error(409, "You have already sent this member a request.")
            }
            buddyLinks.add(BuddyLink(account.username, dfId, "PENDING"))
            ok(true)
        }
    }

    route("POST", "network/deleteBuddy") { call ->
        signedIn(call) { account ->
            val dfId = call.json["BuddyDataFoundationId"] as? String
            if (!buddyLinks.removeAll { it.from == account.username && it.toDfId == dfId }) {
                return@signedIn error(404, "This member is not one of your trusted members.")
            }
            ok(buddyList(account))
        }
    }

    // The member who added me keeps the request, now rejected (their list shows it as pending).
    route("POST", "network/revokeApprovedBuddy") { call ->
        signedIn(call) { account ->
            val dfId = call.json["RevokedDataFoundationId"] as? String
            val link = buddyLinks.firstOrNull { link ->
                link.toDfId == account.dfId && link.status == "APPROVED" && accounts[link.from]?.dfId == dfId
            } ?: return@signedIn error(404, "This member has no approval to revoke.")
            link.status = "REJECTED"
            ok(approvedBuddies(account))
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun emails(account: ClubApiServer.Account): List<String> =
    (account.profile["Email"] as? List<Map<String, Any?>>).orEmpty().mapNotNull { it["Email"] as? String }

/** A member as TrustedMemberModel's JSON names, with a request status. */
private fun ClubApiServer.trustedMember(member: ClubApiServer.Account, status: String): Map<String, Any?> = mapOf(
    "DFId" to member.dfId, "FirstName" to member.profile["FirstName"], "LastName" to member.profile["LastName"],
    "Email" to member.profile["Email"], "EntityCode" to member.entityCode, "ClubName" to clubs[member.entityCode]?.get("Name"),
    "Status" to status
)

private fun ClubApiServer.buddyList(account: ClubApiServer.Account) = buddyLinks.filter { it.from == account.username }
    .mapNotNull { link -> accounts.values.firstOrNull { it.dfId == link.toDfId }?.let { trustedMember(it, link.status) } }

private fun ClubApiServer.approvedBuddies(account: ClubApiServer.Account) =
    buddyLinks.filter { it.toDfId == account.dfId && it.status == "APPROVED" }
        .mapNotNull { link -> accounts[link.from]?.let { trustedMember(it, link.status) } }

/**
 * A member of the other club (Downtown City Club) to add; Jane trusts Tom (approved) and has asked
 * Ana (pending); Sam added Jane and was approved.
 */
private fun ClubApiServer.seedTrustedMembers() {
    val lee = ClubApiServer.Account("lee.chen", "Member3001!", "DF3001", "DFB3001", "C200")
    lee.profile.putAll(
        mapOf(
            "DFId" to lee.dfId, "UserName" to lee.username, "FirstName" to "Lee", "LastName" to "Chen", "EntityCode" to "C200",
            "UserID" to 3001, "Email" to listOf(mapOf("Email" to "lee.chen@members.example", "Usage" to "Home"))
        )
    )
    accounts[lee.username] = lee
    accounts["tom.baker"]?.let { buddyLinks.add(BuddyLink("jane.member", it.dfId, "APPROVED")) }
    accounts["ana.garcia"]?.let { buddyLinks.add(BuddyLink("jane.member", it.dfId, "PENDING")) }
    accounts["jane.member"]?.let { buddyLinks.add(BuddyLink("sam.adams", it.dfId, "APPROVED")) }
}
