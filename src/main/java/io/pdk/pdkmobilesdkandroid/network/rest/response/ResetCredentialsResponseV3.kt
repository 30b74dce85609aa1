/*
 * Gson model of a credential-reset reply that, unlike ResetCredentialsResponse, lets ou be null
 * and adds credentialId, systemId, panelId and an error string, with every field nullable; cloud
 * node fields also read accept or update keys.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

import com.google.gson.annotations.SerializedName

class ResetCredentialsResponseV3(
    @SerializedName(alternate = ["cloudNodeUpdateToken"], value = "cloudNodeAcceptToken")
    val cloudNodeToken: String?,
    @SerializedName(alternate = ["cloudNodeUpdateUrl"], value = "cloudNodeAcceptUrl")
    val cloudNodeUrl: String?,
    val credentialTypes: List<String>?,
    val ou: OrganizationResponse?,
    val panel: PanelResponse?,
    val personAppToken: String?,
    val touchToken: String?,
    val wavelynx: WavelynxResponse?,
    val credentialId: String?,
    val systemId: String?,
    val panelId: String?,
    val error: String?
)
