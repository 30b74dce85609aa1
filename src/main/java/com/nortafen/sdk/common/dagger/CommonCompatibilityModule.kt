/*
 * Wires the compatibility feature into Dagger by binding concrete classes to their use-case and
 * store interfaces and adding the scheduler's worker factory to a set of WorkerFactory. The
 * companion object builds the network path. A named OkHttpClient feeds a named Retrofit, which in
 * turn creates CompatibilityClient. The shared qualifier keeps this client and Retrofit apart from
 * any other OkHttpClient or Retrofit in the graph.
 */
package com.nortafen.sdk.common.dagger

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import com.squareup.moshi.Moshi
import com.nortafen.sdk.common.compatibility.DeviceCompatibilityService
import com.nortafen.sdk.common.compatibility.network.CompatibilityClient
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult
import com.nortafen.sdk.common.compatibility.persistence.DeviceCompatibilityOverrideStore
import com.nortafen.sdk.common.compatibility.persistence.DeviceInfoStore
import com.nortafen.sdk.common.compatibility.scheduling.CompatibilityUpdateScheduler
import com.nortafen.sdk.common.compatibility.scheduling.CompatibilityUpdateWorker
import com.nortafen.sdk.common.compatibility.scheduling.SchedulerWorkerFactory
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.common.compatibility.usecase.ScheduleCompatibilityUpdatesUseCase
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The client provider, the Retrofit provider and both of their consumers must use this same
 * qualifier, or Dagger cannot match them.
 */
private const val COMPATIBILITY_CLIENT = "COMPATIBILITY CLIENT"
/**
 * Counted in seconds and applied separately to the connect, read and write timeouts.
 */
private const val TIMEOUT = 30L

@Module
abstract class CommonCompatibilityModule {

    @Binds
    internal abstract fun bindsScheduleCompatibilityUpdatesUseCase(
        compatibilityUpdateScheduler: CompatibilityUpdateScheduler
    ): ScheduleCompatibilityUpdatesUseCase

    @Binds
    internal abstract fun bindsDeviceCompatibilityUseCase(
        deviceCompatibilityService: DeviceCompatibilityService
    ): DeviceCompatibilityUseCase

    /**
     * DeviceInfoStore is bound under both DataStore and ClearableDataStore, so code that reads
     * device info and code that clears it get the same implementation type.
     */
    @Binds
    internal abstract fun bindsDeviceInfoStore(deviceInfoStore: DeviceInfoStore): DataStore<DeviceInfoResult>

    @Binds
    internal abstract fun bindsClearableDeviceInfoStore(deviceInfoStore: DeviceInfoStore): ClearableDataStore<DeviceInfoResult>

    @Binds
    internal abstract fun bindsClearableCompatibilityOverrideDataStore(deviceCompatibilityOverrideStore: DeviceCompatibilityOverrideStore): ClearableDataStore<Boolean>

    @Binds
    @IntoSet
    internal abstract fun bindsWorkerFactory(schedulerWorkerFactory: SchedulerWorkerFactory): WorkerFactory

    @Module
    companion object {

        /**
         * The only interceptor added here is the logging one given by the graph, so requests leave
         * with no other headers from this client.
         */
        @Provides
        @JvmStatic
        @Named(COMPATIBILITY_CLIENT)
        fun provideBaseOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build()

        /**
         * The default base URL ends with a slash, which Retrofit requires; relative paths in
         * CompatibilityClient resolve against it. createWithScheduler subscribes each call on
         * Schedulers.io(), so callers need not add subscribeOn.
         */
        @Provides
        @Named(COMPATIBILITY_CLIENT)
        @JvmStatic
        fun provideCompatibilityRetrofit(
            @Named(COMPATIBILITY_CLIENT) okHttpClient: OkHttpClient,
            moshi: Moshi
        ): Retrofit = Retrofit.Builder().baseUrl(
            // The system property points a test or a local run at another host.
            System.getProperty("nortafen.compatibility.url", "https://compat-schemas.example/android_device_compat/"))
            .client(okHttpClient)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(
                MoshiConverterFactory.create(
                    moshi
                )
            )
            .build()

        @Provides
        @JvmStatic
        @JvmName("provideMobileDeviceCompatibilityClient\$sdk_release")
        internal fun provideMobileDeviceCompatibilityClient(
            @Named(COMPATIBILITY_CLIENT) unauthenticatedRetrofit: Retrofit
        ): CompatibilityClient {
            // Retrofit.create returns a proxy that turns CompatibilityClient's annotated methods
            // into HTTP calls on the named client.
            return unauthenticatedRetrofit.create(CompatibilityClient::class.java)
        }

        /**
         * This binding has no qualifier, so every injection of Class<out ListenableWorker> in the
         * graph receives CompatibilityUpdateWorker.
         */
        @Provides
        @JvmStatic
        fun provideListenableWorkerClassName(): Class<out ListenableWorker> {
            return CompatibilityUpdateWorker::class.java
        }
    }
}
