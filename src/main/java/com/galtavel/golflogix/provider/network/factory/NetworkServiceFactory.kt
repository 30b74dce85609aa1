/*
 * Supplies the interceptors that ServiceFactory installs on each OkHttpClient it builds: a fixed
 * header list drawn from Config settings and literals, wrapped in NetworkRequestInterceptor and
 * followed by UnauthorisedInterceptor. The base class calls interceptors() once for each create
 * call.
 */
package com.galtavel.golflogix.provider.network.factory

import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.provider.network.environment.Environment
import com.galtavel.golflogix.provider.network.header.NetworkRequestHeader
import com.galtavel.golflogix.provider.network.interceptor.NetworkRequestInterceptor
import com.galtavel.golflogix.provider.network.interceptor.UnauthorisedInterceptor
import com.galtavel.golflogix.util.CryptoUtil
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter

internal class NetworkServiceFactory(converterFactory: Converter.Factory,
                                     callAdapterFactory: CallAdapter.Factory,
                                     logLevel: HttpLoggingInterceptor.Level,
                                     environment: Environment)
    : ServiceFactory(converterFactory, callAdapterFactory, logLevel, environment) {


    /**
     * Include here all [Interceptor] you need
     *
     * @return list of [Interceptor]
     */
    override fun interceptors(): List<Interceptor> {
        // Values are read once per built client, not per request, so later changes to
        // Config.setting or the token reach only clients created afterwards.
        val xAPIKey = Config.setting.xApiKey
        val userId = Config.setting.userId
        val token = CryptoUtil.getMd5Token()

        val headers = listOf(
                Config.cacheControl,
                Config.contentType,
                Config.apiVersion,
                NetworkRequestHeader("x-api-key", xAPIKey),
                NetworkRequestHeader("uid", userId),
                NetworkRequestHeader("sdkType", "2"),
                NetworkRequestHeader("sdkVer", "1.0.3.2"),
                NetworkRequestHeader("token", token)
        )

        // Order matters: OkHttp runs application interceptors in the order they were added, and
        // ServiceFactory appends its logging interceptor after these, so the logged request
        // already carries these headers.
        return arrayListOf(NetworkRequestInterceptor(headers),
                UnauthorisedInterceptor())
    }
}
