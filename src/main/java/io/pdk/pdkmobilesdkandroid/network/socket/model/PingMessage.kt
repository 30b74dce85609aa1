/*
 * Holds sid, pingInterval and pingTimeout, and every field is nullable, so readers must handle
 * each being absent.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class PingMessage(val sid: String?, val pingInterval: Long?, val pingTimeout: Long?)
