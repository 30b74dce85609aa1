/*
 * Holds the login reply mapped by Moshi from JSON field names: an optional error, the user name, a
 * token with its expiry, and two foundation ids.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.squareup.moshi.Json

/**
 * Only error may be null; the expiry date stays a raw string.
 */
data class LoginResponse(
    @Json(name = "error") val error: BaseErrorResponse?,
    @Json(name = "Username") val username: String,
    @Json(name = "MembersFirstToken") val mfToken: String,
    @Json(name = "MembersFirstTokenExpirationDate") val mfTokenExp: String,
    @Json(name = "DataFoundationId") val dfId: String,
    @Json(name = "DataFoundationBillingId") val dfBillingId: String,
    @Json(name = "TravelMember") val travelMember: Boolean
)
