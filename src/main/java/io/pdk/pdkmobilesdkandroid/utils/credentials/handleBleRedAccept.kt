/*
 * Mirrors the touch variant for the red credential: runs the helper's BLE accept for one provider
 * and stores the outcome in a shared red-state reference.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref

internal suspend fun handleBleRedAccept(
    helper: MultisiteCredentialsHelper,
    bleProvider: ReaderProvider,
    data: ResetCredentialsResponse,
    redState: Ref.ObjectRef<PermissionState>
): Result<PermissionState?> {
    val result = helper.handleBleProviderAccept(
        bleProvider,
        data,
        redState.element == PermissionState.AVAILABLE
    )
    if (result.isSuccess) {
        redState.element = result.getOrThrow()
    }
    // Failure marks the red state ERROR; the failed result still reaches the caller.
    if (result.isFailure) {
        redState.element = PermissionState.ERROR
    }
    return result
}
