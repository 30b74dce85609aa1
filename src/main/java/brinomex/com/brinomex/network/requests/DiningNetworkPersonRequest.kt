/*
 * Describes one person on a booking; only the identifier and benefit flag must be supplied.
 */
package brinomex.com.brinomex.network.requests

data class DiningNetworkPersonRequest(
    val DataFoundationId: String,
    val Name: String = "",
    val ApplyBenefit: Boolean,
    val BenefitName: String? = null,
    val MemberType: String? = null

)
