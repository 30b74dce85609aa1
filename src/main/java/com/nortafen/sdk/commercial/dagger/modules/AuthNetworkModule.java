package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider;
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.legacy.AppVersionKt;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * This {@link dagger.Module} is intended for the purposes of authorization stuff;
 * like creating a {@link OkHttpClient} that includes the UniKey authorization header injector.
 */
@dagger.Module
public abstract class AuthNetworkModule {
    public static final String AUTH_QUALIFIER = "commQualifier";

    @Provides
    public static String provideAppVersion(Context context) {
        return AppVersionKt.getTrimmedVersion(context);
    }

    /**
     * Provide an {@link OkHttpClient} that has our UniKey auth headers injector installed.
     */
    @Provides
    @Reusable
    public static OkHttpClient provideAuthorizationEnabledOkHttpClient(@Named("base") OkHttpClient baseOkHttpClient,
                                                                AuthorizationHeaderInjectorInterceptor interceptor) {
        // newBuilder leaves the "base" client unchanged and shares its connection pool and
        // settings. Only this derived client carries the interceptor.
        return baseOkHttpClient
                .newBuilder()
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Reusable
    public static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(SmartReaderAuthHeaderProvider authProvider,
                                                                           NonceClient nonceClient,
                                                                           DeviceIdentifiers deviceIdentifiers) {
        return new AuthorizationHeaderInjectorInterceptor(authProvider, nonceClient, deviceIdentifiers);
    }

    /**
     * Provides a {@code Retrofit} instance, a special instance with a provided authorized {@link OkHttpClient}.
     */
    @Provides
    @Reusable
    @Named(AUTH_QUALIFIER)
    public static Retrofit provideAuthRetrofit(@Named("base") Retrofit baseRetrofit,
                                        OkHttpClient authorizationEnabledOkHttpClient) {
        // Keeps the base Retrofit's base URL and converters and swaps only the HTTP client, so
        // calls made through this instance get the auth headers.
        return baseRetrofit
                .newBuilder()
                .client(authorizationEnabledOkHttpClient)
                .build();
    }
}
