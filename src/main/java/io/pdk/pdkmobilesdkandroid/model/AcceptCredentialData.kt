/*
 * Holds what is needed to accept credentials for one organization and optional panel, built from
 * either a reset-credentials response or an update-credential payload. Each secondary constructor
 * copies a credential field only when errorTypes lists its matching CredentialType and leaves the
 * rest null. It also sets permissionRequester to a value fixed by which source was used.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse

internal data class AcceptCredentialData(
    var attempt: Int = 0,
    val organizationId: String,
    val organizationName: String,
    val panelId: String? = null,
    val panelName: String? = null,

    var credentialTypes: List<String>? = null,
    var personAppToken: String? = null,
    var touchToken: String? = null,
    var wavelynx: WavelynxResponse? = null,

    var permissionRequester: PermissionRequester,
) {
    /**
     * TOUCH brings in both credentialTypes and touchToken, TOKEN brings personAppToken, and RED
     * brings wavelynx. For example, errorTypes [TOKEN] leaves only personAppToken set.
     */
    constructor(response: ResetCredentialsResponse, errorTypes: List<CredentialType>) : this(
        organizationId = response.ou.id,
        organizationName = response.ou.name,
        panelId = response.panel?.id,
        panelName = response.panel?.name,
        credentialTypes = if (errorTypes.contains(CredentialType.TOUCH)) response.credentialTypes else null,
        personAppToken = if (errorTypes.contains(CredentialType.TOKEN)) response.personAppToken else null,
        touchToken = if (errorTypes.contains(CredentialType.TOUCH)) response.touchToken else null,
        wavelynx = if (errorTypes.contains(CredentialType.RED)) response.wavelynx else null,
        permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
    )

    /**
     * Here credentialTypes stays null whatever errorTypes holds.
     */
    constructor(data: UpdateCredential, errorTypes: List<CredentialType>) : this(
        organizationId = data.organization.id,
        organizationName = data.organization.name,
        panelId = data.panel?.id,
        panelName = data.panel?.name,
        personAppToken = if (errorTypes.contains(CredentialType.TOKEN)) data.personAppToken else null,
        touchToken = if (errorTypes.contains(CredentialType.TOUCH)) data.touchToken else null,
        wavelynx = if (errorTypes.contains(CredentialType.RED)) {
            // A null source wavelynx stays null even when RED is listed.
            data.wavelynx?.let {
                WavelynxResponse(
                    it.kmd,
                    it.cp,
                    it.deviceUid
                )
            }
        } else {
            null
        },
        permissionRequester = PermissionRequester.FIREBASE_UPGRADE
    )
}
