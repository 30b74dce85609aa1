/*
 * Checks enrolment through `initialize`. A door call made before it fails. A successful call
 * registers exactly one device carrying the push token, the SDK's device UUID and a global
 * credential. `updateFirebaseToken` later replaces the token stored on the cloud. Two failures
 * leave the SDK uninitialized: no push token given, and a device clock the cloud rejects.
 */
package io.pdk.pdkmobilesdkandroid

import brinomex.com.brinomex.AppTestRunner
import android.app.Application
import io.pdk.pdkmobilesdkandroid.model.error.ExceptionType
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The device enrols with its signing key and gets its global credential. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class InitializeTest {
    @get:Rule val pdk = PdkHarness()

    @Test
    fun initializeEnrolsDeviceWithGlobalCredential() {
        val library = pdk.library()
        // Calls that need enrolment fail before `initialize` has run.
        assertTrue(pdk.run { library.open("p1", "101") }.exceptionOrNull() is IllegalStateException)

        pdk.initialize(library)

        assertTrue(library.isInitialized())
        val device = pdk.cloud.devices.values.single()
        assertEquals("fcm-token", device.body.get("pnsToken").asString)
        assertEquals(library.getDeviceUuid().getOrThrow(), device.uuid)
        assertNotNull(device.globalCredential)
        pdk.run { library.updateFirebaseToken("fcm-token-2") }.getOrThrow()
        assertEquals("fcm-token-2", pdk.cloud.devices.values.single().body.get("pnsToken").asString)
    }

    @Test
    fun initializeWithoutAnyFirebaseTokenFails() {
        val library = pdk.library()
        // `initialize()` with no token argument has to fail before any device reaches the cloud.
        val failure = pdk.run { library.initialize() }.exceptionOrNull()
        assertTrue(failure is PDKException)
        assertFalse(library.isInitialized())
        assertTrue(pdk.cloud.devices.isEmpty())
    }

    @Test
    fun wrongDeviceTimeIsReportedAsSuch() {
        // The cloud's clock is skewed by 60 × 60,000 ms, which is one hour. The SDK must report
        // this as INCORRECT_DEVICE_TIME rather than as a general network error.
        pdk.cloud.clockSkewMs = 60 * 60_000
        val library = pdk.library()
        val failure = pdk.run { library.initialize("fcm-token") }.exceptionOrNull() as PDKException
        assertEquals(ExceptionType.INCORRECT_DEVICE_TIME, failure.type)
        assertFalse(library.isInitialized())
    }
}
