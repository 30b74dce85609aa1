package io.pdk.pdkmobilesdkandroid.network.rest.response

import androidx.annotation.Keep

/**
 * Retrofit/GSON object to parse Panel json object.
 *
 */
@Keep
class PanelResponse(
    val id: String,
    val name: String,
    val credentialTypes: List<String>? = null
)
