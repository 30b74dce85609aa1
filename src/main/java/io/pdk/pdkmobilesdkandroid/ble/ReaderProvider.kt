package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse

/**
 * Suspend members report failure through Result instead of throwing. startScan, stopScan and sync
 * return nothing, so their failures are not reported here.
 */
internal interface ReaderProvider {

    /**
     * This is the only member that takes a nullable response.
     */
    suspend fun updateAccept_gIAlu_s(response: CredentialsResponse?): Result<Boolean>
    suspend fun handleAccept_gIAlu_s(response: AcceptCredentialData): Result<Boolean>
    suspend fun hasCredentials(): Boolean
    suspend fun handleAccept_0E7RQCE(response: ResetCredentialsResponse, isEnabled: Boolean): Result<PermissionState>
    fun startScan()
    fun stopScan()
    fun sync()
    suspend fun setup_IoAF18A(): Result<Boolean>
}
