/*
 * Retrofit endpoint that returns the whole device compatibility list as one RxJava Single.
 */
package com.nortafen.sdk.common.compatibility.network

import io.reactivex.Single
import retrofit2.http.GET

interface CompatibilityClient {

    @GET("v1")
    fun getMobileDeviceCompatibilityList(): Single<List<DeviceInfo>>
}
