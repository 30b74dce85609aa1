/*
 * Builds the Retrofit TokenApi client used for token requests. Moshi parses responses, with
 * reflection-based Kotlin support, and each request passes through basicAuthIntercept to gain
 * credential, subscription-key and client_id headers. Every call to create builds a new
 * OkHttpClient and Retrofit instance.
 */
package com.nortafen.sdk.core.auth

import android.util.Base64

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import net.openid.appauth.internal.UriUtil

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object TokenApiFactory {
    @JvmStatic
    fun create(baseUrl: String): TokenApi {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()))
                .client(OkHttpClient.Builder()
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor({ basicAuthIntercept(it) })
                        .build())
                .build()
                .create(TokenApi::class.java)
    }

    private fun basicAuthIntercept(chain: Interceptor.Chain): Response {
        // Form-URL-encodes each part before joining, so a colon or other reserved character inside
        // the id or secret cannot be confused with the separator.
        val clientId: String = UriUtil.formUrlEncodeValue("YOUR_CLIENT_ID")
        val clientSecret: String = UriUtil.formUrlEncodeValue("YOUR_CLIENT_SECRET")

        // Sends the client credentials as HTTP Basic auth on every request.
        val credentials = "$clientId:$clientSecret"
        // NO_WRAP keeps the Base64 output on one line, because a line break would end the header
        // value.
        val credHash = Base64.encodeToString(credentials.toByteArray(),
                Base64.NO_WRAP)
        val request: Request = chain.request().newBuilder()
                .header("Authorization", "Basic $credHash")
                .header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
                .header("client_id", "YOUR_CLIENT_ID")
                .build()
        return chain.proceed(request)
    }
}
