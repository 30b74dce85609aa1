/*
 * Pairs a deviceId with a full Device, and nothing checks that deviceId matches device.id.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class EventDevice(val deviceId: String, val device: Device)
