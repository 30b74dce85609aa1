/*
 * Names a credential to delete by organization, optional panel and system ids, and BleType.
 */
package io.pdk.pdkmobilesdkandroid.model

data class DeleteCredential(
    val organizationId: String,
    val panelId: String?,
    val systemId: String?,
    val type: BleType
)
