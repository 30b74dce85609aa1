/*
 * Acts as one link in a chain of result handlers for lock status certificates. A certificate whose
 * signature verifies, and whose result code handleResultCode leaves unhandled, is passed on to the
 * successor. Any other certificate ends the session. Ending the session sends a response
 * certificate from certProvider over transportCache, and only then terminates the state machine.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.fsm.CertificateProtocol
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.CertProvider
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.handleResultCode
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate
import com.nortafen.sdk.support.util.CertificateLogMessage
import com.nortafen.sdk.support.util.LogHelper

internal class DisconnectResultHandler(
        private val callbackManager: UniKeyProtocolCallbackManager,
        private val transportCache: ProtocolTraffic,
        private val sdkDataStore: SdkDataStore,
        private val connectionInfo: ConnectionInfo,
        private val certProvider: CertProvider,
        private val loggingCertificateSigner: LoggingCertificateSigner,
        private val machine: CertificateProtocol
) : AbstractResultHandler() {

    /**
     * Builds, logs and sends the response before calling terminate on the machine passed in, which
     * handleResult takes from the constructor.
     */
    private fun disconnect(machine: CertificateProtocol) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Killing connection with lock")
        val certificate = certProvider.createResponseCertificate()
        LogHelper.logInfo(CertificateLogMessage(certificate))
        transportCache.send(certificate.asByteArray())
        machine.terminate()
    }

    override fun handleResult(resultCertificate: LockStatusCertificate) {
        // The signature is checked first, so handleResultCode runs only when the signature
        // verifies.
        val validCertSignature = loggingCertificateSigner.verifyCertificate(resultCertificate)
        // With a bad signature, && short-circuits, so handledResultCode stays false and
        // handleResultCode is never called.
        val handledResultCode = validCertSignature && handleResultCode(connectionInfo, sdkDataStore, callbackManager, resultCertificate.result)
        // A valid but unhandled result goes on to the successor. A handled result or an invalid
        // signature both disconnect.
        if (validCertSignature && !handledResultCode) {
            successor.handleResult(resultCertificate)
        } else {
            disconnect(machine)
        }
    }
}
