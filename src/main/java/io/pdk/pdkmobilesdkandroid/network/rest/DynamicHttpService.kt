/*
 * Posts to a full URL given by the caller through @Url, with no body by default, and returns the
 * raw response body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface DynamicHttpService {
    @POST
    suspend fun post(
        @Url url: String,
        @Body body: RequestBody? = null
    ): Response<ResponseBody>
}
