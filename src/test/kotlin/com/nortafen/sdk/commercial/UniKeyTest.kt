package com.nortafen.sdk.commercial

import android.app.Application
import com.nortafen.sdk.support.bluetooth.service.BluetoothService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    fun initializeRegistersDeviceAndToken() {
        rig.initialize()
        val credentials = UniKey.deviceCredentialService()
        credentials.registerDevice().blockingAwait(20, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(credentials.isDeviceRegistered)
        credentials.requestNotificationTokenRegistration("fcm-token").blockingAwait(20, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("fcm-token", rig.cloud.devices.values.single().pushToken)
    }
}
