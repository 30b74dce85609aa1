/*
 * Starts one async credential update in the given scope for each Unikey or Wavelynx BLE provider
 * and returns the pending Deferred jobs without awaiting them.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun MultisiteCredentialsHelper.bleCredentialUpdates(
    scope: CoroutineScope,
    response: UpdateCredentialsResponse
): Array<Deferred<Unit>> {
    val deferreds = mutableListOf<Deferred<Unit>>()
    bleProviders.forEach { provider ->
        val result: Deferred<Unit>? = when (provider) {
            is UnikeyProvider -> scope.async { updateUnikeyCredential(provider, response) }
            is WavelynxProvider -> scope.async { updateWavelynxCredential(provider, response) }
            else -> null
        }
        // Other provider types give null and are skipped, so the array can be shorter than
        // bleProviders, or empty.
        result?.let { deferreds.add(it) }
    }
    return deferreds.toTypedArray()
}
