/*
 * Before each request, reads the stored token and, when isExpired says so, refreshes it
 * synchronously through TokenRefresher before letting the request continue. Both lateinit fields
 * must be assigned before the first request.
 */
package com.nortafen.sdk.core.auth

import com.nortafen.sdk.common.sync.DataStore

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor : Interceptor {
    lateinit var tokenStore: DataStore<TokenInfo>
    lateinit var refresher: TokenRefresher

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val credentials: TokenInfo = tokenStore.get().blockingGet()
        if (isExpired(credentials.expirationMillis)) {
            // blockingGet on a Completable returns its error or null; an error is rethrown, so the
            // request is not sent.
            val e = refresher.refresh(credentials.refreshToken).blockingGet()
            if (e != null) {
                throw e
            }
        }
        val response = chain.proceed(chain.request())
        return response
    }

    /**
     * With expiresAtMillis 100000, a now of 95000 is not expired and 95001 is.
     */
    private fun isExpired(expiresAtMillis: Long): Boolean {
        var now = System.currentTimeMillis()
        // Treat the token as expired 5 seconds early.
        return now + 5000 > expiresAtMillis
    }
}
