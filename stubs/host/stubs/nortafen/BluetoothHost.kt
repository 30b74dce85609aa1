// Host side of the reader and lock SDK's Bluetooth, on Robolectric's Bluetooth shadows: runs the
// services the SDK starts (Robolectric only records started services), finds the GATT server the
// SDK opened, and lets the phone's connection requests through to the stand-in readers (the
// shadow GATT server has no connect of its own). Tests register HostGattServerShadow.
package stubs.nortafen

import android.app.Application
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.content.Intent
import android.os.Looper
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSetCallback
import android.bluetooth.le.AdvertisingSetParameters
import android.bluetooth.le.BluetoothLeAdvertiser
import android.bluetooth.le.PeriodicAdvertisingParameters
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Filter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGattServer
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser
import org.robolectric.shadows.ShadowLooper

@Implements(BluetoothGattServer::class)
class HostGattServerShadow : ShadowBluetoothGattServer() {

    override fun setGattServerCallback(callback: BluetoothGattServerCallback) {
        super.setGattServerCallback(callback)
        BluetoothHost.servers += this
    }

    /** The phone asks for a connection to a device it found; the device answers when it runs. */
    @Implementation
    protected fun connect(device: BluetoothDevice, autoConnect: Boolean): Boolean {
        // The platform's connect starts a real link, and autoConnect changes how it retries; here
        // autoConnect is ignored, only the address is recorded and true is always returned.
        BluetoothHost.connectionRequests += device.address
        return true
    }
}

/** Keeps which advertising sets run: started and not yet stopped (the base shadow has no stop). */
@Implements(BluetoothLeAdvertiser::class)
class HostLeAdvertiserShadow : ShadowBluetoothLeAdvertiser() {

    @Filter(order = Filter.Order.AFTER)
    override fun startAdvertisingSet(
        parameters: AdvertisingSetParameters?,
        advertiseData: AdvertiseData?,
        scanResponse: AdvertiseData?,
        periodicParameters: PeriodicAdvertisingParameters?,
        periodicData: AdvertiseData?,
        callback: AdvertisingSetCallback?
    ) {
        super.startAdvertisingSet(parameters, advertiseData, scanResponse, periodicParameters, periodicData, callback)
        callback?.let { BluetoothHost.advertisingSets += it }
    }

    @Implementation
    protected fun stopAdvertisingSet(callback: AdvertisingSetCallback) {
        // The platform stops the set and calls onAdvertisingSetStopped on the callback, but this
        // stub only drops the callback from the running sets.
        BluetoothHost.advertisingSets -= callback
    }
}

object BluetoothHost {
    val servers = CopyOnWriteArrayList<HostGattServerShadow>()
    /** Advertising sets running (with HostLeAdvertiserShadow). */
    val advertisingSets = CopyOnWriteArraySet<AdvertisingSetCallback>()
    val connectionRequests = CopyOnWriteArrayList<String>()
    private val services = mutableMapOf<Class<*>, ServiceController<out Service>>()
    private var startId = 0

    fun reset() {
        servers.clear()
        advertisingSets.clear()
        connectionRequests.clear()
        services.values.forEach { it.destroy() }
        services.clear()
    }

    /** The running instance of a service the SDK started, if it started one. */
    fun <T : Service> service(serviceClass: Class<T>): T? = services[serviceClass]?.get()?.let { serviceClass.cast(it) }

    /** The open GATT server of the SDK, once its service has opened one. */
    val server: HostGattServerShadow?
        get() = servers.lastOrNull { !it.isClosed }

    /**
     * Delivers the intents the SDK started its services with, one service instance per class,
     * and waits until each service's worker thread has handled them.
     */
    fun runStartedServices(application: Application) {
        val shadowApplication = shadowOf(application)
        while (true) {
            val intent: Intent = shadowApplication.nextStartedService ?: break
            val serviceClass = Class.forName(intent.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(serviceClass) {
                Robolectric.buildService(serviceClass as Class<Service>, intent).create()
            }
            // The platform counts start ids for each service on its own, but here one counter runs
            // across every service class, and flags are always 0.
            controller.get().onStartCommand(intent, 0, ++startId)
        }
        idleWorkerThreads()
    }

    /** Waits until the background loopers (the services' worker threads) have nothing queued. */
    fun idleWorkerThreads() {
        ShadowLooper.getAllLoopers()
            .filter { it != Looper.getMainLooper() && it.thread.isAlive }
            .forEach { Shadow.extract<ShadowLooper>(it).idle() }
    }

    /** Runs the main looper, where the SDK delivers its callbacks and results. */
    fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** Services, worker threads and the main looper, until the condition holds or time runs out. */
    fun awaitUntil(application: Application, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            runStartedServices(application)
            idleMain()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            Thread.sleep(20)
        }
    }
}
