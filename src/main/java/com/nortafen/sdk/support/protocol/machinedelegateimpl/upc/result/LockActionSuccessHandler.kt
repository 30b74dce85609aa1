/*
 * Turns status certificates that answer a lock action or touch-to-open command into success
 * callbacks. For commands 19, 20 and 16 it builds one HardwareInfo snapshot. For command 16 only,
 * it first fires the touch-to-open callback; in all three cases it then fires the general lock
 * action success callback. It then decides whether to post a legacy event from the battery level
 * and the lock's stored features, which it fetches through the DataDelegate. Every certificate,
 * matched or not, is then passed to the successor.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.persistence.LockFeatureInterface
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback
import com.nortafen.sdk.support.protocol.callback.PostLegacyEventCallback
import com.nortafen.sdk.support.protocol.callback.TouchToOpenSuccessCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.DoorPosition
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate
import java.util.UUID

/**
 * Observes incoming status certificates, and identifies when the lock has successfully completed
 * an open, close, or lock instruction from the mobile device.
 */
internal class LockActionSuccessHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                        private val connectionInfo: ConnectionInfo,
                                        private val dataDelegate: DataDelegate) : AbstractResultHandler() {
    /**
     * Returns true as soon as a stored feature of type 16384 is marked available; an empty feature
     * list, or one where that type is absent or unavailable, gives false.
     */
    private fun hasAvailableLockFeature(uuid: UUID): Boolean {
        val lockFeatures = dataDelegate.getLockFeatures(uuid)
        var result = false

        if(lockFeatures.isNotEmpty()) {
            for (lfi: LockFeatureInterface in lockFeatures) {
                if (lfi.type == 16384 && lfi.isAvailable) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    override fun handleResult(resultCertificate: LockStatusCertificate) {
        val currentCommand = connectionInfo.singleByteCommand.type

        // Commands 19 and 20: lock actions, command 16: touch to open
        if (currentCommand == 19.toByte()
          || currentCommand == 20.toByte()
          || currentCommand == 16.toByte()) {
            val hardwareInfo = HardwareInfo(
                    lockId = connectionInfo.clientId,
                    deviceVersion = connectionInfo.clientVersion,
                    lockState = Hardware.getStateFrom(resultCertificate.lockState),
                    sequenceNumber = resultCertificate.sequenceNumber,
                    batteryLevel = resultCertificate.batteryLevel ?: -1,
                    batteryChargeStatus = resultCertificate.batteryChargeStatus,
                    mainPowerStatus = resultCertificate.mainPowerStatus,
                    doorPosition = resultCertificate.doorPosition ?: DoorPosition.unknown)
          
            // Touch to open fires its own callback before the shared success callback, so
            // listeners of both see them in that order.
            if (currentCommand == 16.toByte()) {
                callbackManager.fireCallback(TouchToOpenSuccessCallback::class.java,
                        hardwareInfo)
            }
            callbackManager.fireCallback(LockActionSuccessCallback::class.java, hardwareInfo)

            // From level 3 on, the legacy event is only posted when the lock does not report feature 16384 as available
            resultCertificate.batteryLevel?.let {
                // A null battery level skips the legacy event entirely. For example, a level of 2
                // always posts it, while a level of 5 posts it only when feature 16384 is not
                // available for this lock.
                if (it >= 3) {
                    if (!hasAvailableLockFeature(connectionInfo.clientId))
                    callbackManager.fireCallback(PostLegacyEventCallback::class.java, hardwareInfo)
                } else {
                    callbackManager.fireCallback(PostLegacyEventCallback::class.java, hardwareInfo)
                }
            }
        }

        successor.handleResult(resultCertificate)
    }
}
