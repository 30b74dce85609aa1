/*
 * Completes enrollment when the pending command is 21. It reports the lock's identity, the mobile
 * device certificate, the hardware certificate and the shared secret to LockEnrollSuccessCallback
 * listeners. Unlike most handlers here, it ends the chain for command 21 and forwards only other
 * commands to its successor.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate
import com.nortafen.sdk.support.util.ByteUtil

internal class LockEnrollSuccessHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                        private val dataDelegate: DataDelegate,
                                        private val connectionInfo: ConnectionInfo) : AbstractResultHandler() {

    private fun fireEnrollSuccess(sessionCert: String) {
        val hardwareCert = HardwarePublicCertificate(connectionInfo.clientPublicCertificate)
        // The mobile certificate and the shared secret are encoded to strings, while the hardware
        // certificate object itself goes into the result.
        val mobileCert = ByteUtil.encodeToString(dataDelegate.mobileDevicePublicCertificate)
        val hardwareCertBase64 = ByteUtil.encodeToString(hardwareCert.asByteArray())
        val sharedSecret = ByteUtil.encodeToString(connectionInfo.sharedSecret)

        val result = LockEnrollResult(
                lockId = connectionInfo.clientId,
                deviceVersion = connectionInfo.clientVersion,
                deviceCert = mobileCert,
                hardwareCert = hardwareCert,
                sessionCert = sessionCert,
                secret = sharedSecret
        )

        callbackManager.fireCallback(LockEnrollSuccessCallback::class.java, result)
    }

    override fun handleResult(resultCertificate: LockStatusCertificate) {
        // Command 21: enroll
        if (connectionInfo.singleByteCommand.type == 21.toByte()) {
            // The certificate's encodedDoorPosition is used as the session certificate. When it is
            // null nothing is fired, and because the successor is skipped, the result goes
            // unreported.
            resultCertificate.encodedDoorPosition?.let { encodedDoorPosition -> fireEnrollSuccess(encodedDoorPosition) }
        } else {
            successor.handleResult(resultCertificate)
        }
    }
}
