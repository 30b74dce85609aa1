/*
 * Declares what a reader implementation must supply: setup, credential acceptance or reset from
 * REST responses, a credentials check, and scan and sync control, where only the suspend members
 * report results.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse

internal interface ReaderProvider {

    suspend fun updateAccept(response: CredentialsResponse?): Result<Boolean>
    suspend fun handleAccept(response: AcceptCredentialData): Result<Boolean>
    suspend fun hasCredentials(): Boolean
    /**
     * This overload for reset responses yields a PermissionState, where the other acceptance
     * methods yield a Boolean.
     */
    suspend fun handleAccept(response: ResetCredentialsResponse, isEnabled: Boolean): Result<PermissionState>
    fun startScan()
    fun stopScan()
    fun sync()
    suspend fun setup(): Result<Boolean>
}
