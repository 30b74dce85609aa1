/*
 * Pairs a ReaderPort with an allowed flag and a non-null Long activeRuleId.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class FloorGroup(
    val readerPort: ReaderPort,
    val allowed: Boolean,
    val activeRuleId: Long
)
