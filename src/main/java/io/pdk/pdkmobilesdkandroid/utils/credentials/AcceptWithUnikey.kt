/*
 * Runs the Unikey provider's accept on migrated credentials, records the outcome in the caller's
 * touchState holder and returns the provider's Result unchanged, because apply yields its
 * receiver.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlin.jvm.internal.Ref

internal suspend fun MultisiteCredentialsHelper.acceptWithUnikey(
    provider: UnikeyProvider,
    it: MigrateCredentialsData,
    touchState: Ref.ObjectRef<PermissionState?>
) = provider.handleAccept(it.toAcceptCredentialData()).apply {
    if (isSuccess) {
        val result = getOrThrow()
        touchState.element = PermissionState.getState(result)
    }
    // A failure stores ERROR rather than leaving the holder null.
    if (isFailure) {
        touchState.element = PermissionState.ERROR
    }
}
