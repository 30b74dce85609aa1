/*
 * Runs a BLE reader firmware upgrade as a callback-driven producer: a credential check for the
 * software-update capability gates startUpgradeReader, and each outcome reaches the collector as a
 * Result.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.annotation.SuppressLint
import com.nortafen.sdk.commercial.network.wallet.values.Capability
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Upgrades a BLE reader.
 * This flow will:
 * 1. checkCredential CAPABILITY.SOFTWARE_UPDATE
 * 2. startUpgradeReader
 *
 * @param organizationId your PDK organization ID.
 */
@SuppressLint("MissingPermission")
internal suspend fun ProducerScope<Result<UnikeyUpgradeResult>>.upgradeReaderFlow(
    provider: UnikeyProvider,
    organizationId: String,
    unikeyOrganizationId: String,
    readerId: String
) {
    // Credential failures arrive as a Throwable through the second lambda and are sent unchanged.
    provider.checkCredential(
        organizationId = organizationId,
        type = Capability.Type.SOFTWARE_UPDATE,
        {
            // Success results are sent without logging, unlike the configuration flow; library
            // errors arrive as values and are wrapped in a new Exception.
            provider.uniKeyLib.startUpgradeReader(
                orgId = unikeyOrganizationId,
                readerId = readerId,
                onSuccess = { result ->
                    trySend(Result.success(result))
                },
                onError = { error ->
                    trySend(Result.failure(Exception(error)))
                }
            )
        },
        { error: Throwable ->
            trySend(Result.failure(error))
        }
    )

    // Suspends until the collector cancels or the channel closes, so callbacks can still send
    // after the upgrade starts.
    awaitClose {
        Logger.d("UnikeyProvider", "Finish startUpgradeReader flow.")
    }
}
