/*
 * Gson model of a system: its id, optional descriptive fields and its cloud nodes.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

internal class SystemCloudNodeResponse(
    val id: String,
    val description: String?,
    val name: String?,
    val ouId: String?,
    val cloudNodes: List<CloudNodeInfo>
)
