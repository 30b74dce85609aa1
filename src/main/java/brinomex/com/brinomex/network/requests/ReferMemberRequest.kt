/*
 * Referral details, made of six required non-null strings with no defaults.
 */
package brinomex.com.brinomex.network.requests

data class ReferMemberRequest (
    val FirstName: String,
    val LastName: String,
    val Phone: String,
    val Email: String,
    val EntityCode: String,
    val Notes: String
)
