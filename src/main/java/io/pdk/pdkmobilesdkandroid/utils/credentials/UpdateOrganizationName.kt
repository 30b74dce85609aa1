/*
 * Copies the organization unit's id and name from an update-credentials response into the
 * organization interactor's updateName.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse

internal suspend fun MultisiteCredentialsHelper.updateOrganizationName(credential: UpdateCredentialsResponse) =
    organizationInteractor.updateName(
        credential.ou.id,
        credential.ou.name
    )
