/*
 * Command of type 23 carrying one timeout byte, written into the certificate under data tag -64.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command

private class SetSessionTimeoutCommand(private val timeoutValue: Byte) : Command {
    override val type: Byte
        get() = 23

    override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
        // The default Command data is written first, so the certificate holds it as well as the
        // timeout entry added after it.
        super.populateDiqr(certificate, connectionInfo)
        certificate.putData((-64).toByte(), timeoutValue)
    }
}
