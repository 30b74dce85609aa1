package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Starts one accept per supported reader provider; other providers are skipped.
internal fun MultisiteCredentialsHelper.startBleAccepts(
    scope: CoroutineScope,
    it: MigrateCredentialsData,
    touchState: Ref.ObjectRef<PermissionState?>,
    redState: Ref.ObjectRef<PermissionState?>
): Array<Deferred<Result<Boolean>>> = bleProviders
    .mapNotNull { provider ->
        when (provider) {
            is UnikeyProvider -> scope.async { acceptWithUnikey(provider, it, touchState) }
            is WavelynxProvider -> scope.async { acceptWithWavelynx(provider, it, redState) }
            else -> null
        }
    }
    .toTypedArray()
