/*
 * Wraps one required membership join date, kept as an unparsed string.
 */
package brinomex.com.brinomex.network.requests

data class MemberRequest(
    val MembershipJoinDate: String
)
