/*
 * Reports the lock's bolt position when the pending command is a bolt position query. It builds a
 * HardwareInfo snapshot from the connection's identity and the status certificate and fires it to
 * GetLockBoltPositionCallback listeners. It then always hands the certificate on to its successor,
 * so the chain continues whatever the command was.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.DoorPosition
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate

internal class BoltPositionHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                   private val connectionInfo: ConnectionInfo) : AbstractResultHandler() {
    private fun fireBoltPosition(certificate: LockStatusCertificate) {
        // A missing battery level becomes -1 and a missing door position becomes
        // DoorPosition.unknown, so listeners always get non-null values for both.
        val hardwareInfo = HardwareInfo(
            lockId = connectionInfo.clientId,
            deviceVersion = connectionInfo.clientVersion,
            lockState = Hardware.getStateFrom(certificate.lockState),
            sequenceNumber = certificate.sequenceNumber,
            batteryLevel = certificate.batteryLevel ?: -1,
            batteryChargeStatus = certificate.batteryChargeStatus,
            mainPowerStatus = certificate.mainPowerStatus,
            doorPosition = certificate.doorPosition ?: DoorPosition.unknown)

        callbackManager.fireCallback(GetLockBoltPositionCallback::class.java, hardwareInfo)
    }

    override fun handleResult(resultCertificate: LockStatusCertificate) {
        // See if we are looking for the bolt position (command 18) to send to callbacks
        if (connectionInfo.singleByteCommand.type == 18.toByte()) {
            fireBoltPosition(resultCertificate)
        }
        // This runs even after the callback fires, so the successor must be set before any result
        // arrives.
        successor.handleResult(resultCertificate)
    }
}
