/*
 * Rewrites each outgoing request to carry the stored access token as a Bearer Authorization header
 * plus a subscription-key header, then passes it down the chain.
 */
package com.nortafen.sdk.core.auth

import com.nortafen.sdk.common.sync.DataStore

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BearerAuthInterceptor : Interceptor {
    /**
     * Must be assigned before the first request, or reading it throws.
     */
    lateinit var tokenStore: DataStore<TokenInfo>

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder()
                .header("Authorization", "Bearer ${tokenStore.get().blockingGet().acessToken}")
                .header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
                .build()
        return chain.proceed(request)
    }
}
