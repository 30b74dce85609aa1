/*
 * Exposes reader operations to callers by passing each one to UnikeyProvider. Pairing, starting a
 * config session and starting an upgrade are first wrapped in PermissionsHelper.useBleSafe. When
 * that wrapper returns null, the service returns a failure, or a flow carrying one, that names
 * missing Bluetooth permission, so callers never receive null. Every other method calls the
 * provider directly, with no permission step.
 */
package io.pdk.pdkmobilesdkandroid.service

import com.nortafen.sdk.commercial.model.Reader
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import io.pdk.pdkmobilesdkandroid.utils.credentials.PermissionsHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The constructor is internal, so code outside this module cannot build the service with its own
 * helpers.
 */
class ReaderService internal constructor(
    private val permissionsHelper: PermissionsHelper,
    private val unikeyProvider: UnikeyProvider
) {

    fun cancelReaderPairing(): Result<Unit> {
        return unikeyProvider.cancelReaderPairing()
    }

    fun cancelUpgradeReader(): Result<Unit> {
        return unikeyProvider.cancelUpgradeReader()
    }

    suspend fun getReader(unikeyOrganizationId: String, readerId: String): Result<Reader> {
        return unikeyProvider.getReader(unikeyOrganizationId, readerId)
    }

    suspend fun pairReader(
        unikeyOrganizationId: String, organizationId: String
    ): Result<UnikeyPairReader> {
        // The elvis turns a null from useBleSafe into a failed Result instead of throwing, which
        // keeps the return type non-null.
        return permissionsHelper.useBleSafe(
            PermissionRequester.ACCEPT_BY_USER,
            true,
        ) {
            unikeyProvider.pairReader(
                unikeyOrganizationId,
                organizationId,
            )
        } ?: Result.failure(Exception("Has no Bluetooth permission."))
    }

    suspend fun setReaderConfig(config: ConfigReaderParam
    ): Result<Unit> {
        return unikeyProvider.setReaderConfig(
            config
        )
    }

    suspend fun startConfigReader(
        unikeyOrganizationId: String, organizationId: String, readerId: String
    ): Flow<Result<ConfigReaderResult>> {
        return permissionsHelper.useBleSafe(
            PermissionRequester.ACCEPT_BY_USER,
            true
        ) {
            unikeyProvider.startConfigReader(unikeyOrganizationId, organizationId, readerId)
        } ?: flow {
            emit(Result.failure(Exception("Has no Bluetooth permission.")))
        }
    }

    suspend fun startUpgradeReader(
        unikeyOrganizationId: String, organizationId: String, readerId: String
    ): Flow<Result<UnikeyUpgradeResult>> {
        return permissionsHelper.useBleSafe(
            PermissionRequester.ACCEPT_BY_USER,
            true
        ) {
            unikeyProvider.startUpgradeReader(
                unikeyOrganizationId,
                organizationId,
                readerId
            )
        } ?: flow {
            emit(Result.failure(Exception("Has no Bluetooth permission.")))
        }
    }

    /**
     * No permission wrapper here, the same as the cancel methods and getReader.
     */
    fun stopConfigReader(): Result<Unit> {
        return unikeyProvider.stopConfigReader()
    }
}
