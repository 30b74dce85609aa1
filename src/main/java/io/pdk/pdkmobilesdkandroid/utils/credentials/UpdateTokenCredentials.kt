/*
 * Upgrades token credentials only when the response has a personAppToken, passing a callback that
 * records cloud nodes under credential.ou.id.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse

internal suspend fun LegacyCredentialsHelper.updateTokenCredentials(
    credential: CredentialsResponse,
    cloudNodes: List<CloudNode>,
    cloudNodesWithTouchByOrganization: Map<String, MutableSet<String>>
) {
    if (credential.personAppToken != null) {
        upgradeTokenCredentials(
            credential,
            cloudNodes
        ) { cn -> cloudNodesWithTouchByOrganization[credential.ou.id]?.add(cn) }
    }
}
