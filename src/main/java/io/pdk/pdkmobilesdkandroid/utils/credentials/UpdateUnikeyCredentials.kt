/*
 * Upgrades Unikey credentials only when the response has a touchToken, passing a callback that
 * records cloud nodes under credential.ou.id.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse

internal suspend fun LegacyCredentialsHelper.updateUnikeyCredentials(
    credential: CredentialsResponse,
    cloudNodes: List<CloudNode>,
    cloudNodesWithTouchByOrganization: Map<String, MutableSet<String>>
) {
    if (credential.touchToken != null ) {
        upgradeUnikeyCredentials(
            credential,
            cloudNodes
        ) { cn -> cloudNodesWithTouchByOrganization[credential.ou.id]?.add(cn) }
    }
}
