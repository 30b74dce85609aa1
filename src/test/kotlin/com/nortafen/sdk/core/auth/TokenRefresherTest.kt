/*
 * Checks that a token refresh posts the refresh token as a form-encoded refresh_token grant to a
 * MockWebServer. It then checks that both new tokens from the JSON reply are saved in a
 * SharedPreferences store serialized with Moshi.
 */
package com.nortafen.sdk.core.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.MockResponse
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
    /**
     * The store writes to the "tokens" preferences of the Robolectric application, and Moshi reads
     * Kotlin classes by reflection through KotlinJsonAdapterFactory.
     */
    private val store = SharedPrefsTokenStore(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("tokens", Context.MODE_PRIVATE),
        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun refreshSendsTheRefreshTokenAndStoresTheNewToken() {
        server.enqueue(MockResponse().setBody("""{"access_token":"access-2","expires_in":3600,"refresh_token":"refresh-2"}"""))
        // blockingAwait holds the test until the refresh completes, so the request has been
        // recorded and the store written before the checks.
        TokenRefresher(TokenApiFactory.create(server.url("/").toString()), store).refresh("refresh-1").blockingAwait()

        // takeRequest returns the first request the server received, here the refresh call, with
        // its url-encoded form body.
        assertEquals("grant_type=refresh_token&refresh_token=refresh-1", server.takeRequest().body.readUtf8())
        // Both the access and refresh tokens are replaced by the reply's values; the field is read
        // as acessToken, spelled that way in the model.
        assertEquals(listOf("access-2", "refresh-2"), store.get().blockingGet().let { listOf(it.acessToken, it.refreshToken) })
    }
}
