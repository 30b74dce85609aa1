package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to redeem the credentials
 *
 * @property email - account email address
 * @property resetCode - reset code
 * @property credentials - list of credentials to redeem
 *
 */
class RedeemCredentialsRequest(
    val email: String,
    val resetCode: String,
    val credentials: List<RedeemCredentialRequest>
)
