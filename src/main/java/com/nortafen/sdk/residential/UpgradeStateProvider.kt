/*
 * Follows one lock firmware upgrade by registering four protocol callbacks with RUniKey's callback
 * manager plus a local broadcast receiver, and relays their events to an UpgradeListener.
 * registerUpgradeListener wires these together and returns a teardown function. Begin and progress
 * events are forwarded directly, while image verification starts a lock status query whose
 * reported device version decides between complete and failed. Each terminal path (failure
 * callback, query error, version check) ends in clearUpgradeState, which unregisters everything,
 * resets the pending command and broadcasts a request to clear stored upgrade data.
 */
package com.nortafen.sdk.residential

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.nortafen.sdk.residential.network.legacy.request.LockGetFirmwareRequest
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.BaseCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeBeginCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeFailedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeImageVerifiedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeImageVerifiedResult
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult
import com.nortafen.sdk.support.protocol.model.HardwareInfo

import io.reactivex.disposables.Disposable

import java.util.UUID
import java.util.concurrent.TimeoutException

/**
 * The context is only used to get the LocalBroadcastManager for registering, unregistering and
 * sending broadcasts.
 */
internal class UpgradeStateProvider(var context: Context) {

    /**
     * Registers a receiver for the local firmware download and disconnect broadcasts and forwards
     * them to the given [listener].
     */
    private fun registerBroadcastReceiver(listener: UpgradeListener): BroadcastReceiver {
        val upgradeBroadcasts = IntentFilter().apply {
            addAction(LockGetFirmwareRequest.SUCCESS_BROADCAST)
            addAction(LockGetFirmwareRequest.FAILURE_BROADCAST)
            addAction("com.nortafen.kevo.DISCONNECT_BROADCAST")
        }

        val broadcastReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when(intent.action) {
                    LockGetFirmwareRequest.SUCCESS_BROADCAST ->  {
                        listener.onUpgradeImageDownloaded(true)
                    }
                    LockGetFirmwareRequest.FAILURE_BROADCAST -> {
                        listener.onUpgradeImageDownloaded(false)
                    }
                    "com.nortafen.kevo.DISCONNECT_BROADCAST" -> {
                        listener.onLockDisconnection()
                    }
                }
            }
        }

        // The same receiver instance is returned so clearUpgradeState can unregister exactly this
        // registration; a local manager only delivers broadcasts sent within this app process.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, upgradeBroadcasts)
        return broadcastReceiver
    }

    /**
     * Passes the lock's failure result through unchanged, even when null, then tears the session
     * down.
     */
    private fun handleUpgradeFailed(upgradeListener: UpgradeListener, upgradeStateProvider: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, broadcastReceiver: BroadcastReceiver, result: LockUpgradeFailedResult?) {
        upgradeListener.onLockUpgradeFailed(result)
        upgradeStateProvider.clearUpgradeState(callbacks, broadcastReceiver)
    }

    /**
     * Maps the error to a failure code: a TimeoutException gives -4, the same code used for a
     * version mismatch, and any other error gives -1; the listener is notified before cleanup.
     */
    private fun handleUpgradeError(upgradeListener: UpgradeListener, upgradeStateProvider: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, broadcastReceiver: BroadcastReceiver, error: Throwable) {
        val result = when (error) {
            is TimeoutException -> {
                Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,"Device failed to upgrade. Timed out while trying to verify image.")
                LockUpgradeFailedResult(-4)
            }
            else -> {
                Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,error,"Error: ",)
                LockUpgradeFailedResult(-1)
            }
        }


        upgradeListener.onLockUpgradeFailed(result)

        upgradeStateProvider.clearUpgradeState(callbacks, broadcastReceiver)
    }

    private fun reportUpgradeProgress(upgradeListener: UpgradeListener, result: LockUpgradeProgressResult) {
        upgradeListener.onLockUpgradeProgress(result.progress)
    }

    private fun notifyUpgradeBegan(upgradeListener: UpgradeListener, uuid: UUID) {
        upgradeListener.onLockUpgradeBegan()
    }

    /**
     * Reports success as soon as the image is verified, then switches the pending command to a
     * lock status query and subscribes to it. The final outcome comes later from
     * verifyUpgradeVersion or handleUpgradeError. The returned Disposable lets the teardown
     * function cancel the query.
     */
    private fun handleImageVerified(upgradeListener: UpgradeListener, lockId: UUID, targetUpgradeVersion: String, upgradeStateProvider: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, broadcastReceiver: BroadcastReceiver, result: LockUpgradeImageVerifiedResult) : Disposable {
        upgradeListener.onLockUpgradeSuccess()

        RUniKey.stopScanning()

        return RUniKey.setPendingCommandAsLockStatusQuery(lockId).let {
            disposer ->
            disposer.subscribe({ hardwareInfo ->
                verifyUpgradeVersion(targetUpgradeVersion, upgradeListener, upgradeStateProvider, callbacks, broadcastReceiver, hardwareInfo)
            }, { error: Throwable ->
                handleUpgradeError(upgradeListener, upgradeStateProvider, callbacks, broadcastReceiver, error)
            })
        }

    }

    /**
     * Requires exact string equality, so a target of "2.1" against a reported "2.1.0" counts as a
     * failure with code -4.
     */
    private fun verifyUpgradeVersion(targetUpgradeVersion: String, upgradeListener: UpgradeListener, upgradeStateProvider: UpgradeStateProvider, callbacks: List<BaseCallback<*>>, broadcastReceiver: BroadcastReceiver, hardwareInfo: HardwareInfo) {
        if(hardwareInfo.deviceVersion == targetUpgradeVersion) {
            Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,"Device version matches targeted upgrade version")
            upgradeListener.onLockUpgradeComplete()
        }
        else {
            Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,"Device failed to upgrade to targeted version")
            upgradeListener.onLockUpgradeFailed(LockUpgradeFailedResult(-4))
        }

        // Runs after either branch, so the listener gets one of complete or failed before the
        // callbacks are removed.
        upgradeStateProvider.clearUpgradeState(callbacks, broadcastReceiver)
    }

    /**
     * Undoes everything registerUpgradeListener set up: stops scanning, drops the receiver,
     * removes each callback from the manager, restores the default pending command and asks
     * listeners of the clear broadcast to discard stored upgrade data.
     */
    private fun clearUpgradeState(callbacks: List<BaseCallback<*>>, broadcastReceiver: BroadcastReceiver) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)

        RUniKey.stopScanning()
        localBroadcastManager.unregisterReceiver(broadcastReceiver)

        // Without this removal, later lock events would keep reaching a listener whose session has
        // ended.
        callbacks.forEach {
            callback -> RUniKey.callbackManager.removeCallback(callback)
        }

        // Return the PendingCommand to it's default type
        RUniKey.setPendingCommandAsDefaultCommand()

        // Broadcast a request to clear the stored upgrade data
        val upgradeDataIntent = Intent().apply {
            action = "com.nortafen.kevo.CLEAR_UPGRADE_DATA_BROADCAST"
        }
        localBroadcastManager.sendBroadcast(upgradeDataIntent)


    }


    /**
     * Sets up one upgrade session for lockId. The four callbacks share upgradeCallbacks and
     * broadcastReceiver, so any of them can tear the whole session down. Calling the returned
     * function ends the session early and cancels a running status query.
     */
    fun registerUpgradeListener(lockId: UUID, targetUpgradeVersion: String, upgradeListener: UpgradeListener): () -> Unit {
        val broadcastReceiver = registerBroadcastReceiver(upgradeListener)
        val upgradeCallbacks = ArrayList<BaseCallback<*>>()
        // Assigned only by the image-verified callback; while it is still null, the teardown
        // function skips the dispose.
        var verificationDisposable : Disposable? = null

        val upgradeBeginCallback = LockUpgradeBeginCallback {
            lockGuid ->
            run {
                notifyUpgradeBegan(upgradeListener, lockGuid)
            }
        }

        val progressReportCallback = LockUpgradeProgressCallback {
            result -> run {
                reportUpgradeProgress(upgradeListener, result)
            }
        }

        val upgradeImageVerifiedCallback = LockUpgradeImageVerifiedCallback {
            result ->
            run {
                // Kept so the teardown function can cancel the status query if the session is
                // ended before it answers.
                verificationDisposable =
                    handleImageVerified(upgradeListener, lockId, targetUpgradeVersion, this, upgradeCallbacks, broadcastReceiver, result)
            }
        }

        val upgradeFailedCallback = LockUpgradeFailedCallback {
            result ->
            run {
                handleUpgradeFailed(upgradeListener, this, upgradeCallbacks, broadcastReceiver, result)
            }
        }

        // The list is filled before registration and the closures hold a reference to it, so
        // cleanup removes all four callbacks.
        upgradeCallbacks.add(upgradeBeginCallback)
        upgradeCallbacks.add(progressReportCallback)
        upgradeCallbacks.add(upgradeImageVerifiedCallback)
        upgradeCallbacks.add(upgradeFailedCallback)

        upgradeCallbacks.forEach {
            callback -> RUniKey.callbackManager.addCallback(callback)
        }

        // Clears the session state first and then disposes the pending status query, if one was
        // started.
        return { clearUpgradeState(upgradeCallbacks, broadcastReceiver); verificationDisposable?.dispose()}
    }
}
