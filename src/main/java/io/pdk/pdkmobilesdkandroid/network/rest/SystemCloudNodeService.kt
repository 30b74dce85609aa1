/*
 * Declares Retrofit suspend calls for a system's cloud nodes: device states, a virtual read on a
 * device, the node list and holder devices. Each call takes the Authorization value explicitly and
 * fills the path placeholders from its arguments. Results come wrapped in Retrofit's Response, so
 * the caller can check the HTTP code and body itself.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.network.rest.response.HolderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDeviceResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SystemCloudNodeService {

    @GET("{systemId}/cloud-nodes/{node_id}/devices/states")
    suspend fun systemDeviceState(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String,
        @Path("systemId") systemId: String,
        @Path("node_id") nodeId: String,
    ): Response<List<SystemDeviceResponse>>

    /**
     * The path takes systemId, node_id and device_id, and this POST sends no request body.
     */
    @POST("{systemId}/cloud-nodes/{node_id}/devices/{device_id}/virtual-read")
    suspend fun openDoorForSystem(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String,
        @Path("systemId") systemId: String,
        @Path("node_id") nodeId: String,
        @Path("device_id") deviceId: String,
    ): Response<Unit>

    @GET("{systemId}")
    suspend fun systemCloudNodeList(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String,
        @Path("systemId") systemId: String,
    ): Response<SystemCloudNodeResponse>

    @GET("{systemId}/rsop/holders")
    suspend fun listDevicesForHolder(
        @Header(AUTHORIZATION_HEADER) authorizationHeader: String,
        @Path("systemId") systemId: String,
    ): Response<HolderResponse>

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
