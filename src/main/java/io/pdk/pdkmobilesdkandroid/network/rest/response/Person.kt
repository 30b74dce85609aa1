package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse PersonResponse json object.
 *
 */
class Person(
    val id: String,
    val doors: List<Door>,
    val floorGroups: List<FloorGroup>
)
