/*
 * Syncs stored legacy cloud nodes and credentials with the server's credential list. Panels not
 * marked removed get a new cloud node or updated organization data, and the new nodes are then
 * loaded. For each credential, token, Unikey and Wavelynx updates run concurrently. Token and
 * Unikey updates fill a shared organization-to-codes map, which the last step uses with
 * organization names to upgrade Wavelynx credential types.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.updateLegacyCredentials(
    helper: LegacyCredentialsHelper,
    credentials: List<CredentialsResponse>
) {
    Logger.d("LegacyCredentialsHelper", "Start Legacy Update Credentials")
    val panels = arrayListOf<PanelResponse>()
    credentials.forEach { panels.addAll(it.panels) }
    // The set drops a panel id listed under several credentials, so it is looked up once.
    val newLegacyCloudNodes = panels
        .map { it.id }
        .toSet()
    val cloudNodes = helper.cloudNodesInteractor.getLegacyCloudNodes(newLegacyCloudNodes.toList())
        .toMutableList()
    val addedLocations = arrayListOf<String>()
    for (credential in credentials) {
        for (location in credential.panels) {
            val cloudNode = cloudNodes.find { it.id == location.id }
            val isLocationRemoved = helper.locationRepository.isLocationRemoved(location.id)
            if (!isLocationRemoved) {
                if (cloudNode == null) {
                    addedLocations.add(location.id)
                    helper.saveCloudNode(credential.ou, location)
                } else {
                    helper.updateOrganizationData(credential.ou, location)
                }
            }
        }
    }
    // Loading the just-saved nodes lets the credential updates below find cloud nodes for newly
    // added panels.
    cloudNodes.addAll(helper.cloudNodesInteractor.getLegacyCloudNodes(addedLocations))

    val wavelynxOperatorWithCode = mutableMapOf<String, MutableSet<String>>()
    val operators = mutableMapOf<String, String>()

    for (credential in credentials) {
        operators[credential.ou.id] = credential.ou.name
        wavelynxOperatorWithCode[credential.ou.id] = mutableSetOf()

        // awaitAll suspends until all three updates finish and rethrows a failure, so the next
        // credential starts only after this one completes.
        listOf(
            async {
                helper.updateTokenCredentials(
                    credential,
                    cloudNodes,
                    wavelynxOperatorWithCode
                )
            },
            async {
                helper.updateUnikeyCredentials(
                    credential,
                    cloudNodes,
                    wavelynxOperatorWithCode
                )
            },
            async {
                helper.updateWavelynxCredentials(
                    credential,
                    cloudNodes
                )
            }
        ).awaitAll()
    }

    helper.upgradeWavelynxCredentialType(
        cloudNodesWithTouchByOrganization = wavelynxOperatorWithCode,
        organizations = operators
    )
}
