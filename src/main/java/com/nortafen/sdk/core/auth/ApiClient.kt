/*
 * Declares one Retrofit endpoint. It POSTs the request body, serialized by the configured
 * converter, to "devices" and answers with a Single of the registered device.
 */
package com.nortafen.sdk.core.auth

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The identity service's device registration, made with the bearer token of the signed-in user.
 */
internal interface ApiClient {
    @POST("devices")
    fun postDevice(@Body request: PostDeviceRequest): Single<DeviceJson>
}
