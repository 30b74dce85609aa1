/*
 * Logs a retry for the given cloud node, then asks the interactor to accept credentials at the
 * given URL with the given token. It returns that Result unchanged. The node is used only in the
 * log message.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlin.Result
import kotlin.Unit

internal suspend fun retryRedeem(cloudNode: CloudNode,
                               interactor: CloudNodeInteractor,
                               cloudNodeUrl: String,
                               cloudNodeToken: String): Result<Unit> {
    Logger.i("LegacyCredentialsHelper", "Retrying to invite redeem ${cloudNode.id} credentials")

    return interactor.acceptCredentials(cloudNodeUrl, cloudNodeToken)
}
