/*
 * Wraps a cloud node's credentials reset in a suspend lambda that a retry helper can invoke
 * repeatedly.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.utils.Logger

internal fun LegacyCredentialsHelper.resetCredentialsRetry(cloudNode: CloudNode, cloudNodeUrl: String, cloudNodeToken: String): suspend () -> Result<Unit> {
    return {
        Logger.i("LegacyCredentialsHelper", "Retrying to reset redeem ${cloudNode.id} credentials")
        // The reset call's Result becomes the lambda's return value.
        this.cloudNodesInteractor.resetCredentials(cloudNodeUrl, cloudNodeToken)
    }
}
