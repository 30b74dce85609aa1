package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse HolderResponse json object.
 *
 */
internal class HolderResponse(
    val date: String,
    val holders: List<Holder>
)
