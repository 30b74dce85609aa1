/*
 * Gson model of a door with optional reader fields, its cloud node, an allowed flag and
 * activeRuleId.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

internal class SystemDoor(
    val id: String,
    val name: String,
    val created: String?,
    val type: String,
    val publicIcon: String?,
    val readerId: String?,
    val readerType: String?,
    val cloudNode: CloudNodeInfo,
    val allowed: Boolean,
    val activeRuleId: String
)
