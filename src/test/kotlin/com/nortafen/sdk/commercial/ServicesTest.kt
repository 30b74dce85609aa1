package com.nortafen.sdk.commercial

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.support.bluetooth.service.BluetoothService
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.nortafen.BluetoothHost
import stubs.nortafen.HostGattServerShadow
import stubs.nortafen.HostLeAdvertiserShadow
import stubs.nortafen.SdkRig

/** The advertising and compatibility services, and the Bluetooth foreground service under them. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [HostGattServerShadow::class, HostLeAdvertiserShadow::class],
    instrumentedPackages = ["com.nortafen.sdk.common.persistence"]
)
class ServicesTest {
    /**
     * A fresh rig for every test, because JUnit makes a new instance per test method.
     */
    private val rig = SdkRig()
    private val adapter get() = (rig.application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val activeAdvertisingSets get() = BluetoothHost.advertisingSets.size

    @After
    fun tearDown() = rig.close()

    /**
     * The double bang fails the test if the foreground service was never started.
     */
    private fun bluetoothService() = BluetoothHost.service(BluetoothService::class.java)!!

    private fun bluetoothTurns(state: Int) {
        // The radio's advertising sets end with it.
        if (state == BluetoothAdapter.STATE_OFF) BluetoothHost.advertisingSets.clear()
        // The broadcast reaches the registered receivers, which may start services; those run
        // next, then the main-thread work they posted, and once more any services that work
        // started.
        rig.application.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        BluetoothHost.runStartedServices(rig.application)
        BluetoothHost.idleMain()
        BluetoothHost.runStartedServices(rig.application)
    }

    @Test
    fun advertisingRunsTheForegroundServiceAndFollowsTheBluetoothState() {
        rig.initialize()
        val advertising = UniKey.advertisingService()

        advertising.start()
        rig.awaitGattServer()
        val service = shadowOf(bluetoothService())
        // The service runs in the foreground under its persistent notification.
        assertEquals(BluetoothService.PERSISTENT_NOTIFICATION_ID, service.lastForegroundNotificationId)
        assertEquals("Doors", service.lastForegroundNotification.extras.getString("android.title"))
        assertEquals(1, activeAdvertisingSets)

        // Bluetooth off: the service leaves the foreground and closes its GATT server.
        adapter.disable()
        // The adapter is turned off first, so its state agrees with the broadcast that follows.
        bluetoothTurns(BluetoothAdapter.STATE_OFF)
        assertTrue(service.isForegroundStopped)
        assertNull(BluetoothHost.server)
        // Bluetooth on: advertising resumes in the foreground, as it ran before.
        adapter.enable()
        bluetoothTurns(BluetoothAdapter.STATE_ON)
        // Advertising resumes only after the GATT server is back.
        rig.awaitGattServer()
        assertFalse(service.isForegroundStopped)
        assertEquals(1, activeAdvertisingSets)

        // Stopped, it stays stopped across a Bluetooth restart.
        assertTrue(advertising.stop())
        // Started services are run so the foreground service handles the stop.
        BluetoothHost.runStartedServices(rig.application)
        assertEquals(0, activeAdvertisingSets)
        assertFalse(advertising.stop())
        bluetoothTurns(BluetoothAdapter.STATE_OFF)
        bluetoothTurns(BluetoothAdapter.STATE_ON)
        assertTrue(service.isForegroundStopped)
        // A stopped service stays out of the foreground across a Bluetooth restart, and no
        // advertising set opens.
        assertEquals(0, activeAdvertisingSets)
    }

    @Test
    fun compatibilityFollowsTheListUntilOverriddenAndAfterReset() {
        // The first entry matches only the first four characters of this model, the second the
        // whole model, the third a fixed substring.
        rig.cloud.compatibilityList += mapOf("buildModelSubstring" to Build.MODEL.take(4), "antennaOffset" to 1)
        rig.cloud.compatibilityList += mapOf(
            "buildModelSubstring" to Build.MODEL, "antennaOffset" to 5, "responseMtuMaxBytes" to 100,
            "limitations" to listOf(mapOf("type" to 1), mapOf("type" to 4))
        )
        rig.cloud.compatibilityList += mapOf("buildModelSubstring" to "Pixel", "antennaOffset" to 9)
        rig.initialize()
        val compatibility = UniKey.compatibilityService()

        complete(compatibility.updateDeviceCompatibility())
        // The most specific entry that names this model wins, and reaches the Bluetooth service.
        val listed = DeviceCompatibilityInfo(5, 100, true, false, false, true)
        assertEquals(listed, info())
        assertEquals(listed, BluetoothServiceClient.getConfiguration()!!.deviceInfo)

        val own = DeviceCompatibilityInfo(0, 0, false, true, false, false)
        complete(compatibility.overrideDeviceCompatibility(own))
        assertEquals(own, info())
        assertEquals(own, BluetoothServiceClient.getConfiguration()!!.deviceInfo)
        assertTrue(value(compatibility.isOverrideEnabledSingle()))
        // Overriding cancels the periodic compatibility work registered under this unique name.
        val work = WorkManager.getInstance(rig.application).getWorkInfosForUniqueWork("unikey://compatibility").get()
        assertEquals(WorkInfo.State.CANCELLED, work.single().state)
        // While overridden, neither updates nor scheduling replace it.
        assertTrue(error(compatibility.updateDeviceCompatibility()) is IllegalStateException)
        assertTrue(error(compatibility.enableScheduling()) is IllegalStateException)

        complete(compatibility.reset())
        assertFalse(value(compatibility.isOverrideEnabledSingle()))
        // After reset, the Bluetooth service falls back to all-default values until the next
        // update.
        assertEquals(DeviceCompatibilityInfo(0, 0, false, false, false, false), BluetoothServiceClient.getConfiguration()!!.deviceInfo)
        complete(compatibility.updateDeviceCompatibility())
        assertEquals(listed, info())
    }

    @Test
    fun scheduledCompatibilityUpdateRunsUnderTheAppsOwnWorkManager() {
        // As in the app: WorkManager set up before UniKey, with WorkManager's default factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            rig.application, androidx.work.Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        rig.cloud.compatibilityList += mapOf("buildModelSubstring" to Build.MODEL, "antennaOffset" to 7)
        rig.initialize()
        // Initialization enqueues exactly one periodic work item under the compatibility name.
        val work = WorkManager.getInstance(rig.application).getWorkInfosForUniqueWork("unikey://compatibility").get().single()

        // The test driver marks every constraint met, so the work runs now rather than when its
        // schedule would allow.
        WorkManagerTestInitHelper.getTestDriver(rig.application)!!.setAllConstraintsMet(work.id)
        rig.await { "GET compat/v1" in rig.cloud.requests }
        // Periodic: done for this period, waiting for the next.
        rig.await { WorkManager.getInstance(rig.application).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.ENQUEUED }

        // The offset 7 from the single matching entry is now stored.
        assertEquals(7, info().antennaOffset)
    }

    private fun info() = value(UniKey.compatibilityService().getDeviceCompatibilityInfo())

    /** Results come on the main thread, so the test runs it while it waits. */
    private fun <T> value(single: io.reactivex.Single<T>): T {
        // Fails if the single ended with an error or emitted no value.
        val result = single.test()
        rig.await { result.isTerminated }
        return result.values().single()
    }

    private fun complete(completable: Completable) {
        val done = completable.test()
        rig.await { done.isTerminated }
        done.assertComplete()
    }

    private fun error(completable: Completable): Throwable {
        val done = completable.test()
        rig.await { done.isTerminated }
        return done.errors().single()
    }
}
