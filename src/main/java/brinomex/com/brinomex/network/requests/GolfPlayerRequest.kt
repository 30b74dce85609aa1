/*
 * Describes one golf player in a request, with each property mapped by @Json to its capitalized
 * JSON key. Every property is nullable, mutable and defaults to null, so an empty instance can be
 * created and its fields set afterwards.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

data class GolfPlayerRequest (
    @Json(name = "DFId") var dfId: String? = null,
    @Json(name = "Name") var name: String? = null,
    @Json(name = "LastName") var lastName: String? = null,
    @Json(name = "PhoneNumber") var phoneNumber: String? = null,
    @Json(name = "Type") var type: String? = null,
    @Json(name = "PriorPosition") var priorPosition: Int? = null,
    @Json(name = "Delete") var delete: String? = null,
    @Json(name = "BookingMode") var bookingMode: String? = null,
    @Json(name = "BenefitId") var benefitId: String? = null,
    @Json(name = "BenefitName") var benefitName: String? = null,
    @Json(name = "MemberType") var memberType: String? = null,
    @Json(name = "Caddie") var caddie: String? = null
)
