/*
 * Immutable record pairing organization and panel ids with a BleType.
 */
package brinomex.com.pdkdomain.repository.devices

data class DeleteCredential(
    val organizationId: String,
    val panelId: String,
    val type: BleType
)
