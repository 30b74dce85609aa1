package io.pdk.pdkmobilesdkandroid.model

/**
 * Only organization and type are required; panel, tokens and wavelynx may be null.
 */
data class UpdateCredential(
    val organization: Organization,
    val panel:Panel?,
    /*
     * The type of the BLE credential.
     */
    val type: BleType,

    val personAppToken:String?,
    val touchToken:String?,
    val wavelynx: Wavelynx?
)
