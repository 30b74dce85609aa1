/*
 * Declares Retrofit endpoints, returning RxJava types, for listing device credentials including
 * disabled ones, fetching one credential's permissions by id, and creating a credential.
 * getCredentials returns a Maybe, which may complete without a value, while the others return
 * Single, which signals an error instead of completing empty.
 */
package com.nortafen.sdk.commercial.network.wallet

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredentialCreateRequest
import com.nortafen.sdk.commercial.network.wallet.values.Permission
import com.nortafen.sdk.commercial.network.wallet.values.PostCredentialsResponse
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceCredentialClient {

    // region Get
    @GET("device_credentials?include_disabled=true")
    fun getCredentials(): Maybe<List<DeviceCredential>>

    @GET("device_credentials/{id}/permissions")
    fun getPermissions(
        @Path("id") id: String
    ): Single<List<Permission>>
    // endregion

    // region Post
    @POST("device_credentials")
    fun postCredentials(
        @Body deviceCredentialCreateRequest: DeviceCredentialCreateRequest
    ): Single<PostCredentialsResponse>
    // endregion
}
