/*
 * Describes one door entry with its id, name, allowed flag, type and activeRuleId.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * The created, readerId, publicIcon and readerSerialNumber fields may be null; the other fields
 * may not.
 */
class Door(
    val id: String,
    val name: String,
    val allowed: Boolean,
    val created: String?,
    val readerId: String?,
    val type: String,
    val publicIcon: String?,
    val activeRuleId: Long,
    val readerSerialNumber: String?
)
