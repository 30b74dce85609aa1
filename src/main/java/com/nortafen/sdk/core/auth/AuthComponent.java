/*
 * Declares a Dagger component whose module wires authentication networking. It binds a token
 * store, builds an OkHttpClient with two interceptors, and creates a Retrofit ApiClient from that
 * client and Moshi. It also builds a TokenApi from the same base URL.
 */
package com.nortafen.sdk.core.auth;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.nortafen.sdk.common.sync.DataStore;

import dagger.Binds;
import dagger.Component;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Component
public interface AuthComponent {

    @dagger.Module
    abstract class Module {
        /**
         * Any request for DataStore<TokenInfo> is satisfied by SharedPrefsTokenStore.
         */
        @Binds
        public abstract DataStore<TokenInfo> bindsTokenInfoDataStore(
                final SharedPrefsTokenStore tokenStore);

        @Provides
        public static OkHttpClient provideOkHttpClient(
                final BearerAuthInterceptor bearerAuthInterceptor,
                final TokenRefreshInterceptor tokenRefreshInterceptor
        ) {
            // OkHttp runs application interceptors in the order they were added. So
            // tokenRefreshInterceptor sees each request before bearerAuthInterceptor, and sees the
            // response after it.
            return new OkHttpClient.Builder()
                    .addInterceptor(tokenRefreshInterceptor)
                    .addInterceptor(bearerAuthInterceptor)
                    .build();
        }

        @Provides
        public static ApiClient providesApiClient(
                final OkHttpClient okHttpClient,
                final @Named("BaseUrl") String baseUrl,
                final Moshi moshi
        ) {
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
                    .create(ApiClient.class);
        }

        @Provides
        public static Moshi providesMoshi() {
            // addLast places KotlinJsonAdapterFactory after Moshi's built-in adapters, so it is
            // used only for types none of them handle.
            return new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
        }

        @Provides
        public static TokenApi providesOidcClient(
                final @Named("BaseUrl") String baseUrl
        ) {
            return TokenApiFactory.create(baseUrl);
        }
    }

    @Component.Builder
    interface Builder {

    }
}
