/*
 * Retrofit interface for node-scoped endpoints. Each call takes an Authorization header value and
 * a nodeId that becomes the first path segment. The paths have no leading slash, so they resolve
 * relative to the Retrofit base URL. Calls suspend and return the raw Response, so callers check
 * the status themselves.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.network.rest.response.DeviceResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PersonResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CloudNodesService {

    @GET("{nodeId}/api/rsop/persons")
    suspend fun listDevicesForPerson(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String,
        @Path("nodeId") nodeId: String,
    ): Response<PersonResponse>

    /**
     * Response<Unit> means only the status of the virtual read matters.
     */
    @POST("{nodeId}/api/devices/{device_id}/virtual_read")
    suspend fun openDoor(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String,
        @Path("nodeId") nodeId: String,
        @Path("device_id") deviceId: String,
    ): Response<Unit>

    @GET("{nodeId}/api/devices/states")
    suspend fun deviceState(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String,
        @Path("nodeId") nodeId: String,
    ): Response<List<DeviceResponse>>

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
