package com.galtavel.golflogix.provider.network.interceptor

import com.galtavel.golflogix.provider.network.header.NetworkRequestHeader
import okhttp3.Response
import java.io.IOException

class NetworkRequestInterceptor
/**
 * Interceptor to include default headers in all requests
 *
 * @param networkHeaders [NetworkRequestHeader]
 */
internal constructor(private val networkHeaders: List<NetworkRequestHeader>) : okhttp3.Interceptor {

    // The lock is held only while headers are added; chain.proceed runs outside it.
    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        //add headers to request
        synchronized(this) {
            networkHeaders.forEach { header ->
                builder.addHeader(header.key, header.value)
            }
        }

        return chain.proceed(builder.build())
    }
}
