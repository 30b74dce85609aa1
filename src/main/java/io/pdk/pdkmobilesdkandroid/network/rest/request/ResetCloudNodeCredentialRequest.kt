package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to reset a cloud node credential
 * @property resetCode - reset code
 * @property panelId - panel id
 * @property credentialId - credential id
 */
class ResetCloudNodeCredentialRequest(val resetCode: String, val panelId: String, val credentialId: Int)
