/*
 * Runs a BLE reader configuration as a callback-driven producer: a credential check for the
 * settings capability gates the call to startConfigReader, and each callback outcome is sent into
 * the channel as a Result for the collector.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.annotation.SuppressLint
import com.nortafen.sdk.commercial.network.wallet.values.Capability
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Configures a BLE reader. This flow will:
 * 1. checkCredential CAPABILITY.SETTINGS
 * 2. startConfigReader
 *
 * @param organizationId your organization ID.
 */
@SuppressLint("MissingPermission")
internal suspend fun ProducerScope<Result<ConfigReaderResult>>.configReaderFlow(
    provider: UnikeyProvider,
    organizationId: String,
    unikeyOrganizationId: String,
    readerId: String
) {
    // The PDK organization ID is used only for this credential check; the reader call below takes
    // the separate unikey organization ID.
    provider.checkCredential(
        organizationId = organizationId,
        type = Capability.Type.SETTINGS,
        {
            // Library errors arrive as values and are wrapped in a new Exception; trySend does not
            // suspend, so it works inside these callbacks, and it reports rather than throws if
            // the channel is closed.
            provider.uniKeyLib.startConfigReader(
                orgId = unikeyOrganizationId,
                readerId = readerId,
                onSuccess = { config ->
                    Logger.i("UnikeyProvider", "startConfigReader.onSuccess(config: $config)")
                    trySend(Result.success(config))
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

    // Keeps the producer open until the collector cancels, so results that callbacks send later
    // are not lost.
    awaitClose {
        Logger.d("UnikeyProvider", "Finish startConfigReader flow.")
    }
}
