/*
 * Runs the Bluetooth LE side of the SDK: the Factory builds a scanner, an advertiser, a GATT
 * server and its handler, all sharing one adapter provider, and the worker drives them under its
 * own lock. The GATT server must be opened through initialize before advertising, while
 * startScanning initializes on demand. Every scan reports to one ScanCallbackHandler, which keeps
 * its results so a repeated request with the same filters can replay them instead of restarting.
 * Connection events set lastConnectedDevice, which in turn decides whether that replay is allowed.
 */
package com.nortafen.sdk.support.bluetooth.service

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.AdvertiseData
import android.content.Context

import androidx.annotation.VisibleForTesting

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseDataBuilder
import com.nortafen.sdk.support.bluetooth.adapter.BluetoothServiceProviderImpl
import com.nortafen.sdk.support.bluetooth.advertising.Advertiser
import com.nortafen.sdk.support.bluetooth.callbacks.ConnectionListener
import com.nortafen.sdk.support.bluetooth.callbacks.GattServer
import com.nortafen.sdk.support.bluetooth.callbacks.GattServerHandler
import com.nortafen.sdk.support.bluetooth.callbacks.GattServiceFactory
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothAdapterException
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothScanException
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothServiceException
import com.nortafen.sdk.support.bluetooth.util.ScanFilterUtils
import com.nortafen.sdk.support.bluetooth.protocol.ProtocolMachineRegistry
import com.nortafen.sdk.support.bluetooth.scan.AdvertisementFilterBuilder
import com.nortafen.sdk.support.bluetooth.scan.EmptyScanFilter
import com.nortafen.sdk.support.bluetooth.scan.LeScanManager
import com.nortafen.sdk.support.bluetooth.scan.ScanCallbackHandler
import com.nortafen.sdk.support.bluetooth.scan.ScanListener
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import java.util.Observable
import java.util.UUID

