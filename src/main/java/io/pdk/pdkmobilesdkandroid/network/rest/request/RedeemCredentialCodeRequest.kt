package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to redeem credentials
 *
 * @property email - email address
 * @property resetCode - reset code
 *
 */
class RedeemCredentialCodeRequest(val email: String, val resetCode: String)
