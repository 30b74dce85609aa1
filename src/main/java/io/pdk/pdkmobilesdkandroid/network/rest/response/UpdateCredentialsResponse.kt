/*
 * Gson model of a credential-update reply: organization, optional panel list, credential types,
 * touch and person app tokens, wavelynx data and prevCloudNodeId.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

internal class UpdateCredentialsResponse(
    val ou: OrganizationResponse,
    val panels: List<PanelResponse>?,
    val credentialTypes: List<String>?,
    val touchToken: String?,
    val wavelynx: WavelynxResponse?,
    val personAppToken: String?,
    val prevCloudNodeId: String?
)
