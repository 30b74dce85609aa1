/*
 * Passes each request down the chain unchanged and returns the response it gets back, after
 * matching that response's status code against several HttpErrorState codes.
 */
package com.galtavel.golflogix.provider.network.interceptor

import com.galtavel.golflogix.provider.network.HttpErrorState
import okhttp3.Response
import java.io.IOException

class UnauthorisedInterceptor : okhttp3.Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val request = chain.request()
        // proceed sends the request through the later interceptors and the network; an IOException
        // from it propagates to the caller, since this call sits outside the try block.
        val response = chain.proceed(request)

        try {
            when (response.code) {
                HttpErrorState.UNAUTHORIZED.code -> {
                }

                HttpErrorState.INVALID_SESSION.code -> {

                }
                HttpErrorState.SESSION_EXPIRED.code -> {

                }

                HttpErrorState.API_OR_SERVER_DOWN.code -> {

                }

                HttpErrorState.INTERNAL_SERVER_ERROR.code -> {

                }
            }

        } catch (ignore: Exception) {
        }

        return response
    }
}
