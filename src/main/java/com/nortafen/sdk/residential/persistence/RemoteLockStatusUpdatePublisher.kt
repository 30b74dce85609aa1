/*
 * Takes raw strings from the websocket and parses each as a JSON message. For every LockStatus
 * message about a known lock, it updates that lock's battery, power and bolt state. It then sends
 * a local broadcast carrying the lock UUID, the decoded device settings and the gateway command
 * outcome. The lock manager is resolved only when a message arrives. Messages of other types,
 * messages without data or with an empty lock id, and messages for unknown locks are dropped
 * without a broadcast.
 */
package com.nortafen.sdk.residential.persistence

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.network.common.model.GatewayCommand
import com.nortafen.sdk.residential.network.legacy.WebSocket
import com.nortafen.sdk.residential.persistence.model.Message
import com.nortafen.sdk.residential.persistence.model.MessageData
import com.nortafen.sdk.support.logging.Unilog
import dagger.Lazy
import java.util.UUID

class RemoteLockStatusUpdatePublisher constructor(private val localBroadcastManager: LocalBroadcastManager,
                                                  private val lazyLockManager: Lazy<LockManager>,
                                                  private val moshi: Moshi) : WebSocket.StringReceiver {
    companion object {
        const val LOCK_STATUS_REMOTE_UPDATE = "com.nortafen.LOCK_STATUS_REMOTE_UPDATE"
        const val EXTRA_LOCK_ID = "EXTRA_LOCK_ID"
        const val EXTRA_DEVICE_SETTINGS = "EXTRA_DEVICE_SETTINGS"
        const val EXTRA_COMMAND = "EXTRA_COMMAND"
    }

    /**
     * The adapter is built on the first message and reused for every later one.
     */
    private val messageAdapterLazy = lazy { moshi.adapter(Message::class.java) }

    private val messageAdapter: JsonAdapter<Message>
        get() = messageAdapterLazy.value

    private fun getLock(lockId: String) = lazyLockManager.get().getLock(lockId)

    /**
     * Each state value arrives as Base64 text and is decoded without line wrapping into raw bytes,
     * and a null state list gives null.
     */
    private fun MessageData.toDeviceSettings(): List<DeviceSetting>? = deviceStates?.map {
        DeviceSetting(it.type, Base64.decode(it.value, Base64.NO_WRAP))
    }

    /**
     * A missing command becomes type -1 and status -1 instead of null, so the status always
     * carries a command.
     */
    private fun MessageData.toLockStatus(): com.nortafen.sdk.residential.persistence.impl.LockStatus {
        val command = com.nortafen.sdk.residential.persistence.impl.LockCommand(
            Hardware.getStateFrom(this.command?.type ?: -1),
            this.command?.status ?: -1)
        return com.nortafen.sdk.residential.persistence.impl.LockStatus(
            Hardware.getStateFrom(this.boltState),
            this.boltStateTime,
            command)
    }

    /**
     * A Moshi exception is logged, and it and a null result from JSON null both end as
     * IllegalStateException, which escapes onReceive.
     */
    private fun parseMessage(json: String): Message {
        return try {
            messageAdapter.fromJson(json)
        } catch (e: Exception) {
            Unilog.e("Failed to parse message: $e")
            null
        }
                ?: throw IllegalStateException("Parsing attempt failed")
    }

    private fun broadcast(bundle: Bundle) {
        val intent = Intent(LOCK_STATUS_REMOTE_UPDATE).apply {
            putExtras(bundle)
        }
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Battery and power fields are applied only when a battery level is present, so a status-only
     * message keeps the earlier values, while the bolt status is always replaced. The lock is
     * changed before the bundle is built, and UUID.fromString throws on a malformed lock id.
     */
    private fun MessageData.buildStatusBundle(lock: LockInterface): Bundle {
        if (batteryLevel != null) {
            batteryLevel?.let { lock.batteryLevel = it }
            lock.batteryChargeStatus = BatteryChargeStatus.fromRawValue(batteryChargeStatus ?: -1)
            lock.mainPowerStatus = MainPowerStatus.fromRawValue(mainsPowerStatus ?: -1)
        }
        lock.status = toLockStatus()
        return bundleOf(
            EXTRA_LOCK_ID to UUID.fromString(lockId),
            EXTRA_DEVICE_SETTINGS to toDeviceSettings(),
            EXTRA_COMMAND to toGatewayCommand())
    }

    private fun MessageData.toGatewayCommand(): GatewayCommand? {
        return if (command == null) {
            null
        } else {
            // Unrecognised command types map to UNDEFINED rather than null.
            val type = GatewayCommandType.fromValue(command.type)
                    ?: GatewayCommandType.UNDEFINED
            val status = command.status
            // a cancel reason of 1 means a new command was issued
            val newCommandIssued = command.cancelReason?.let {
                command.cancelReason == 1
            }
                    ?: false
            // newCommandIssued is false when cancelReason is null or any value other than 1.
            GatewayCommand(type, status, newCommandIssued)
        }
    }

    override fun onReceive(string: String) {
        parseMessage(string).run {
            val isLockStatusMessage = "LockStatus" == messageType
            val lockStatus = messageData
            val lockId = messageData?.lockId.orEmpty()
            if (isLockStatusMessage && lockStatus != null && lockId.isNotEmpty()) {
                // A lock id the manager does not know ends handling with no broadcast.
                val lock = getLock(lockId) ?: return
                broadcast(lockStatus.buildStatusBundle(lock))
            }
        }
    }
}
