/*
 * Runs a BLE reader provider's accept step on a reset-credentials response and records the outcome
 * in one of two caller-held references. A UnikeyProvider counts as touch and any other provider as
 * red. On success the returned state goes into the matching reference; on failure ERROR does. The
 * Result is returned unchanged so the caller can inspect it as well.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlin.jvm.internal.Ref

internal suspend fun handleBleResult(bleProvider: ReaderProvider,
                                     data: ResetCredentialsResponse,
                                     isBleEnabled: Boolean,
                                     touchState: Ref.ObjectRef<PermissionState>,
                                     redState: Ref.ObjectRef<PermissionState>): Result<PermissionState> {
    val touch = bleProvider is UnikeyProvider

    val result = bleProvider.handleAccept(data, isBleEnabled)

    result.onSuccess {
        Logger.i("LegacyCredentialsHelper", "Handle BLE (${if (touch) "touch" else "red"}) finish with state $it")

        if (touch) {
            touchState.element = it
        } else {
            redState.element = it
        }
    }

    // A Result is either a success or carries an exception, so each call writes exactly one of the
    // two references.
    result.exceptionOrNull()?.let {
        Logger.i("LegacyCredentialsHelper", "Handle BLE (${if (touch) "touch" else "red"}) failed")

        if (touch) {
            touchState.element = PermissionState.ERROR
        } else {
            redState.element = PermissionState.ERROR
        }
    }

    return result
}
