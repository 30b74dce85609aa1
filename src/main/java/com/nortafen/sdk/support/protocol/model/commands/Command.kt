/*
 * Defines a command by its type byte, with default hooks that never cancel and add nothing to the
 * certificate.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate

interface Command {
    val type: Byte

    fun shouldCancel(connectionInfo: ConnectionInfo): Boolean = false

    fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {}
}
