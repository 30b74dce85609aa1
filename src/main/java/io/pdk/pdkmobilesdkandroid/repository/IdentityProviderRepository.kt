/*
 * Wraps each identity provider REST call, builds the request body from its arguments, and turns
 * the service's Retrofit response into a Kotlin Result or, for integrator login and logout, a
 * thrown error. Each call runs through `call`, and the wrapped value it returns supplies
 * isSuccessful, data, code and toPublicError. Success paths log and return the body. Failure paths
 * log the public error and wrap it. Global credential lookup falls back to creating one on a 404,
 * and both credential reset overloads share one helper for logging and mapping.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.request.AcceptInviteRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CreateGlobalCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CredentialsResetRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.HandleIntegrationLoginRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialsRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterDeviceRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCloudNodeCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.SetDeviceNotificationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponseV3
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import retrofit2.Response

/*
  Wraps the Identity Provider REST calls and maps their responses to results.
 */
internal class IdentityProviderRepository(
    private val identityProviderService: IdentityProviderService
) {

    /**
     * Registers the device to the server
     */
    suspend fun registerDevice(body: RegisterDeviceRequest): Result<Unit> {
        // Only the success flag decides the outcome here, so an empty response body still counts
        // as success.
        val response = call { identityProviderService.registerDevice(body) }

        return if (response.isSuccessful()) {
            // take keeps at most the first LOGGED_TOKEN_LENGTH (16) characters: a 40-character
            // token is logged as its first 16, and a token shorter than 16 is logged whole.
            val loggedToken = body.pnsToken.take(LOGGED_TOKEN_LENGTH)
            Logger.i(TAG, "Register device request is finished. FCM Token: $loggedToken")
            Result.success(Unit)
        } else {
            // toPublicError is called once for the log and again for the returned failure, so the
            // log and the Result each receive the value from their own call.
            Logger.e(TAG, "Register device request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Gets global credential for user, creating one if none is found
     */
    suspend fun getOrCreateGlobalCredential(): Result<GlobalCredentialResponse> {
        val response = call { identityProviderService.getGlobalCredential() }

        // Both checks must pass. A successful response with null data drops to the 404 check, and
        // unless its code is 404 it ends as a failure.
        return if (response.isSuccessful() && response.data != null) {
            Logger.i(
                TAG, "Get Global Credential is finished: " +
                        "\n wavelynx = ${response.data.wavelynx} \n"
            )
            Result.success(response.data)
        } else if (response.code == 404) {
            Logger.i(TAG, "Global credential not found, creating one now.\n")
            // The true argument becomes the provision field of CreateGlobalCredentialRequest.
            createGlobalCredential(true)
        } else {
            Logger.e(TAG, "Get Global Credential request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Sends the integrator login token to the identity provider
     */
    suspend fun handleIntegratorLogin(token: String) {
        val request = HandleIntegrationLoginRequest(idToken = token)
        // Unlike most methods here, failure is reported by throwing the public error rather than
        // returning a Result, so callers must catch it.
        val response = call { identityProviderService.handleIntegratorLogin(body = request) }

        if (!response.isSuccessful()) {
            Logger.e(TAG, "Handle integrator login request is failed", response.toPublicError())
            throw response.toPublicError()
        }
    }

    /**
     * Notifies the identity provider that the integrator logged out
     */
    suspend fun handleIntegratorLogout() {
        // Like handleIntegratorLogin, this throws on failure and returns nothing on success.
        val response = call { identityProviderService.handleIntegratorLogout() }
        if (!response.isSuccessful()) {
            Logger.e(TAG, "Handle integrator logout request is failed", response.toPublicError())
            throw response.toPublicError()
        }
    }

    /**
     * Tells IdP to upgrade existing credentials, returns the new ones.
     */
    suspend fun updateCredentials(): Result<List<UpdateCredentialsResponse>> {
        // The service endpoint is upgradeCredentials. A successful response with an empty list is
        // still a success and logs count 0.
        val response = call { identityProviderService.upgradeCredentials() }

        return if (response.isSuccessful() && response.data != null) {
            Logger.i(
                TAG, "Update credential request is finished," +
                        " count ${response.data.size}"
            )
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Update credential request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Requests credential reset code for email.
     */
    suspend fun requestCredentialCode(email: String): Result<Unit> {
        // Sends the same CredentialsResetRequest body as requestReset but to a different service
        // endpoint. The log text is shared, so logs alone do not show which of the two ran.
        val response = call {
            identityProviderService.requestCredentialCode(
                CredentialsResetRequest(
                    email
                )
            )
        }

        return if (response.isSuccessful()) {
            Logger.i(TAG, "Request credential reset is finished")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Request credential reset is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Requests credential reset for email.
     */
    suspend fun requestReset(email: String): Result<Unit> {
        // Same body as requestCredentialCode, but sent through the service's requestReset
        // endpoint.
        val response = call {
            identityProviderService.requestReset(
                CredentialsResetRequest(
                    email
                )
            )
        }

        return if (response.isSuccessful()) {
            Logger.i(TAG, "Request credential reset is finished")
            Result.success(Unit)
        } else {
            Logger.e(TAG, "Request credential reset is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Redeems the credential code sent to the given email
     */
    suspend fun redeemCredentialCode(
        email: String,
        code: String,
    ): Result<List<ResetCodeResponse>> {
        val response = call {
            // RedeemCredentialCodeRequest takes its arguments by position, in the order email then
            // code.
            identityProviderService.redeemCredentialCode(
                RedeemCredentialCodeRequest(email, code)
            )
        }

        // A successful response with an empty list counts as success. Only a null body turns a
        // successful response into a failure.
        return if (response.isSuccessful() && response.data != null) {
            Logger.i(TAG, "Reset code request is finished")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Reset code request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Sends the given reset code to the identity provider
     */
    suspend fun resetCode(code: String): Result<List<ResetCodeResponse>> {
        // Only the code is sent, with no email, unlike redeemCredentialCode.
        val response = call { identityProviderService.resetCode(ResetCodeRequest(code)) }

        return if (response.isSuccessful() && response.data != null) {
            Logger.i(TAG, "Reset code request is finished")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Reset code request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Accepts an invitation
     */
    suspend fun acceptInvite(inviteId: String): Result<ResetCredentialsResponse> {
        val request = AcceptInviteRequest(inviteId = inviteId)
        val response = call { identityProviderService.accept(body = request) }

        // On success the body is logged through its toLogString output rather than the raw object.
        return if (response.isSuccessful() && response.data != null) {
            Logger.i(
                TAG, "Accept invite request is finished: " +
                        "${response.data.toLogString()}"
            )
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Accept invite request is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Sets the notification setting of the device
     */
    suspend fun setSystemNotificationSetting(isNotificationEnabled: Boolean): Result<Unit> {
        val request = SetDeviceNotificationRequest(
            isNotificationEnabled = isNotificationEnabled
        )
        val response = call { identityProviderService.setSystemNotificationSetting(request = request) }

        // No log is written on success, only on failure.
        return if (response.isSuccessful()) {
            Result.success(Unit)
        } else {
            Logger.e(
                TAG,
                "Set system notification setting is failed",
                response.toPublicError()
            )
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Resets a cloud node credential with the given reset code
     */
    suspend fun resetCredential(
        resetCode: String,
        cloudNodeId: String,
        credentialId: Int
    ): Result<ResetCredentialsResponse> {
        // Kotlin picks this overload when credentialId is an Int, routing the request to the cloud
        // node reset endpoint.
        return resetCredentialHelper {
            identityProviderService.resetCloudNodeCredential(
                ResetCloudNodeCredentialRequest(resetCode, cloudNodeId, credentialId)
            )
        }
    }

    /**
     * Resets a system credential with the given reset code
     */
    suspend fun resetCredential(
        resetCode: String,
        systemId: String,
        credentialId: String
    ): Result<ResetCredentialsResponse> {
        // This overload is chosen when credentialId is a String and sends a ResetCredentialRequest
        // keyed by systemId instead of cloudNodeId.
        return resetCredentialHelper {
            identityProviderService.resetCredential(
                ResetCredentialRequest(resetCode, systemId, credentialId)
            )
        }
    }

    /**
     * Receives the service call as a suspend lambda, so both reset overloads share the same call
     * wrapping, null check, logging and error mapping. Only the endpoint and request type differ
     * between them.
     */
    private suspend fun resetCredentialHelper(
        function: suspend () -> Response<ResetCredentialsResponse>
    ): Result<ResetCredentialsResponse> {
        val response = call { function() }

        return if (response.isSuccessful() && response.data != null) {
            Logger.i(TAG, "Request for reset credential is finished")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Request for reset credential is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Creates a new global credential for the user
     */
    private suspend fun createGlobalCredential(provision: Boolean): Result<GlobalCredentialResponse> {
        // Only reached from getOrCreateGlobalCredential after a 404, which always passes provision
        // as true.
        val request = CreateGlobalCredentialRequest(provision = provision)
        val response = call { identityProviderService.createGlobalCredential(body = request) }

        // As in the fetch, a successful response without a body is reported as a failure.
        return if (response.isSuccessful() && response.data != null) {
            Logger.i(TAG, "Create Global Credential is finished successfully")

            Result.success(response.data)
        } else {
            Logger.e(
                TAG,
                "Create Global Credential request is failed",
                response.toPublicError()
            )
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Redeems the given credentials with the code and email, in version 3.
     */
    suspend fun redeemCredentials(
        code: String,
        email: String,
        credentials: List<RedeemCredentialRequest>
    ): Result<List<ResetCredentialsResponseV3>> {
        // The parameter order is code then email, the reverse of redeemCredentialCode. Named
        // arguments map code onto resetCode so the request fields cannot be swapped by position.
        val request = RedeemCredentialsRequest(
            email = email,
            resetCode = code,
            credentials = credentials
        )
        val response = call { identityProviderService.redeemCredentials(request) }

        // An empty list with a successful status still counts as success.
        return if (response.isSuccessful() && response.data != null) {
            Logger.i(TAG, "redeemCredentials is finished")

            Result.success(response.data)
        } else {
            Logger.e(
                TAG,
                "redeemCredentials is failed",
                response.toPublicError()
            )
            Result.failure(response.toPublicError())
        }
    }

    /**
     * TAG labels every log line from this class, and LOGGED_TOKEN_LENGTH caps how much of the push
     * token registerDevice writes to the log.
     */
    companion object {
        private const val TAG = "IdentityProviderRepository"
        private const val LOGGED_TOKEN_LENGTH = 16
    }
}
