/*
 * Gson model pairing a reader port with an allowed flag and activeRuleId.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

internal class SystemFloorGroup(
    val readerPort: SystemReaderPort,
    val allowed: Boolean,
    val activeRuleId: String
)
