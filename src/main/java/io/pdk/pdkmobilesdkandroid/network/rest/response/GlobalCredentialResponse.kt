package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse GlobalCredential json response.
 *
 */
class GlobalCredentialResponse(
    val wavelynx: WavelynxResponse
)
