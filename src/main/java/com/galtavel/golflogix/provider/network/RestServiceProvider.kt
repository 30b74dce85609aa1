/*
 * Builds Retrofit service interfaces from one shared Gson converter factory and one shared
 * coroutine call adapter factory. initProvider wraps a base URL, those factories and the current
 * log level in a NetworkServiceFactory. The create method of that factory then produces each API
 * interface. The base URL comes from the golflogix.api.url system property, or a fixed default
 * when the property is unset.
 */
package com.galtavel.golflogix.provider.network

import com.galtavel.golflogix.provider.network.environment.Environment
import com.galtavel.golflogix.provider.network.factory.NetworkServiceFactory
import com.galtavel.golflogix.ui.course.api.CourseInterfaceApi
import com.galtavel.golflogix.ui.samplearch.api.SampleService
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

object RestServiceProvider {

    private val callAdapterFactory: CoroutineCallAdapterFactory =
        CoroutineCallAdapterFactory()

    private val gsonConverterFactory: GsonConverterFactory =
        GsonConverterFactory.create(
            GsonBuilder()
                .setLenient()
                .create()
        )

    fun setLogLevel(level: HttpLoggingInterceptor.Level) {
        logLevel = level
    }

    // Log level
    private var logLevel =
        HttpLoggingInterceptor.Level.NONE


    private fun initProvider(url: String): NetworkServiceFactory {
        return NetworkServiceFactory(
            gsonConverterFactory,
            callAdapterFactory,
            logLevel = logLevel,
            environment = Environment(baseUrl = url)
        )
    }


    /**
     * Both factories are built once, when the object is initialised, from the same property
     * lookup. Both services therefore target the same base URL.
     */
    private val courseServiceFactory: NetworkServiceFactory =
        initProvider(System.getProperty("golflogix.api.url") ?: "https://api.golf-service.example/")

    private val commonServiceFactory: NetworkServiceFactory =
        initProvider(System.getProperty("golflogix.api.url") ?: "https://api.golf-service.example/")


    fun getCourseService(): CourseInterfaceApi {
        return courseServiceFactory.create(CourseInterfaceApi::class.java)
    }

    fun getSampleService(): SampleService {
        return commonServiceFactory.create(SampleService::class.java)
    }

}
