/*
 * Builds Retrofit service proxies whose HTTP calls carry authorization headers and pass through an
 * authentication-revocation check. Each build call makes a fresh OkHttpClient from the session
 * data store it is given, then derives a Retrofit instance from the shared base one and creates
 * the requested interface.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor
import com.nortafen.sdk.common.DeviceIdentifiers
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.network.authorization.AuthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.authorization.AuthenticationRevocationInjectorInterceptor
import com.nortafen.sdk.residential.network.authorization.NonceClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal class AuthenticatedClientBuilder(
    private val baseRetrofit: Retrofit,
    private val nonceClient: NonceClient,
    private val authenticationService: AuthenticationService,
    private val deviceIdentifiers: DeviceIdentifiers
) {
    fun <T> build(
        sessionAuthenticationDataStore: DataStore<SessionAuthentication>,
        tClass: Class<T>
    ): T {
        // OkHttp runs application interceptors in the order they are added, so the revocation
        // interceptor sees each request only after the authorization header has been injected.
        val client = OkHttpClient.Builder()
            .addInterceptor(
                AuthorizationHeaderInjectorInterceptor(
                    AuthenticatedHeaderProvider(
                        sessionAuthenticationDataStore
                    ),
                    nonceClient,
                    deviceIdentifiers
                )
            )
            .addInterceptor(AuthenticationRevocationInjectorInterceptor(authenticationService))
            .build()

        // newBuilder keeps the base Retrofit's URL and converters but swaps in this client, so the
        // shared base instance is left unchanged.
        return baseRetrofit
            .newBuilder()
            .client(client)
            .build()
            .create(tClass)
    }
}
