/*
 * Retrofit interface for the endpoints under /api/authdevices, covering device registration,
 * invites, credential reset and redemption, global credentials, readers, notifications, integrator
 * login and logout, credential upgrade and deletion, installer credentials and metrics. No method
 * takes an Authorization parameter. Several paths are shared by more than one method, and these
 * variants differ in request type, response type, and whether the v3 Accept header is sent.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.network.rest.request.AcceptInviteRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CreateGlobalCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.CredentialsResetRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.DeleteCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.HandleIntegrationLoginRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RedeemCredentialsRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterDeviceRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterOrganizationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCloudNodeCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCodeRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.ResetCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.SetDeviceNotificationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.CloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ReaderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.RegisterOrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponseV3
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

internal interface IdentityProviderService {

    /**
     * A leading slash makes each path resolve from the host root, dropping any path on the
     * Retrofit base URL.
     */
    @GET("/api/authdevices/panels/{panel_id}")
    suspend fun getCloudNode(@Path("panel_id") panelId: String): Response<CloudNodeResponse>

    /**
     * Accepting an invite returns the same response type as resetCloudNodeCredential and
     * resetCredential.
     */
    @POST("/api/authdevices/accept")
    suspend fun accept(
        @Body body: AcceptInviteRequest
    ): Response<ResetCredentialsResponse>

    /**
     * Uses the same path and body type as requestReset, so only this v3 Accept header separates
     * the two calls.
     */
    @Headers("Accept: application/vnd.pdk.v3+json")
    @POST("/api/authdevices/credentials/reset/request")
    suspend fun requestCredentialCode(
        @Body body: CredentialsResetRequest
    ): Response<Unit>

    @POST("/api/authdevices/credentials/reset/request")
    suspend fun requestReset(@Body body: CredentialsResetRequest): Response<Unit>

    @POST("/api/authdevices/credentials/reset/actuate")
    suspend fun resetCloudNodeCredential(@Body body: ResetCloudNodeCredentialRequest): Response<ResetCredentialsResponse>

    /**
     * Shares reset/view with redeemCredentialCode. This variant sends no custom Accept header and
     * takes a ResetCodeRequest instead.
     */
    @POST("/api/authdevices/credentials/reset/view")
    suspend fun resetCode(@Body body: ResetCodeRequest):  Response<List<ResetCodeResponse>>

    @Headers("Accept: application/vnd.pdk.v3+json")
    @POST("/api/authdevices/credentials/reset/view")
    suspend fun redeemCredentialCode(
        @Body body: RedeemCredentialCodeRequest
    ):  Response<List<ResetCodeResponse>>

    /**
     * The v3 form of reset/actuate returns a list of ResetCredentialsResponseV3, while the
     * unversioned calls to this path return a single ResetCredentialsResponse.
     */
    @Headers("Accept: application/vnd.pdk.v3+json")
    @POST("/api/authdevices/credentials/reset/actuate")
    suspend fun redeemCredentials(@Body body: RedeemCredentialsRequest): Response<List<ResetCredentialsResponseV3>>

    @POST("/api/authdevices")
    suspend fun registerDevice(@Body body: RegisterDeviceRequest): Response<Unit>

    /**
     * Creation uses PATCH on the path that getGlobalCredential reads with GET, and both return
     * GlobalCredentialResponse.
     */
    @PATCH("/api/authdevices/credentials/global")
    suspend fun createGlobalCredential(@Body body: CreateGlobalCredentialRequest): Response<GlobalCredentialResponse>

    @GET("/api/authdevices/credentials/global")
    suspend fun getGlobalCredential(): Response<GlobalCredentialResponse>

    @GET("/api/authdevices/readers")
    suspend fun getReaders(): Response<List<ReaderResponse>>

    @POST("/api/authdevices/notifications")
    suspend fun setSystemNotificationSetting(@Body request: SetDeviceNotificationRequest): Response<Unit>

    @POST("/api/authdevices/integrators/login")
    suspend fun handleIntegratorLogin(@Body body: HandleIntegrationLoginRequest): Response<Unit>

    @POST("/api/authdevices/logout")
    suspend fun handleIntegratorLogout(): Response<Unit>

    @POST("/api/authdevices/credentials/upgrade")
    suspend fun upgradeCredentials(): Response<List<UpdateCredentialsResponse>>

    @HTTP(method = "DELETE", path = "/api/authdevices/credentials/{organizationId}", hasBody = true )
    suspend fun deleteCredential(
        @Path("organizationId") organizationId: String,
        @Body body: DeleteCredentialRequest
    ): Response<Unit>

    /**
     * Despite its name this is a POST, sending a RegisterOrganizationRequest to the installer
     * endpoint.
     */
    @POST("/api/authdevices/credentials/installer")
    suspend fun getUnikeyCredentials(
        @Body request: RegisterOrganizationRequest
    ) : Response<RegisterOrganizationResponse>

    /**
     * A third method on reset/actuate, differing from resetCloudNodeCredential only in its request
     * type.
     */
    @POST("/api/authdevices/credentials/reset/actuate")
    suspend fun resetCredential(
        @Body request: ResetCredentialRequest
    ) : Response<ResetCredentialsResponse>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the content type and serialization.
     */
    @POST("/api/authdevices/metrics")
    suspend fun sendMetrics(@Body metrics: RequestBody) : Response<Unit>
}
