/*
 * Generic Retrofit calls where the caller supplies the full URL and every header on each request.
 * Callers get back the raw status, headers and body and interpret them themselves.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface HttpCallService {

    @GET
    suspend fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @POST
    suspend fun post(
        @Url url: String,
        @Body body: RequestBody?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun delete(
        @Url url: String,
        @Body body: RequestBody?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
