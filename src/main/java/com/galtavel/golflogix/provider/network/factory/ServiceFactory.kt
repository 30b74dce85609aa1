package com.galtavel.golflogix.provider.network.factory

import com.galtavel.golflogix.provider.network.environment.Environment
import com.galtavel.golflogix.provider.network.interceptor.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply their OkHttp interceptors through interceptors(); this class adds logging and
 * timeouts and builds the Retrofit API.
 */
internal abstract class ServiceFactory(private val converterFactory: Converter.Factory,
                                       private val callAdapterFactory: CallAdapter.Factory,
                                       private val logLevel: HttpLoggingInterceptor.Level,
                                       private val environment: Environment) :
        Interceptor {

    /**
     * Create Retrofit adapter created with [K] API
     *
     * @param aInterface   interface/API class
     * @param K            interface/API
     * @return             created Retrofit API
     */
    fun <K> create(aInterface: Class<K>): K {
        // Every call builds a new OkHttpClient and Retrofit, so header values come from Config as
        // it is at that call.
        return create(aInterface, getHttpClient(), converterFactory,
                callAdapterFactory, environment.baseUrl)
    }

    /**
     * Create Retrofit adapter created with [K] API.
     *
     * @param aInterface   interface/API class
     * @param httpClient   [OkHttpClient]
     * @param K            interface/API
     * @return             created Retrofit API
     */
    private fun <K> create(aInterface: Class<K>,
                           httpClient: OkHttpClient,
                           converterFactory: Converter.Factory,
                           callAdapterFactory: CallAdapter.Factory,
                           url: String): K {
        return getNetAdapter(httpClient, converterFactory, callAdapterFactory, url)
                .create(aInterface)
    }

    /**
     * Create OkHttpClient by adding all [Interceptor], [HttpLoggingInterceptor],
     * a one minute connect timeout and two minutes read and write timeouts
     *
     * @return [OkHttpClient]
     */
    private fun getHttpClient(): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        val interceptors = interceptors()
        for (interceptor in interceptors) {
            // OkHttp runs application interceptors in the order they are added.
            okHttpClientBuilder.addInterceptor(interceptor)
        }

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        // Logging is added last, so it logs the headers added by earlier interceptors. Timeouts
        // are 1000 * 60 = 60,000 ms (one minute) to connect and 120,000 ms (two minutes) to read
        // and write.
        okHttpClientBuilder.addInterceptor(loggingInterceptor)
                .connectTimeout(1000 * 60.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(1000 * 120.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(1000 * 120.toLong(), TimeUnit.MILLISECONDS)
        return okHttpClientBuilder.build()
    }

    /**
     * Create Retrofit adapter
     *
     * @param httpClient           [OkHttpClient] created using
     * [getHttpClient]
     * @param converterFactory     [Converter.Factory]
     * @param callAdapterFactory   [CallAdapter.Factory]
     * @return [Retrofit]
     */
    private fun getNetAdapter(httpClient: OkHttpClient,
                              converterFactory: Converter.Factory,
                              callAdapterFactory: CallAdapter.Factory,
                              url: String): Retrofit {

        // Retrofit throws IllegalArgumentException if the base URL is not valid or its path does
        // not end in "/".
        return Retrofit.Builder().client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl(url)
                .build()
    }
}
