/*
 * Wraps an adapter GATT server in an open/closed lifecycle, with every public method except
 * getServiceUuids synchronized on this object. open() checks permission, delay and adapter state,
 * then opens the server and registers each configured service, and only after all of that does it
 * store the handler and set the open flag. While open, connect(), retryConnect() and
 * writeResponse() act on the underlying server. close() tears it down so that open() can build a
 * new one. The open flag, the server reference and the retry counter are shared across these
 * calls.
 */
package com.nortafen.sdk.support.bluetooth.callbacks

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import com.nortafen.sdk.support.bluetooth.adapter.BluetoothServiceProvider
import com.nortafen.sdk.support.bluetooth.adapter.GattServer as AdapterGattServer
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothDeviceException
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothScanException
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import java.lang.ref.WeakReference
import java.util.UUID

open class GattServer(
    private val mHardwareManager: BluetoothServiceProvider,
    initialGattServices: List<BluetoothGattService>
) {

    /**
     * Registered in list order each time open() runs.
     */
    private val services = initialGattServices

    /**
     * Held weakly and set only after a successful open, so addCallbacks() does nothing before
     * then, or once the handler has been collected.
     */
    private var callbacks = WeakReference<GattServerHandler>(null)
    private var gatt: AdapterGattServer? = null
    private var open = false
    private var retryCount = 0
    private val maxRetries = 5

    @Synchronized
    open fun close() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Closing Gatt Server")

        // Closing twice, or before any open, does nothing; afterwards open() can build a fresh
        // server.
        if (!open) return
        open = false
        gatt!!.close()
        gatt = null
    }

    fun getServiceUuids(): List<UUID> {
        // Needs an open server, because gatt is null before open() and after close().
        return gatt!!.services.map { it.uuid }
    }

    @Synchronized
    @Throws(BluetoothScanException::class)
    open fun writeResponse(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        response: ByteArray
    ) {
        ensureOpen()
        gatt!!.sendResponse(device, requestId, offset, response)
    }

    @Synchronized
    open fun retryConnect(device: BluetoothDevice): Boolean {
        // connect() resets retryCount, so after one connect() the first four calls here make
        // attempts #1 to #4, and the fifth and later calls return false.
        if (open) {
            retryCount += 1
            if (retryCount < maxRetries) {
                Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "Retrying device attempt #$retryCount")
                return gatt!!.connectDevice(device)
            }
        }
        return false
    }

    @Synchronized
    open fun addCallbacks(callbacks: ConnectionListener) {
        this.callbacks.get()?.addListener(callbacks)
    }

    @Synchronized
    @Throws(BluetoothScanException::class)
    open fun connect(device: BluetoothDevice): Boolean {
        // A new connect restarts the retry budget used by retryConnect().
        retryCount = 0
        ensureOpen()

        // Skips a new attempt while the handler already has one pending for this device.
        if (callbacks.get()?.isConnectionPending(device) == true) {
            return false
        }
        return gatt!!.connectDevice(device)
    }

    /**
     * Opens the GATT server and registers the initial services, sleeping for the given delay
     * before each registration.
     *
     * @param callbacks connection handler
     * @return true if the server is open
     */
    @Synchronized
    @Throws(BluetoothDeviceException::class, BluetoothScanException::class, InterruptedException::class)
    open fun open(
        callbacks: GattServerHandler,
        registrationDelay: Long
    ): Boolean {

        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Opening the Gatt Server")

        if (open) {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Gatt Server is Already Open")
            return true
        }

        if (!mHardwareManager.hasAdvertisePermission()) {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Bluetooth Permissions Not Granted")
            return false
        }

        // Checked before anything is opened, since each service registration sleeps for this many
        // milliseconds.
        if (registrationDelay < 0) {
            Unilog.v("Can't have a negative service registration delay.")
            throw BluetoothDeviceException()
        }

        mHardwareManager.adapterFacade.let {
            if (!it.isEnabled()) {
                Unilog.v("Couldn't Access Bluetooth Adapter")
                throw BluetoothScanException()
            }
        }

        // If the returned server isn't open, the reference is cleared and the return inside also
        // exits open() with false.
        gatt = mHardwareManager.openGattServer(callbacks).also {
            if (!it.isOpen()) {
                gatt = null
                Unilog.v("Gatt Server is Disabled")
                return false
            }
        }

        // Each service waits registrationDelay ms before addService, and every service is
        // attempted before any result is checked. With three services and a delay of 100, about
        // 300 ms pass first. Any false then closes the server and open() reports false.
        if (services.isNotEmpty()) {
            val results = mutableListOf<Boolean>()
            for (service in services) {
                Thread.sleep(registrationDelay)
                results.add(gatt!!.addService(service))
            }
            if(results.isNotEmpty()){
                for(result in results){
                    if(!result) {
                        gatt!!.close()
                        gatt = null
                        Unilog.v("Gatt Server unable to register services")
                        return false
                    }
                }
            }
        }

        // Stored only once every step has succeeded, so a failed open leaves the previous handler
        // in place and open still false.
        this.callbacks = WeakReference(callbacks)
        open = true
        return true
    }

    @Synchronized
    @Throws(BluetoothScanException::class)
    private fun ensureOpen() {
        if (!open) {
            throw BluetoothScanException()
        }
    }
}
