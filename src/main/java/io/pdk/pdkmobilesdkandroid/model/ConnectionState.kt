/*
 * Lists the four values that Connection.state can take.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class ConnectionState {
    CONNECTED, IN_PROGRESS, DISCONNECTED, CLOSED
}
