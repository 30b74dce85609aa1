/*
 * Bridges the UniKey library's init callbacks to a suspended coroutine by resuming it with a
 * Result. On success it optionally clears removed credentials, enables TTO if Bluetooth
 * permissions are granted and credentials exist, then resumes with true. On error it resumes with
 * a failure wrapping the message in a BluetoothException tagged UNIKEY.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.requiredBluetoothPermissions
import io.pdk.pdkmobilesdkandroid.utils.hasAllPermissions

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.runBlocking

internal class UnikeyProviderStateCallback(
    private val continuation: Continuation<Result<Boolean>>,
    private val needToClearCredentials: Boolean,
    private val provider: UnikeyProvider,
) : UniKeyLib.StateCallback {

    override fun success() {
        // runBlocking holds the callback thread until the suspend calls finish, so the
        // continuation resumes only after cleanup.
        runBlocking {
            logger.i(logClass, "UniKey lib is initialized successfully")
            if (needToClearCredentials) {
                provider.clearRemovedCredential()
            }
            val hasBluetoothPermission = provider.context.hasAllPermissions(
                *requiredBluetoothPermissions
            )
            if (!hasBluetoothPermission) {
                // Missing permissions only skip TTO; success is still reported below.
                return@runBlocking
            }
            if (provider.hasCredentials()) {
                provider.uniKeyLib.enableTTO()
            }
        }
        continuation.resume(Result.success(true))
    }

    override fun error(message: String) {
        logger.i(logClass, "UniKey lib init error: $message")
        val error = BluetoothException(
            BleType.UNIKEY, "BLE lib initialize error: $message"
        )
        continuation.resume(Result.failure(error))
    }

    private companion object {
        val logger = Logger
        const val logClass = "UnikeyProvider"
    }
}
