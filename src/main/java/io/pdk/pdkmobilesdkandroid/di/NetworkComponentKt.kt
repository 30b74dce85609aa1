@file:JvmName("NetworkComponentKt")

package io.pdk.pdkmobilesdkandroid.di

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Returns the same builder, so it can sit inside a builder chain.
 */
fun OkHttpClient.Builder.logOnDebug() = apply {
    addInterceptor(HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    })
}
