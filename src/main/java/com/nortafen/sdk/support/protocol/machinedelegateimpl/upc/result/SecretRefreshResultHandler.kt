package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.ProtocolFailureException
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate

/**
 * When no key has been attempted yet, the lock reports result -16 and a shared secret is already held,
 * the connection info is refreshed from the certificate and the current flow is aborted so that
 * authentication starts over.
 */
internal class SecretRefreshResultHandler(
    private val connectionInfo: ConnectionInfo,
    private val loggingCertificateSigner: LoggingCertificateSigner,
    private val hasAttemptedKeyPresent: Boolean
) : AbstractResultHandler() {
    override fun handleResult(resultCertificate: LockStatusCertificate) {
        val resultCode = resultCertificate.result
        // -0x10 is -16. This check applies only before any key has been attempted; every other
        // case goes straight to the successor.
        if (!hasAttemptedKeyPresent && resultCode.toInt() == -0x10) {
            val sharedSecret = connectionInfo.sharedSecret
            // A null or empty secret skips the refresh, and the certificate continues down the
            // chain.
            if (sharedSecret != null && sharedSecret.isNotEmpty()) {
                // The update and the logging must come before the throw, because the exception
                // ends this method.
                connectionInfo.updateFromLockInformationCert(resultCertificate)
                loggingCertificateSigner.logCertificate(resultCertificate)

                // Abort the current flow so that authentication runs again
                throw ProtocolFailureException()
            }
        }
        successor.handleResult(resultCertificate)
    }
}
