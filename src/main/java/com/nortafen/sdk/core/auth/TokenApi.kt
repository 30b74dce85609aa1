/*
 * Declares the token endpoint as a form-encoded POST of grant_type and refresh_token fields, with
 * the parsed TokenJson returned in a Retrofit Call.
 */
package com.nortafen.sdk.core.auth

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi {
    @FormUrlEncoded
    @POST("connect/token")
    fun requestToken(@Field("grant_type") grantType: String,
                     @Field("refresh_token") refreshToken: String): Call<TokenJson>
}
