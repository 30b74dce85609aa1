package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse credential json response.
 *
 */
class ResetCodeResponse(
    val ou: OrganizationResponse,
    val panel: PanelResponse?,
    val credentials: List<CredentialsCodeResponse>
)
