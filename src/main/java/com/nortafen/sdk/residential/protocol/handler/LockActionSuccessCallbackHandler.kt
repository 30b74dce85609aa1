/*
 * Reacts to a successful lock action reported as HardwareInfo. It gives a short vibration, updates
 * the matching cached lock's version and status, then sends the result through a local broadcast.
 * The Dagger Lazy means the LockManager is only obtained when the first result arrives.
 */
package com.nortafen.sdk.residential.protocol.handler

import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.impl.LockStatus
import com.nortafen.sdk.residential.persistence.impl.LockVersion
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.bundle.toBundle
import dagger.Lazy
import java.util.Date
import javax.inject.Inject

class LockActionSuccessCallbackHandler @Inject constructor(
    private val vibrator: Vibrator?,
    private val lockManagerLazy: Lazy<LockManager>,
    private val broadcastManager: LocalBroadcastManager
) : LockActionSuccessCallback {

    companion object {
        const val LOCK_EVENT = "com.nortafen.kevo.LOCK_EVENT"
        const val HARDWARE_INFO_KEY = "hardwareInfo"
    }

    override fun onResult(result: HardwareInfo) {
        vibrate()
        // A lock id the manager does not know yields null and skips the update, but the broadcast
        // below is still sent.
        lockManagerLazy.get().getLock(result.lockId)?.apply {
            // Only the device version is known here, so the other two version fields are left
            // null.
            this.version = LockVersion(result.deviceVersion, null, null)
            this.status = LockStatus(result.lockState, Date(System.currentTimeMillis()))
        }

        // Receivers get the result both as flattened extras and as the whole object under
        // HARDWARE_INFO_KEY.
        Intent(LOCK_EVENT)
            .putExtras(result.toBundle())
            .putExtra(HARDWARE_INFO_KEY, result)
            .let(broadcastManager::sendBroadcast)
    }


    private fun vibrate() {
        // A null vibrator is skipped, and any Exception from vibrating is logged as a warning, so
        // it cannot stop the lock update or the broadcast.
        try {
            vibrator?.run {
                val effect = VibrationEffect.createOneShot(
                    300,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                vibrator.vibrate(effect)
            }
        } catch (e: Exception) {
            Unilog.w(e)
        }
    }
}
