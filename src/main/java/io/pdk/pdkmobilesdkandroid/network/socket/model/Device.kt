/*
 * Holds a device's id, name, connection string and port as an immutable value, and equality
 * compares all four fields.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class Device(val id: String, val name: String, val connection: String, val port: Int)
