/*
 * Gson model of a credential-reset reply carrying organization, panel, token and card data. The
 * cloud node token and URL are read from the accept JSON key or, as an alternate, the update key.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

import com.google.gson.annotations.SerializedName

internal class ResetCredentialsResponse(
    @SerializedName(alternate = ["cloudNodeUpdateToken"], value = "cloudNodeAcceptToken")
    val cloudNodeToken: String?,
    @SerializedName(alternate = ["cloudNodeUpdateUrl"], value = "cloudNodeAcceptUrl")
    val cloudNodeUrl: String?,
    val credentialTypes: List<String>?,
    val ou: OrganizationResponse,
    val panel: PanelResponse?,
    val personAppToken: String?,
    val touchToken: String?,
    val wavelynx: WavelynxResponse?
) {
    /**
     * Builds a multi-line summary with ids and credential types, but shows only whether
     * personAppToken, wavelynx and touchToken are non-null.
     */
    fun toLogString(): String {
        return """
        orgId: ${ou.id}
        systemId: ${ou.systemId}
        panelId: ${panel?.id}
        token: ${personAppToken != null}
        red: ${wavelynx != null}
        touch: ${touchToken != null}
        credentialTypes: $credentialTypes
    """.trimIndent()
    }
}
