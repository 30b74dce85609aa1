package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to delete a credential
 *
 * @property panelId - panel id, if needed
 * @property types - list of credential types
 *
 */
class DeleteCredentialRequest(val panelId: String?, val types: List<String>)
