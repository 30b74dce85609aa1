/*
 * Pairs a doorId with a full Door, and nothing requires doorId to equal door.id.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class EventDoor(val doorId: String, val door: Door)
