/*
 * Wraps certificate signing and verification for one connection and logs every certificate it
 * handles. Verification uses the connection's shared secret with the latest server nonce, while
 * signing uses the same secret with the latest client nonce. A failed verification also clears the
 * stored shared secret for the connection's client ID.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc

import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.CertificateSigner
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.util.CertificateLogMessage
import com.nortafen.sdk.support.util.LogHelper

class LoggingCertificateSigner(
  private val connectionInfo: ConnectionInfo,
  private val cryptoDelegate: CryptoDelegate,
  private val sdkDataStore: SdkDataStore
) {

  fun logCertificate(certificate: UniKeyCertificate) {
    LogHelper.logInfo(CertificateLogMessage(certificate))
  }

  fun verifyCertificate(certificate: UniKeyCertificate): Boolean {
    logCertificate(certificate)

    // A new signer is built on each call, so it reads the connection's current secret and nonce.
    val isVerified = CertificateSigner(cryptoDelegate, connectionInfo.sharedSecret)
      .verify(certificate, connectionInfo.latestServerNonce)

    if (!isVerified) {
      Unilog.w("Unable to verify certificate signature! HMACs did not Match!")

      // The emitted result is ignored; only the clearing side effect is wanted.
      sdkDataStore
        .getClearSharedSecretBetweenLockAndMobileDeviceSingle(connectionInfo.clientId)
        .subscribe()
    }

    return isVerified
  }

  fun signCertificate(certificate: UniKeyCertificate) {
    CertificateSigner(cryptoDelegate, connectionInfo.sharedSecret).sign(certificate, connectionInfo.latestClientNonce)
    // Logging runs after signing, so the log reflects the certificate as signed.
    logCertificate(certificate)
  }
}
