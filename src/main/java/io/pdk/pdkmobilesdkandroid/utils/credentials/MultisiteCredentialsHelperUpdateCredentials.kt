package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun MultisiteCredentialsHelper.updateCredentials(
    scope: CoroutineScope,
    list: List<UpdateCredentialsResponse>
) {
    // Now, process each UpdateCredentialsResponse Json object
    Logger.d("MultisiteCredentialsHelper", "Start System Update Credentials")
    for (response in list) {
        val currentSystemId = response.ou.systemId
        // A null systemId is never checked for removal, so that response is still processed.
        if (currentSystemId != null && locationRepository.isLocationRemoved(currentSystemId)) {
            // Location was removed/detached -> Do nothing
            continue
        }
        // Is the location was found and has a previous cloudNodeId -> Delete old cloudNodeId
        val currentCloudNodeId = response.prevCloudNodeId
        // newId may be null if adding the credential fails, and it is still passed on.
        if (currentCloudNodeId != null) {
            // Delete old credentials assigned to this cloudNodeId associated to this location
            cloudNodeInteractor
                .deleteCredentialsForCloudNode(currentCloudNodeId)

            // Save the new credentials and assign them to this location
            val newId = credentialInteractor.add(
                PermissionState.NOT_AVAILABLE,
                PermissionState.NOT_AVAILABLE,
                PermissionState.NOT_AVAILABLE
            ).getOrNull()

            // Delete old organization and replace it by the new one
            organizationInteractor.addOrUpdateOrganization(response.ou, newId, currentCloudNodeId)
        }

        // True when any type equals "TOUCH", ignoring case. A null type list counts as false.
        val nfcCredentialTypes = response.credentialTypes?.any { type ->
            type.equals("TOUCH", ignoreCase = true)
        } ?: false

        // Perform Ble Multisite requests
        val bleResult = permissionsHelper.useBleSafe(
            PermissionRequester.ACCEPT_BY_USER,
            nfcCredentialTypes
        ) {
            // When useBleSafe yields null, an empty array is used, so only the two branches are
            // awaited.
            bleCredentialUpdates(scope, response)
        } ?: emptyArray<Deferred<*>>()

        // Each response waits for both branches and any BLE requests before the next one starts.
        // awaitAll fails as soon as one of them fails, which ends the loop for the remaining
        // responses.
        awaitAll(
            scope.async { updatePersonToken(response) },
            scope.async { updateOrganizationName(response) },
            *bleResult
        )
    }
}
