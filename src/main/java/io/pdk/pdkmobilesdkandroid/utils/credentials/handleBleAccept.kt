/*
 * Runs the helper's BLE accept for one provider and writes the outcome back into a shared
 * touch-state reference, so callers holding that reference see the updated state.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref

internal suspend fun handleBleAccept(
    helper: MultisiteCredentialsHelper,
    bleProvider: ReaderProvider,
    data: ResetCredentialsResponse,
    touchState: Ref.ObjectRef<PermissionState>
): Result<PermissionState?> {
    // The third argument is true only when the touch state is currently AVAILABLE.
    val result = helper.handleBleProviderAccept(
        bleProvider,
        data,
        touchState.element == PermissionState.AVAILABLE
    )
    if (result.isSuccess) {
        touchState.element = result.getOrThrow()
    }
    if (result.isFailure) {
        touchState.element = PermissionState.ERROR
    }
    return result
}
