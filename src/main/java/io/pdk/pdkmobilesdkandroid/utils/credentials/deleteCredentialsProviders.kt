/*
 * Deletes the organization's touch credential, then makes each UnikeyProvider among the helper's
 * BLE providers resync, returning every provider, synced or not.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider

internal suspend fun deleteCredentialsProviders(
    helper: MultisiteCredentialsHelper,
    organizationId: String
): List<ReaderProvider> {
    helper.organizationInteractor.deleteTouchCredential(organizationId)

    val allProviders = helper.bleProviders
    allProviders.forEach { bleProvider ->
        if (bleProvider is UnikeyProvider) {
            // Runs only after the touch credential deletion has returned.
            bleProvider.syncCredentials()
        }
    }
    return allProviders
}
