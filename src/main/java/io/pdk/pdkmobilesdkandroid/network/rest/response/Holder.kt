package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse HolderResponse json object.
 *
 */
internal class Holder(
    val id: String,
    val enabled: Boolean,
    val devices: List<SystemDoor>,
    val floorGroups: List<SystemFloorGroup>
)
