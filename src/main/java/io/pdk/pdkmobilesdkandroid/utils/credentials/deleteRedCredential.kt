/*
 * Forwards deletion of an organization's red credential to the organization interactor.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

internal suspend fun deleteRedCredential(
    helper: MultisiteCredentialsHelper,
    organizationId: String
) {
    helper.organizationInteractor.deleteRedCredential(organizationId)
}
