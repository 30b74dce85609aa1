/*
 * Publishes the full status certificate as base64 for locks that support it, whatever the pending
 * command. When the battery level is at least 3 and the lock's stored features include an
 * available type 16384, it fires LockInformationCertReceivedCallback. It then always forwards to
 * the successor.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.residential.persistence.LockFeatureInterface
import com.nortafen.sdk.support.protocol.callback.LockInformationCertReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate
import java.util.UUID

// Looks for lock information results. If the result is found, it is passed to the callbacks.
internal class LockInformationHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                      private val connectionInfo: ConnectionInfo,
                                      private val dataDelegate: DataDelegate) : AbstractResultHandler() {
    private fun buildResult(certificate: LockStatusCertificate): LockInformationCertResult {
        // clearLockHistory runs on the certificate object shared with the rest of the chain, so
        // whatever it clears is also gone for handlers after this one.
        certificate.clearLockHistory()
        return LockInformationCertResult(
                connectionInfo.clientId.toString(),
                certificate.asBase64String())
    }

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
        resultCertificate.batteryLevel?.let {
            // For example, a null level or a level of 2 never fires, while a level of 4 fires only
            // when feature 16384 is available.
            if (it >= 3 && hasAvailableLockFeature(connectionInfo.clientId)) {
                val result = buildResult(resultCertificate)
                callbackManager.fireCallback(LockInformationCertReceivedCallback::class.java, result)
            }
        }
        successor.handleResult(resultCertificate)
    }
}
