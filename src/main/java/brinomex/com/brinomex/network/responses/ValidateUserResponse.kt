/*
 * Carries a validated user reply from JSON: the user name, a UserModel, and an authorization token
 * with its expiry string.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.UserModel
import com.squareup.moshi.Json

data class ValidateUserResponse(
    @Json(name = "UserName") val responseUserName: String,
    @Json(name = "User") val user: UserModel,
    @Json(name = "AuthorizationToken") val authToken: String,
    @Json(name = "TokenExpirationDate") val authTokenExp: String
)
