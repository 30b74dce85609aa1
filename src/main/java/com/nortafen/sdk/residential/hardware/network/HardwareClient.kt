/*
 * A Retrofit interface: `createLock` POSTs a lock description to /Locks, and `createGateway` POSTs
 * gateway info to /Rpus/{id}, ignoring the response body.
 */
package com.nortafen.sdk.residential.hardware.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.UUID

internal interface HardwareClient {
    @POST("/Locks")
    fun createLock(@Body body: LockInfoJson): Call<ResponseBody>

    @POST("/Rpus/{id}")
    fun createGateway(@Path("id") id: UUID, @Body body: GatewayInfoJson): Call<Void>
}
