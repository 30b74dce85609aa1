package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to redeem a credential
 *
 * @property credentialId - credential id
 * @property systemId - system id
 * @property panelId - panel id
 *
 */
class RedeemCredentialRequest(val credentialId: Any, val systemId: String? = null, val panelId: String? = null)
