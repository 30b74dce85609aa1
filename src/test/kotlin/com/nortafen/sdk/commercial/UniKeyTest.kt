/*
 * Checks what UniKey.initialize sets up and the device credential service built on it: services,
 * the stored server certificate, compatibility scheduling and the Bluetooth receiver, and that a
 * second call keeps the first instance. One test moves an account into the preference file the SDK
 * reads from, and registers a token that was stored but not yet sent. Another follows a
 * notification token from before registration to after it. Every service accessor throws
 * IllegalStateException until initialize has run.
 */
package com.nortafen.sdk.commercial

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.nortafen.HostGattServerShadow
import stubs.nortafen.SdkRig

@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [HostGattServerShadow::class],
    instrumentedPackages = ["com.nortafen.sdk.common.persistence"]
)
class UniKeyTest {
    private val rig = SdkRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun initializeSetsUpServicesCertificateSchedulingAndBluetoothReceiver() {
        // Right after initialize the device is not registered yet.
        rig.initialize()

        assertFalse(UniKey.deviceCredentialService().isDeviceRegistered)
        // The advertising service itself is registered as a broadcast receiver, compared by
        // identity.
        assertTrue(shadowOf(rig.application).registeredReceivers.any { it.broadcastReceiver === UniKey.advertisingService() })
        val defaults = PreferenceManager.getDefaultSharedPreferences(rig.application)
        // The cloud's server certificate is stored Base64-encoded in the default preferences.
        assertEquals(Base64.getEncoder().encodeToString(rig.cloud.serverCertificate), defaults.getString("SERVER_PUBLIC_CERT_KEY", null))
        val work = WorkManager.getInstance(rig.application).getWorkInfosForUniqueWork("unikey://compatibility").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        // A second call keeps the first SDK and its services.
        val readers = UniKey.readerService()
        // Initializing again with the same configuration must leave the reader service instance
        // unchanged.
        UniKey.initialize(rig.configuration())
        assertTrue(readers === UniKey.readerService())
    }

    @Test
    fun initializeMigratesLegacyAccountAndRegistersPendingToken() {
        rig.initialize()
        // Registering first produces a real account to move.
        UniKey.deviceCredentialService().registerDevice().blockingAwait(SdkRig.TIMEOUT_S, TimeUnit.SECONDS)
        // The account as the legacy app kept it, and a token that arrived while offline.
        val user = rig.application.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE)
        val account = user.getString(ACCOUNT_KEY, null)!!
        // The account is taken and the current user preferences are cleared, so only the other
        // file holds it.
        user.edit().clear().commit()
        rig.application.getSharedPreferences("io.bluepass.bluepass.staging_preferences", Context.MODE_PRIVATE)
            .edit().putString(ACCOUNT_KEY, account).commit()
        PreferenceManager.getDefaultSharedPreferences(rig.application).edit()
            .putString("UNIKEY_PUSH_NOTIFICATIONS_TOKEN", "token-while-offline").commit()

        // Restarting runs initialize again, which finds the account in the other file and the
        // stored token.
        rig.restart(baseUrl = rig.cloud.url("/ntk-stg/"))

        assertTrue(UniKey.deviceCredentialService().isDeviceRegistered)
        assertEquals(account, user.getString(ACCOUNT_KEY, null))
        // The cloud's only device now has the token that had been stored.
        assertEquals("token-while-offline", rig.cloud.devices.values.single().pushToken)
    }

    @Test
    fun registerDeviceStoresAccountAndSendsTokens() {
        rig.initialize()
        val credentials = UniKey.deviceCredentialService()
        // Before registration a token is only kept; registration sends it.
        credentials.requestNotificationTokenRegistration("early-token").blockingAwait(SdkRig.TIMEOUT_S, TimeUnit.SECONDS)
        assertTrue(credentials.isNotificationTokenRegistrationPending)
        credentials.registerDevice().blockingAwait(SdkRig.TIMEOUT_S, TimeUnit.SECONDS)

        assertTrue(credentials.isDeviceRegistered)
        val device = rig.cloud.devices.values.single()
        assertEquals("early-token", device.pushToken)
        credentials.requestNotificationTokenRegistration("fcm-token").blockingAwait(SdkRig.TIMEOUT_S, TimeUnit.SECONDS)
        // A later token updates the same cloud record this test already holds.
        assertEquals("fcm-token", device.pushToken)
        // A second registration leaves the stored account alone.
        credentials.registerDevice().blockingAwait(SdkRig.TIMEOUT_S, TimeUnit.SECONDS)
        // A second registration adds a second device on the cloud, while the stored account stays
        // present and non-empty.
        assertEquals(2, rig.cloud.devices.size)
        assertTrue(rig.application.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE).getString(ACCOUNT_KEY, null)!!.isNotEmpty())
    }

    @Test(expected = IllegalStateException::class)
    fun servicesNeedInitialize() {
        // No initialize ran in this test, so the accessor must throw.
        UniKey.readerService()
    }

    private companion object {
        /**
         * The user preference file and account key, the names the SDK's own storage uses according
         * to these assertions.
         */
        const val USER_PREFS = "com.nortafen.USER_PREFS"
        const val ACCOUNT_KEY = "com.nortafen.android.commercial.service.ACCOUNT_DATA_KEY"
    }
}
