/*
 * Carries one device's Long id, its name and the non-null relayOpen, dps and dpsOpen flags.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class DeviceResponse(
    val id: Long,
    val name: String,
    val relayOpen: Boolean,
    val dps: Boolean,
    val dpsOpen: Boolean
)
