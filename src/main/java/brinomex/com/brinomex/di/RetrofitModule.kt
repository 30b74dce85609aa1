/*
 * Supplies the app-wide injection graph with the Moshi parser and the ApiService.
 * provideApiService receives provideMoshi's result, so the adapters registered there decide how
 * every response the service converts is parsed.
 */
package brinomex.com.brinomex.di

import android.content.Context
import brinomex.com.brinomex.moshi.EmptyListAdapter
import brinomex.com.brinomex.moshi.GeoLocationAdapter
import brinomex.com.brinomex.moshi.NonNullStringAdapter
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.ServiceGenerator
import brinomex.com.brinomex.util.SharedPreferencesUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The API service and the Moshi its converter uses: null strings read as "", null lists as empty
 * lists, a null geo location as the default one; Kotlin reflection for the rest.
 */
@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /**
     * Unscoped, so each injection builds a new Moshi. addLast keeps the reflective factory behind
     * the three adapters, so each adapter is asked first for its own type.
     */
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(NonNullStringAdapter())
        .add(EmptyListAdapter())
        .add(GeoLocationAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @Provides
    fun provideApiService(sharedPreferencesUtil: SharedPreferencesUtil, moshi: Moshi, @ApplicationContext context: Context): ApiService =
        ServiceGenerator.createService(ApiService::class.java, sharedPreferencesUtil, moshi, context)
}
