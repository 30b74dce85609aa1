/*
 * Command of type 26 carrying one byte, which populateDiqr writes into the certificate under data
 * tag -66 without first running the default Command population.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command

private class SetDoorPositionCommand(private val positionPercentage: Byte) : Command {
    override val type: Byte
        get() = 26

    override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
        certificate.putData((-66).toByte(), positionPercentage)
    }
}
