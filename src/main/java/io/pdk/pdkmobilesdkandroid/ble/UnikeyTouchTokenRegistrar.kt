/*
 * Makes sure the organization has a UniKey credential and then tries to turn on TTO. A credential
 * already present returns success at once and leaves TTO as it is; otherwise the token is redeemed
 * through provider.registerCredential, and only after that succeeds are the Bluetooth permissions
 * checked. A failed registration, or an exception from the check or enableTTO, comes back as a
 * failed Result.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.requiredBluetoothPermissions
import io.pdk.pdkmobilesdkandroid.utils.hasAllPermissions

/**
 * Handles BLE token:
 * - registers credential in UniKey lib unless the organization already has one
 * - checks BLE permissions and enables TTO when granted
 *
 * Returns Result.success(true) when the credential is already present or was registered.
 */
internal class UnikeyTouchTokenRegistrar(
    private val organizationId: String?,
    private val provider: UnikeyProvider,
    private val touchToken: String
) {
    suspend operator fun invoke(): Result<Boolean> {
        // A null organizationId skips the lookup and always registers the token.
        val alreadyAdded = organizationId != null && provider.hasCredentialsForOrganization(organizationId)
        if (alreadyAdded) {
            Logger.d(logClass, "Credential for organization $organizationId was already in Unikey Lib.")
            return Result.success(true)
        }

        // mapCatching turns an exception from the permission check or enableTTO into a failure.
        // Missing permissions still give success(true), just without TTO.
        return provider.registerCredential(touchToken).mapCatching {
            val hasPermission = provider.context.hasAllPermissions(
                *requiredBluetoothPermissions
            )
            if (hasPermission) {
                // enableTTO does nothing while the UniKey library is uninitialized, so
                // success(true) can come back with TTO still off.
                provider.uniKeyLib.enableTTO()
            }
        }.map {
            true
        }
    }

    private companion object {
        const val logClass = "UnikeyProvider"
    }
}
