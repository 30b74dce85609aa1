package com.nortafen.sdk.core.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefresherTest {
    private val server = MockWebServer()
    private val store = SharedPrefsTokenStore(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("tokens", Context.MODE_PRIVATE),
        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aStoredTokenIsReadBack() {
        store.store(TokenInfo("access-1", "refresh-1", 100_000L)).blockingAwait()
        val read = store.get().blockingGet()
        assertEquals(listOf("access-1", "refresh-1", 100_000L), listOf(read.acessToken, read.refreshToken, read.expirationMillis))
    }
}
