package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to create the global credential
 *
 * @property provision - whether the credential is provisioned
 *
 */
class CreateGlobalCredentialRequest(val provision: Boolean)
