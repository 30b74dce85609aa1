/*
 * Deletes a panel's touch credential, then has every UnikeyProvider among the helper's BLE
 * providers sync its credentials. It returns the whole provider list, including the providers that
 * are not UnikeyProvider.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider

internal suspend fun syncUnikeyProviders(helper: LegacyCredentialsHelper, panelId: String): List<ReaderProvider> {
    helper.cloudNodesInteractor.deleteTouchCredential(panelId, false)

    val providers = helper.bleProviders

    providers.forEach { provider ->
        if (provider is UnikeyProvider) {
            provider.syncCredentials()
        }
    }

    return providers;
}
