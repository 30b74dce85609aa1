/*
 * Upgrades Wavelynx credentials for the given cloud nodes only when the response contains a
 * wavelynx value; otherwise nothing happens.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse

internal suspend fun LegacyCredentialsHelper.updateWavelynxCredentials(
    credential: CredentialsResponse,
    cloudNodes: List<CloudNode>
) {
    if (credential.wavelynx != null) {
        this.upgradeWavelynxCredentials(credential, cloudNodes)
    }
}
