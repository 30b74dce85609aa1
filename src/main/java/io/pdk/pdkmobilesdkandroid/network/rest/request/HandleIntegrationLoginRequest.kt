package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to handle the Integration Login
 *
 * @property idToken - handle integration token id
 *
 */
class HandleIntegrationLoginRequest(val idToken: String)
