/*
 * Builds the "unauth" variant of the network stack. UnauthenticatedHeaderProvider is bound as
 * AuthHeaderProvider and feeds an AuthorizationHeaderInjectorInterceptor. That interceptor is
 * added to a copy of the "base" OkHttpClient, and the resulting client replaces the client in a
 * copy of the "base" Retrofit. Every binding here carries the same qualifier, so each step picks
 * up the unauth result of the previous step rather than a base one.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public abstract class UnauthNetworkModule {
    public static final String UNAUTH_QUALIFIER = "unauth";

    @Binds
    @Reusable
    @Named(UNAUTH_QUALIFIER)
    public abstract AuthHeaderProvider provideUnathenticatedHeaderProvider(UnauthenticatedHeaderProvider impl);

    @Provides
    @Reusable
    @Named(UNAUTH_QUALIFIER)
    public static OkHttpClient provideAuthorizationEnabledOkHttpClient(
            @Named("base") OkHttpClient okHttpClient,
            @Named(UNAUTH_QUALIFIER) AuthorizationHeaderInjectorInterceptor unikeyInterceptor
    ) {
        // newBuilder copies the base client's settings and interceptors and shares its connection
        // pool. It then appends unikeyInterceptor after the copied interceptors and leaves the
        // base client unchanged.
        return okHttpClient.newBuilder()
                .addInterceptor(unikeyInterceptor)
                .build();
    }

    @Provides
    @Reusable
    @Named(UNAUTH_QUALIFIER)
    public static Retrofit provideUnauthRetrofit(
            @Named("base") Retrofit retrofit,
            @Named(UNAUTH_QUALIFIER) OkHttpClient okHttpClient
    ) {
        // Retrofit.newBuilder keeps the base instance's URL and converters and only swaps in the
        // unauth client.
        return retrofit.newBuilder()
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Reusable
    @Named(UNAUTH_QUALIFIER)
    public static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(
            @Named(UNAUTH_QUALIFIER) AuthHeaderProvider headerProvider,
            NonceClient nonceClient,
            DeviceIdentifiers deviceIdentifiers
    ) {
        return new AuthorizationHeaderInjectorInterceptor(headerProvider, nonceClient, deviceIdentifiers);
    }
}
