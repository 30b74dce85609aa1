package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.util.toByteArray
import java.util.UUID

class CertProvider(
  private val uuid: UUID,
  private val connectionInfo: ConnectionInfo
) {

  /**
   * Builds a new certificate on each call from the current command type and server nonce in
   * connectionInfo, so every call reflects the connection state at that moment.
   */
  fun createRequestCertificate(): UniKeyCertificate {

    val certificate = UniKeyCertificate()

    certificate.putData(17.toByte(), 112.toByte())

    // Set the command type
    certificate.putData((-80).toByte(), connectionInfo.singleByteCommand.type)

    // Set the latest server nonce
    certificate.putData(23.toByte(), connectionInfo.latestServerNonce)

    // Set the id
    certificate.putData(49.toByte(), uuid.toByteArray())

    return certificate
  }

  fun createResponseCertificate(): UniKeyCertificate = this.createRequestCertificate().also {
    // Same fields as the request, with the command type field set to 0
    it.putData((-80).toByte(), 0.toByte())
  }
}
