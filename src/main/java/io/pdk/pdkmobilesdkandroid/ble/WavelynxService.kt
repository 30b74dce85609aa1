/*
 * Runs a background Android service that scans for nearby BLE readers, picks a credential for the
 * closest one, connects to it and runs an access transaction through the leafble controller and
 * WlTransaction. onCreate injects dependencies, builds and binds the controller with a
 * BtEventListener, starts scanning and starts collecting the credential and reader flows into
 * in-memory maps on ioScope. When closestDevice reports a strong enough reader, its credential is
 * found through reader serial, then organization, then the global fallback; it is stored in
 * accessCredential and the device is connected. connected starts the transaction, notification
 * advances it packet by packet, and disconnected clears the credential and scans again.
 * onStartCommand promotes the service to foreground, and onDestroy stops scanning, unbinds the
 * controller and cancels ioScope.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.IBinder
import com.galvavel.leafble.WlBluetoothController
import com.galvavel.leafble.WlBluetoothEvent
import com.galvavel.leafble.WlBluetoothEventListener
import com.galvavel.leafble.WlCredential
import com.galvavel.leafble.WlStatus
import com.galvavel.leafble.WlTransaction
import com.galvavel.leafble.utilities.WlBleResult
import com.galvavel.leafble.utilities.toHexString
import io.pdk.pdkmobilesdkandroid.di.SingletonComponent
import io.pdk.pdkmobilesdkandroid.interactor.ReaderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.utils.HexUtils
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NotificationUtil
import io.pdk.pdkmobilesdkandroid.utils.requiredBluetoothPermissions
import io.pdk.pdkmobilesdkandroid.utils.hasAllPermissions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the platform needs to create a Service; the dispatcher only backs ioScope.
 */
