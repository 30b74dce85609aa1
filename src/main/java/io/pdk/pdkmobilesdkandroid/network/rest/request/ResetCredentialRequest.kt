package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to reset a credential
 * @property resetCode - reset code
 * @property systemId - system id
 * @property credentialId - credential id
 *
 */
class ResetCredentialRequest(val resetCode: String, val systemId: String, val credentialId: String)
