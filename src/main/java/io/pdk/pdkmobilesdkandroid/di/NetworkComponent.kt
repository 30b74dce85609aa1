/*
 * Declares the REST services the SDK's network layer exposes, plus an OkHttp builder extension for
 * HTTP logging.
 */
package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.DynamicHttpService
import io.pdk.pdkmobilesdkandroid.network.rest.HttpCallService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal interface NetworkComponent {
    val identityProviderService: IdentityProviderService
    val httpCallService: HttpCallService
    val dynamicHttpService: DynamicHttpService
    val cloudNodesService: CloudNodesService
    val systemCloudNodeService: SystemCloudNodeService
}

/**
 * Adds an interceptor that logs lines, headers and bodies of each request and response; apply
 * returns the same builder so the call chains.
 */
fun OkHttpClient.Builder.logOnDebug() = apply {
    addInterceptor(HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    })
}
