/*
 * Pairs an optional id with a connection state, and only this module can create one.
 */
package io.pdk.pdkmobilesdkandroid.model

class CloudNodeConnection internal constructor(
    val id: String?,
    val state: ConnectionState
)
