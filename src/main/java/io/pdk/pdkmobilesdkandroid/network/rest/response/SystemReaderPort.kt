/*
 * Gson model of a reader port with id, name, type and its cloud node.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

internal class SystemReaderPort(
    val id: String,
    val name: String,
    val type: String,
    val cloudNode: CloudNodeInfo
)
