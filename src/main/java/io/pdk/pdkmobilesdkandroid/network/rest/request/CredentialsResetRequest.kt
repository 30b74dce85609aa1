package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request a credential reset code
 *
 * @property email - account email address
 *
 */
class CredentialsResetRequest(val email: String)