open class BluetoothServiceWorker @VisibleForTesting constructor(
    private val uniKeyBluetoothAdvertiser: Advertiser,
    private val uniKeyBluetoothScanner: LeScanManager,
    uniKeyBluetoothGattServer: GattServer,
    private val uniKeyBluetoothGattServerCallbacks: GattServerHandler,
    private val gattServiceRegistrationDelayMs: Long
) : Observable() {

    @get:Synchronized
    val gattServer = uniKeyBluetoothGattServer

    /**
     * Set only after the GATT server opens and cleared by shutdown; initialize, startAdvertising
     * and startScanning all depend on it.
     */
    private var isInitialized = false

    private val callback = ScanCallbackHandler()
    private val connectionCallbacks = ConnectionCallbacks()

    /**
     * Holds the filter list of the last scan that actually started, which shouldStartNewScan
     * compares against.
     */
    private var uniKeyBluetoothScanFilterBuilders: List<AdvertisementFilterBuilder>? = null
    /**
     * Written by ConnectionCallbacks.onConnected and never cleared, not on disconnect or shutdown,
     * so it stays non-null after the first connection.
     */
    private var lastConnectedDevice: BluetoothDevice? = null

    private fun reuseScanResults() {
        callback.notifyPreviousResults()
    }

    /**
     * Returns false, meaning replay the cached results, only when the filters match the last scan,
     * the active filter is EmptyScanFilter, and either the scanner is still running or a device
     * was both found and connected.
     */
    private fun shouldStartNewScan(builders: List<AdvertisementFilterBuilder>): Boolean {
        val hadPreviousFoundDevice = callback.hasFoundDevice()
        val isCurrentFilterListSame = ScanFilterUtils.isSameFilterList(builders,
            uniKeyBluetoothScanFilterBuilders)
        val wasAlreadyConnectingToDevice = lastConnectedDevice != null
        val isScanningAllDevices = callback.getActiveFilter() is EmptyScanFilter
        // Example: same filters, EmptyScanFilter, scanner stopped, a device found but no
        // connection yet; the inner expression is false, so true is returned and a fresh scan
        // starts.
        return if (isCurrentFilterListSame && isScanningAllDevices) {
            !(uniKeyBluetoothScanner.isScanning || (hadPreviousFoundDevice && wasAlreadyConnectingToDevice))
        } else true

        // If we have a different filter set then a new scan should be started
    }

    /**
     * Builds a fresh advertise-data builder on each call instead of changing the Factory's, then
     * has the advertiser refresh the running advertisement.
     */
    @Synchronized
    private fun updateAdvertisement(hasSlowModeLimitation: Boolean, antennaOffset: Int) {
        val builder =
            BluetoothDefaultAdvertiseDataBuilder(AdvertiseData.Builder())
        builder.setAntennaOffset(antennaOffset)
        builder.setSlowMode(hasSlowModeLimitation)
        uniKeyBluetoothAdvertiser.setAdvertiseData(builder)
        uniKeyBluetoothAdvertiser.updateAdvertisement()
    }

    @Synchronized
    @Throws(BluetoothServiceException::class, BluetoothScanException::class,
        InterruptedException::class, BluetoothAdapterException::class)
    /**
     * Once it succeeds, later calls do nothing. If gattServer.open returns false, the flag stays
     * false and a later call retries the open. Connection callbacks are added only on success.
     */
    open fun initialize(): Boolean {
        if (!isInitialized) {
            if (gattServer.open(uniKeyBluetoothGattServerCallbacks,
                    gattServiceRegistrationDelayMs)) {
                gattServer.addCallbacks(connectionCallbacks)
                isInitialized = true
            }
        }
        return isInitialized
    }

    @Synchronized
    fun isInitialized(): Boolean {
        return isInitialized
    }

    @Synchronized
    open fun setScanCallback(listener: ScanListener?) {
        callback.setListener(listener)
    }

    @Synchronized
    open fun setTargetDevice() {
        uniKeyBluetoothGattServerCallbacks.setConnecting(true)
    }

    /**
     * Stops the scanner, the advertiser, the connections and then the server. Does nothing when
     * not initialized. Cached results, the remembered filters and lastConnectedDevice survive, so
     * they still count after reinitializing.
     */
    @Synchronized
    open fun shutdown() {
        if (isInitialized) {
            uniKeyBluetoothScanner.release()
            uniKeyBluetoothAdvertiser.stopAdvertising()
            uniKeyBluetoothGattServerCallbacks.disconnectAll()
            gattServer.close()
            isInitialized = false
        }
    }

    @Synchronized
    @Throws(BluetoothServiceException::class, BluetoothScanException::class,
        InterruptedException::class, BluetoothAdapterException::class)
    /**
     * Unlike startScanning, this does not initialize on demand.
     */
    open fun startAdvertising() {
        if (!isInitialized) {
            throw BluetoothScanException()
        }
        uniKeyBluetoothAdvertiser.startAdvertising()
    }

    @Synchronized
    @Throws(BluetoothScanException::class, BluetoothAdapterException::class)
    open fun startScanning(filterBuilders: List<AdvertisementFilterBuilder>) {
        try {
            // If initialize returns false, the method returns quietly without scanning.
            if (isInitialized || initialize()) {
                if (shouldStartNewScan(filterBuilders)) {
                    // Releases the old scan and clears its results before starting. The filter
                    // list is saved only after startScanning returns, so a failed start keeps the
                    // old list.
                    uniKeyBluetoothScanner.release()
                    callback.clearResults()
                    uniKeyBluetoothScanner.startScanning(filterBuilders, callback)
                    uniKeyBluetoothScanFilterBuilders = filterBuilders
                } else {
                    Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                        "Reusing scan filter results")
                    reuseScanResults()
                }
            }
        } catch (exception: Exception) {
            // Any failure, including InterruptedException and errors from initialize, is logged
            // and replaced by a new BluetoothScanException created without the original exception.
            Unilog.e(exception)
            throw BluetoothScanException()
        }
    }

    open fun stopAdvertising() {
        uniKeyBluetoothAdvertiser.stopAdvertising()
    }

    @Synchronized
    @Throws(BluetoothAdapterException::class, InterruptedException::class,
        BluetoothScanException::class)
    open fun stopScanning() {
        uniKeyBluetoothScanner.release()
    }

    @Synchronized
    fun updateConfiguration(configuration: BluetoothServiceConfiguration) {
        // With a null deviceInfo nothing changes, and the MTU and advertisement keep their earlier
        // values.
        val deviceInfo: DeviceCompatibilityInfo? = configuration.deviceInfo
        deviceInfo?.let {
            uniKeyBluetoothGattServerCallbacks.setMtu(it.responseMtuMaxBytes)
            updateAdvertisement(it.hasSlowModeLimitation, it.antennaOffset)
        }
    }

    inner class ConnectionCallbacks : ConnectionListener {
        override fun onConnected(device: BluetoothDevice) {
            lastConnectedDevice = device
        }

        override fun onDisconnected() {}
    }

    companion object Factory {
        /**
         * A missing deviceInfo falls back to no slow mode, antenna offset 0 and response MTU 0.
         * Each configured UUID becomes a primary GATT service.
         */
        fun from(context: Context, configuration: BluetoothServiceConfiguration): BluetoothServiceWorker {
            val uniKeyBluetoothAdapterProvider =
                BluetoothServiceProviderImpl(context)
            val uniKeyBluetoothScanner = LeScanManager(uniKeyBluetoothAdapterProvider,
                configuration.scanSettingsBuilder)
            val gattServiceRegistrationDelayMs = configuration.gattServiceRegistrationDelayMs

            val dataBuilder =
                BluetoothDefaultAdvertiseDataBuilder(AdvertiseData.Builder())
            val deviceInfo: DeviceCompatibilityInfo? = configuration.deviceInfo
            val hasSlowModeLimitation: Boolean = deviceInfo?.hasSlowModeLimitation ?: false
            val antennaOffset: Int = deviceInfo?.antennaOffset ?: 0
            val responseMtuMaxBytes: Int = deviceInfo?.responseMtuMaxBytes ?: 0
            dataBuilder.setAntennaOffset(antennaOffset)
            dataBuilder.setSlowMode(hasSlowModeLimitation)
            val uniKeyBluetoothAdvertiser: Advertiser = Advertiser(
                uniKeyBluetoothAdapterProvider,
                dataBuilder,
                configuration.advertiseSettingsBuilder
            )

            val serviceUUIDS: List<UUID> = configuration.getGattServiceUUIDs()
            val gatService = GattServiceFactory.createServices(serviceUUIDS) {
                BluetoothGattService(it, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            }
            val uniKeyBluetoothGattServer = GattServer(uniKeyBluetoothAdapterProvider,
                gatService)

            val uniKeyProtocolMachineFactory = ProtocolMachineRegistry(
                configuration.protocolMachineBuilder
            )

            // The handler receives the same GattServer instance that the worker is given, so both
            // act on one server.
            val uniKeyBluetoothGattServerCallbacks = GattServerHandler(
                uniKeyBluetoothGattServer,
                uniKeyProtocolMachineFactory,
                responseMtuMaxBytes
            )

            return BluetoothServiceWorker(
                uniKeyBluetoothAdvertiser,
                uniKeyBluetoothScanner,
                uniKeyBluetoothGattServer,
                uniKeyBluetoothGattServerCallbacks,
                gattServiceRegistrationDelayMs
            )
        }
    }

}
