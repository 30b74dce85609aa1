/*
 * Removes a panel's red credential through the cloud-node interactor. Only when that returns an
 * organization id does it delete that organization's Wavelynx credential and readers, then return
 * the id; otherwise it returns null.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

internal suspend fun deleteRedCredentialAndReader(helper: LegacyCredentialsHelper, panelId: String): String? {
    val organizationId = helper.cloudNodesInteractor.deleteRedCredential(panelId, false) ?: return null

    helper.wavelynxInteractor.deleteCredential(organizationId)
    helper.readerInteractor.deleteReaderByOrganization(organizationId)

    return organizationId;
}
