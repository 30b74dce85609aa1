/*
 * Checks the calls an initialized SDK makes for the enrolled device, reading each effect back from
 * the one device record on the cloud server. setUp must initialize before any test runs, so that
 * exactly one device exists for `device` to find. Each call goes through `pdk.run`, and
 * `getOrThrow` turns a failed `Result` into a test failure.
 */
package io.pdk.pdkmobilesdkandroid

import brinomex.com.brinomex.AppTestRunner
import android.app.Application
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The enrolled device's own calls: integrator login, notification setting and signed HTTP requests. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AccountCallsTest {
    /**
     * The rule resets the SDK component and starts the cloud server before each test, then tears
     * both down after it, so setUp always starts from a clean state.
     */
    @get:Rule val pdk = PdkHarness()
    private lateinit var library: PDKLibrary

    @Before
    fun setUp() {
        library = pdk.library()
        pdk.initialize(library)
    }

    /**
     * `single()` fails the test if initialization enrolled no device or more than one. The getter
     * reads the map again on each use, so assertions see the cloud's latest record.
     */
    private val device get() = pdk.cloud.devices.values.single()

    @Test
    fun integratorLogsInAndOut() {
        pdk.run { library.handleIntegratorLogin("integrator-id-token") }.getOrThrow()
        assertEquals("integrator-id-token", device.integratorToken)
        pdk.run { library.handleIntegratorLogout() }.getOrThrow()
        assertNull(device.integratorToken)
    }

    @Test
    fun notificationSettingReachesTheCloud() {
        // Setting false and then true shows that each call reaches the cloud, whatever value the
        // device started with.
        pdk.run { library.setSystemNotificationSetting(false) }.getOrThrow()
        assertEquals(false, device.notificationsEnabled)
        pdk.run { library.setSystemNotificationSetting(true) }.getOrThrow()
        assertEquals(true, device.notificationsEnabled)
    }

    @Test
    fun httpRequestsAreSignedForTheDevice() {
        pdk.cloud.addReader("RDR-1", "org-1")
        // A reader exists on the cloud, but the device has redeemed no credential, so the signed
        // GET returns 200 with an empty list.
        val readers = pdk.run { library.httpRequest(PDKHttpMethod.GET, "/api/authdevices/readers") }.getOrThrow()
        assertEquals(200, readers.code)
        assertEquals("[]", readers.body)

        val posted = pdk.run {
            library.httpRequest(PDKHttpMethod.POST, "/api/authdevices/notifications", """{"isNotificationEnabled":false}""")
        }.getOrThrow()
        assertEquals(200, posted.code)
        // The hand-built POST changes the stored device setting just as
        // `setSystemNotificationSetting` does.
        assertEquals(false, device.notificationsEnabled)

        // a DELETE with a body reaches the cloud (which has no such credential)
        val deleted = pdk.run {
            library.httpRequest(PDKHttpMethod.DELETE, "/api/authdevices/credentials/org-1", """{"types":["TOKEN"]}""")
        }.getOrThrow()
        assertEquals(404, deleted.code)
    }

    @Test
    fun getWithABodyIsRefusedBeforeSending() {
        // The refusal comes back inside the `Result` rather than being thrown out of `run`, and
        // the test checks only the exception's type.
        val result = pdk.run { library.httpRequest(PDKHttpMethod.GET, "/api/authdevices/readers", "{}") }
        assertTrue(result.exceptionOrNull() is PDKException)
    }
}
