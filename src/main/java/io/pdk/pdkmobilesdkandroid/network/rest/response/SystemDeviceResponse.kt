/*
 * Gson model of a device with its relayOpen, dps and dpsOpen flags.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

internal class SystemDeviceResponse(
    val id: String,
    val name: String,
    val relayOpen: Boolean,
    val dps: Boolean,
    val dpsOpen: Boolean
)
