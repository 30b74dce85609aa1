/*
 * Turns a ResetCredentialsResponse into a PermissionState: an enabled flag answers AVAILABLE at
 * once, otherwise the touch token and response.ou.id go to provider.handleBleToken and its answer
 * is mapped through PermissionState.getState. The credential sync finishes before the Result is
 * returned, and since syncCredentials drops its own failures, a failed sync never changes the
 * state returned.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse

/**
 * Handles accept flow:
 * - returns AVAILABLE right away when already enabled
 * - otherwise handles the BLE token and syncs credentials on success
 */
internal class UnikeyResetAcceptHandler(
    private val isEnabled: Boolean,
    private val provider: UnikeyProvider,
    private val response: ResetCredentialsResponse
) {
    suspend operator fun invoke(): Result<PermissionState> {
        // When already enabled, no token is handled and no credential sync is triggered.
        if (isEnabled) {
            return Result.success(PermissionState.AVAILABLE)
        }
        return provider.handleBleToken(response.touchToken, response.ou.id).map { touchResponse ->
            PermissionState.getState(touchResponse)
        }.onSuccess {
            // Runs only when the token was handled and mapped successfully; any failure is
            // returned without syncing.
            provider.uniKeyLib.syncCredentials()
        }
    }
}
