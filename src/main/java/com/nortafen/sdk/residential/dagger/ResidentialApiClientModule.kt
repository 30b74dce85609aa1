/*
 * Supplies the residential API client interfaces to Dagger. The hardware, locks and permission
 * clients are each built by AuthenticatedClientBuilder from the shared "base" Retrofit, the nonce
 * client, the authentication service and the device identifiers. The session authentication data
 * store is then passed to build together with the interface type, which is the only difference
 * between the three. The user client takes no session data. It gets its own OkHttp client whose
 * interceptor is made from UnauthenticatedHeaderProvider, the nonce client and the device
 * identifiers.
 */
package com.nortafen.sdk.residential.dagger

import com.nortafen.sdk.ApplicationInfo
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor
import com.nortafen.sdk.common.DeviceIdentifiers
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.residential.AuthenticatedClientBuilder
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.auth.network.UserClient
import com.nortafen.sdk.residential.hardware.network.HardwareClient
import com.nortafen.sdk.residential.key.network.PermissionClient
import com.nortafen.sdk.residential.network.authorization.NonceClient
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.client.locks.LocksClient
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * This module is responsible for injecting API clients.
 */
@Module
internal abstract class ResidentialApiClientModule {
    @Module
    companion object {
        @Reusable
        @Provides
        @JvmStatic
        fun provideHardwareClient(
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            sessionAuthenticationDataStore: DataStore<SessionAuthentication>,
            authenticationService: AuthenticationService,
            deviceIdentifiers: DeviceIdentifiers,
        ): HardwareClient {
            return AuthenticatedClientBuilder(
                baseRetrofit,
                nonceClient,
                authenticationService,
                deviceIdentifiers,
            ).build(sessionAuthenticationDataStore, HardwareClient::class.java)
        }

        @Reusable
        @Provides
        @JvmStatic
        fun provideLocksClient(
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            sessionAuthenticationDataStore: DataStore<SessionAuthentication>,
            authenticationService: AuthenticationService,
            deviceIdentifiers: DeviceIdentifiers,
        ): LocksClient {
            return AuthenticatedClientBuilder(
                baseRetrofit,
                nonceClient,
                authenticationService,
                deviceIdentifiers,
            ).build(sessionAuthenticationDataStore, LocksClient::class.java)
        }

        @Reusable
        @Provides
        @JvmStatic
        fun providePermissionClient(
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            sessionAuthenticationDatStore: DataStore<SessionAuthentication>,
            authenticationService: AuthenticationService,
            deviceIdentifiers: DeviceIdentifiers,
        ): PermissionClient {
            return AuthenticatedClientBuilder(
                baseRetrofit,
                nonceClient,
                authenticationService,
                deviceIdentifiers,
            ).build(sessionAuthenticationDatStore, PermissionClient::class.java)
        }

        /**
         * Does not use AuthenticatedClientBuilder or the session data store, so it can be injected
         * before any session exists.
         */
        @Reusable
        @Provides
        @JvmStatic
        fun provideUserClient(
            applicationInfo: ApplicationInfo,
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            deviceIdentifiers: DeviceIdentifiers,
        ): UserClient {
            // This OkHttpClient is built from a fresh builder rather than from the base Retrofit's
            // client. It therefore carries only this one interceptor and none of that client's
            // interceptors or timeouts.
            val client = OkHttpClient.Builder()
                .addInterceptor(
                    AuthorizationHeaderInjectorInterceptor(
                        UnauthenticatedHeaderProvider(applicationInfo),
                        nonceClient,
                        deviceIdentifiers,
                    ),
                ).build()

            // newBuilder copies the base URL and converters of the base Retrofit and swaps only
            // the call client. The shared base Retrofit itself stays unchanged.
            return baseRetrofit.newBuilder()
                .client(client)
                .build()
                .create(UserClient::class.java)
        }
    }
}
