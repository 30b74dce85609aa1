package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse PersonResponse json object.
 *
 */
class PersonResponse(
    val date: String,
    val persons: List<Person>
)
