/*
 * Retries an interrupted invite redeem or credentials reset for one cloud node, with delays from
 * 2000 to 128000 ms between attempts. It then clears that node's stored retry data and starts a
 * legacy connection with sync.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.utils.retry

internal suspend fun LegacyCredentialsHelper.retryRedeemOfflineCloudNodes(
    redeemType: String,
    cloudNode: CloudNode,
    cloudNodeUrl: String,
    cloudNodeToken: String
) {
    // Any other redeemType skips both retries but still clears the stored data and reconnects.
    if (redeemType == "invite") {
        retry(
            initialDelayMillis = 2000,
            maxDelayMillis = 128000,
            block = { retryRedeem(cloudNode, cloudNodesInteractor, cloudNodeUrl, cloudNodeToken) }
        )
    }
    if (redeemType == "reset") {
        retry(
            initialDelayMillis = 2000,
            maxDelayMillis = 128000,
            block = this.resetCredentialsRetry(
                cloudNode,
                cloudNodeUrl,
                cloudNodeToken
            )
        )
    }
    // The redeem has gone through, so the pending retry data is no longer needed
    this.storeUtil.removeString(LegacyCredentialsHelper.retryCNUrlKey(cloudNode.id))
    this.storeUtil.removeString(LegacyCredentialsHelper.retryCNTokenKey(cloudNode.id))
    this.storeUtil.removeString(LegacyCredentialsHelper.retryCNRedeemTypeKey(cloudNode.id))
    // Reached only after any retry call above has returned.
    this.connectionUtil.startLegacyConnectionWithSync()
}