internal class WavelynxService(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : Service() {

    /**
     * Injected fields are filled by SingletonComponent in onCreate, and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var wavelynxInteractor: WavelynxInteractor

    @Inject lateinit var metricCollector: MetricCollector

    @Inject lateinit var readerInteractor: ReaderInteractor
    @Inject lateinit var preferences: AppSharedPreferences

    /**
     * Assigned in onCreate, so calling startScan or stopScan through the binder before onCreate
     * has run would throw.
     */
    lateinit var wlBluetoothController: WlBluetoothController

    private val binder = LocalBinder()
    private val ioScope = CoroutineScope(dispatcher)

    /**
     * accessCredentials maps organizationId to its credential, and readers maps a reader serial
     * number, compared against the hex of the advertised reader UID, to its organizationId.
     */
    private val accessCredentials: MutableMap<String, WlCredential> = mutableMapOf()
    private val readers: MutableMap<String, String> = mutableMapOf()

    /**
     * accessCredential holds the credential for the connection in progress: it is set in
     * closestDevice, checked in connected and cleared in disconnected. globalCredential is the
     * fallback for any reader with no organization-specific credential.
     */
    private var accessCredential: WlCredential? = null
    private var globalCredential: WlCredential? = null

    private fun addDbListener() {
        wavelynxInteractor.getCredentials()
            .onEach { credentials ->
                Logger.d(
                    TAG,
                    "Getting credentials, size=${credentials.size}",
                )
                // Clearing before refilling drops credentials that were removed from the store.
                // For a duplicate organizationId the last row wins, and among rows without an
                // organization the last one becomes globalCredential.
                accessCredentials.clear()
                credentials.forEach { item ->
                    val cp = HexUtils.hexToBytes(item.cp)
                    val kmd = HexUtils.hexToBytes(item.kmd)
                    val deviceUid = HexUtils.hexToBytes(item.deviceUid)
                    val credential = WlCredential(cp, kmd, deviceUid)
                    if (item.organizationId != null) {
                        accessCredentials[item.organizationId] = credential
                    } else {
                        globalCredential = credential
                    }
                }
            }
            .launchIn(ioScope)

        // Each emission rebuilds the reader map in the same way, and a duplicate serial number
        // keeps the last organizationId.
        readerInteractor.getReaders()
            .onEach { readerList ->
                Logger.d(
                    TAG,
                    "Getting readers, size=${readerList.size}",
                )
                readers.clear()
                readerList.forEach { reader ->
                    readers[reader.serialNumber] = reader.organizationId
                }
            }
            .launchIn(ioScope)
    }

    /**
     * startScan uses this to avoid starting discovery while the adapter is off.
     */
    private fun isBluetoothEnabled(): Boolean {
        val bluetoothManager =
            getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        return bluetoothAdapter.isEnabled
    }

    /**
     * Any exception from startForeground is logged and swallowed, so the service carries on
     * without foreground status.
     */
    private fun moveServiceToForeground() {
        try {
            startForeground(
                NotificationUtil.NOTIFICATION_ID,
                NotificationUtil.getNotification(this),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE,
            )
        } catch (ex: Exception) {
            Logger.e(
                TAG, message = ex.message.toString(),
                error = ex,
            )
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first because addDbListener and the listener callbacks read the
        // injected fields.
        SingletonComponent.getInstance(applicationContext).inject(this)

        wlBluetoothController =
            WlBluetoothController(this@WavelynxService.applicationContext)

        Logger.d(TAG, "Starting BLE service")
        // The listener is bound before scanning starts, so bleOn, bleOff and closestDevice events
        // reach it.
        wlBluetoothController.bind(BtEventListener(this@WavelynxService))
        startScan()
        addDbListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(TAG, "Stopping BLE service")
        stopScan()
        stopSelf()
        wlBluetoothController.unbind()
        // Cancelling the scope ends both flow collections started in addDbListener.
        ioScope.cancel("Service is destroyed")
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        super.onStartCommand(intent, flags, startId)
        Logger.d(TAG, "Moving service to foreground")
        moveServiceToForeground()
        // START_STICKY lets the system recreate the service after it is killed, and onStartCommand
        // accepts the null intent it then receives.
        return START_STICKY
    }

    /**
     * Every branch returns success. Denied permissions or Bluetooth being off are only logged, so
     * a caller cannot tell whether discovery actually started.
     */
    fun startScan(): Result<Unit> {
        Logger.d(TAG, "Start scan.")
        val permissions = requiredBluetoothPermissions
        return if (!hasAllPermissions(*permissions)) {
            Logger.e(
                TAG,
                "${requiredBluetoothPermissions.toList()} are denied, scanning not started",
            )
            Result.success(Unit)
        } else if (!isBluetoothEnabled()) {
            Logger.i(
                TAG,
                "Not starting scan as Bluetooth is off",
            )
            Result.success(Unit)
        } else {
            wlBluetoothController.startFinding()
            Result.success(Unit)
        }
    }

    fun stopScan(): Result<Unit> {
        Logger.d(TAG, "Stop scan.")
        wlBluetoothController.stopFinding()
        return Result.success(Unit)
    }

    /**
     * Lets clients in the same process reach this instance and call startScan or stopScan
     * directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): WavelynxService = this@WavelynxService
    }

    companion object {
        private const val TAG = "WavelynxService"
        /**
         * A peripheral advertising this name is never connected to in closestDevice.
         */
        private const val LR_NAME = "ETLR"
    }

    inner class BtEventListener(val context: Context) : WlBluetoothEventListener {
        /**
         * The controller's Bluetooth on and off events restart or stop discovery, so scanning
         * follows the adapter state.
         */
        override fun bleOn() {
            Logger.d(TAG, "BLE is turned on")
            startScan()
        }

        override fun bleOff() {
            Logger.d(TAG, "BLE is turned off")
            stopScan()
        }

        override fun unsupported() {}

        override fun stopped() {}

        override fun scanning() {}

        override fun nearbyDevices(devices: ArrayList<WlBleResult>) {}

        @SuppressLint("MissingPermission")
        override fun closestDevice(
            peripheral: BluetoothDevice?,
            rssi: Int?,
            rUid: ByteArray?,
        ) {
            // A connection needs both the device and the reader UID, and the UID is used as the
            // key into the readers map.
            if (peripheral != null && rUid != null) {
                val readerId = HexUtils.bytesToHex(rUid)

                // The RSSI comparison is strictly greater. With a stored threshold of -70, a
                // reading of -65 connects, while -70 or -80 is ignored, as is a null rssi.
                if (rssi != null &&
                    rssi > preferences.getBluetoothRangeRSSI() &&
                    peripheral.name != LR_NAME
                ) {
                    // Example: reader "A1B2" maps to organization "org1", so org1's credential is
                    // used. If the reader is unknown or org1 has no credential, globalCredential
                    // is used, and if that is null too the method returns without connecting.
                    val credential = readers[readerId]?.let { accessCredentials[it] } ?: globalCredential
                    if (credential == null) {
                        Logger.w(TAG, "There is no credential for the reader with id: $readerId")
                        return
                    }
                    // The trace times only the connect call itself, and stores the elapsed
                    // milliseconds under "redScan".
                    val red = metricCollector.startTrace(MetricType.RED_SCAN_TIME)
                    val startScanTime = System.currentTimeMillis()
                    // The credential must be set before connect so that the connected callback
                    // finds it.
                    accessCredential = credential
                    Logger.d(TAG, "Connecting with BLE, reader id: $readerId")
                    wlBluetoothController.connect(peripheral)
                    val finishScanTime = System.currentTimeMillis()
                    val scanTime = finishScanTime - startScanTime
                    red.arguments["redScan"] = scanTime
                    metricCollector.stopTrace(red)
                }
            }
        }

        override fun readResponse(packet: ByteArray) {}

        override fun connecting() {}

        override fun rssiRead(rssi: Int) {}

        override fun connected() {
            Logger.d(TAG, "BLE state: connected")
            // A connection without a chosen credential is dropped at once, since no transaction
            // can start.
            if (accessCredential == null) {
                wlBluetoothController.disconnect()
                return
            }
            startAccessPayload()
        }

        override fun disconnected() {
            Logger.d(TAG, "BLE state: disconnected")
            // Clearing the credential keeps a stale one from being reused for the next reader, and
            // scanning resumes.
            accessCredential = null
            startScan()
        }

        override fun error(errorEvent: WlBluetoothEvent) {
            handleBleError(errorEvent.toString())
        }

        override fun notification(packet: ByteArray) {
            Logger.d(TAG, "BLE notification is received: ${HexUtils.bytesToHex(packet)}")
            // Each incoming packet is fed to WlTransaction first. A FAILED result disconnects and
            // restarts scanning without asking for a reply packet.
            if (WlTransaction.handlePacket(packet) == WlStatus.FAILED) {
                handleBleError("WlStatus failed notification")
                return
            }
            val (status, payload) = WlTransaction.getNextPacket()
            // The status of the next outgoing packet picks the step. Any status other than OK,
            // AUTHENTICATED or COMPLETE writes nothing.
            when (status) {
                WlStatus.OK -> {
                    handleOkState(payload)
                    handleCOMPLETEState()

                    handleAUTHENTICATEDState(payload)
                }
                WlStatus.AUTHENTICATED -> {
                    handleAUTHENTICATEDState(payload)
                }
                WlStatus.COMPLETE -> {
                    handleCOMPLETEState()
                    handleAUTHENTICATEDState(payload)
                }
                else -> {}
            }
        }

        /**
         * Sends the reply packet that WlTransaction produced back to the reader.
         */
        private fun handleAUTHENTICATEDState(payload: ByteArray) {
            Logger.d(TAG, "BLE state: authenticated")
            Logger.d(TAG, "Write with BLE: ${payload.toHexString()}")
            wlBluetoothController.writePacket(payload)
        }

        /**
         * On completion the reader is added to the controller's anti-passback list before the link
         * is dropped.
         */
        private fun handleCOMPLETEState() {
            Logger.d(TAG, "BLE state: success")
            wlBluetoothController.addToAntiPassback()
            wlBluetoothController.disconnect()
        }

        private fun handleOkState(payload: ByteArray) {
            Logger.d(TAG, "Write with BLE: ${payload.toHexString()}")
            wlBluetoothController.writePacket(payload)
        }

        /**
         * A null credential returns without writing anything; a non-OK first packet goes through
         * handleBleError.
         */
        private fun startAccessPayload() {
            // The transaction starts in BLE mode with a cleared sequence and no UID request, and
            // the elvis branch returns when no credential is set.
            accessCredential?.let {
                WlTransaction.start(
                    useNfc = false,
                    credential = it,
                    clearSequence = true,
                    uidRequest = false,
                )
            } ?: return
            // The first packet of a new transaction is written right after start, and it is what
            // begins the exchange with the reader.
            val (status, payload) = WlTransaction.getNextPacket()
            if (status == WlStatus.OK) {
                Logger.d(TAG, "StartAccessPayload is OK. Write with BLE: ${HexUtils.bytesToHex(payload)}")
                wlBluetoothController.writePacket(payload)
            } else {
                Logger.e(TAG, "StartAccessPayload error: status is $status")
                handleBleError("StartAccessPayload status $status")
            }
        }

        /**
         * This is the shared recovery path for controller errors, failed notifications and a bad
         * first packet: it disconnects, then tries to scan again.
         */
        private fun handleBleError(errorMsg: String) {
            Logger.e(TAG, "BLE error $errorMsg")
            wlBluetoothController.disconnect()
            startScan()
        }
    }
}
