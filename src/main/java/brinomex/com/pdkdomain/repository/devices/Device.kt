/*
 * Immutable device snapshot whose panelId ties it to a cloud node; systemId and readerId may be
 * null.
 */
package brinomex.com.pdkdomain.repository.devices

data class Device(
    val id: String,
    val panelId: String,
    val systemId: String?,
    val name: String,
    val readerId: String?,
    val type: String,
    val publicIcon: String,
    val available: Boolean,
    val allowed: Boolean,
    val relayOpen: Boolean,
    val dps: Boolean,
    val dpsOpen: Boolean,
)
