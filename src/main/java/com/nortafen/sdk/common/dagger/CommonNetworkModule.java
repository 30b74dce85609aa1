/*
 * Supplies the shared networking pieces: a logging interceptor for an OkHttpClient, a Moshi with
 * custom adapters for a Retrofit, and a plain Gson. The interceptor and Gson are unscoped, so they
 * are built on every request. The client, Retrofit and Moshi are @Reusable, so the injector may
 * hand out one instance more than once. The base Retrofit needs a String bound under the BaseUrl
 * name.
 */
package com.nortafen.sdk.common.dagger;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.nortafen.sdk.commercial.network.wallet.values.CapabilityJsonAdapter;
import com.nortafen.sdk.commercial.network.wallet.values.CredentialStatusAdapter;
import com.nortafen.sdk.commercial.network.wallet.values.CredentialTypeAdapter;
import com.nortafen.sdk.common.compatibility.adapter.DeviceLimitationJsonAdapter;
import com.nortafen.sdk.common.compatibility.adapter.JsonAdapterFactory;
import com.nortafen.sdk.support.logging.Unilog;

import dagger.Provides;
import dagger.Reusable;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public abstract class CommonNetworkModule {
    public static final String BASE = "base";
    public static final String BASE_URL_QUALIFIER = "BaseUrl";
    /**
     * Measured in seconds and applied alike to connect, read and write, so a stalled phase fails
     * after 30 seconds.
     */
    private static final int TIMEOUT = 30;

    @Provides
    @Reusable
    @Named(BASE)
    public static OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Reusable
    @Named(BASE)
    public static Retrofit provideBaseRetrofit(Moshi moshi, @Named(BASE_URL_QUALIFIER) String baseUrl) {
        // Calls returned as RxJava2 types subscribe on Schedulers.io, and bodies are converted
        // with the injected Moshi.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    @Provides
    public static Gson provideGson() {
        return new Gson();
    }

    @Provides
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BASIC level logs only the request and response lines, without headers or bodies, and
        // routes each line to Unilog.i.
        HttpLoggingInterceptor.Logger logger = message -> Unilog.i(message);
        return new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Reusable
    public static Moshi provideMoshi() {
        // Moshi tries adapters in the order they were added, so the custom adapters take
        // precedence over KotlinJsonAdapterFactory, which addLast keeps as the reflective
        // fallback.
        return new Moshi.Builder()
                .add(JsonAdapterFactory.create())
                .add(new CapabilityJsonAdapter())
                .add(new CredentialTypeAdapter())
                .add(new CredentialStatusAdapter())
                .add(new DeviceLimitationJsonAdapter())
                .addLast(new KotlinJsonAdapterFactory())
                .build();
    }
}
