package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse credential json response.
 *
 */
class CredentialsResponse(
    val ou: OrganizationResponse,
    val panels: List<PanelResponse>,
    val touchToken: String?,
    val wavelynx: WavelynxResponse?,
    val personAppToken: String?
)
