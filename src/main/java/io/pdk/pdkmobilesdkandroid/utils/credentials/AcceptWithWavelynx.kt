/*
 * Follows the same flow as the Unikey accept but for the Wavelynx provider: the outcome goes into
 * redState, and the Result itself is passed back through apply.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlin.jvm.internal.Ref

internal suspend fun MultisiteCredentialsHelper.acceptWithWavelynx(
    provider: WavelynxProvider,
    it: MigrateCredentialsData,
    redState: Ref.ObjectRef<PermissionState?>
) = provider.handleAccept(it.toAcceptCredentialData()).apply {
    if (isSuccess) {
        // getOrThrow cannot throw here because the success check comes first.
        val result = getOrThrow()
        redState.element = PermissionState.getState(result)
    }
    if (isFailure) {
        redState.element = PermissionState.ERROR
    }
}
