/*
 * Delivers lock history pages for command 25 and keeps paging by queueing the command again. A
 * matching certificate is wrapped with the lock id as a string and fired to
 * LockHistoryReceivedCallback listeners, and the chain stops there; any other command goes to the
 * successor.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.LockHistoryReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.protocol.model.commands.CommandValue
import java.util.Deque

internal class LockHistoryHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                  private val connectionInfo: ConnectionInfo,
                                  private val commandQueue: Deque<Command>) : AbstractResultHandler() {

    private fun buildResult(certificate: LockStatusCertificate): LockHistoryCertResult {
        // The client id UUID is sent in its string form alongside the certificate's base64
        // history.
        return LockHistoryCertResult(connectionInfo.clientId.toString(), certificate.lockHistoryBase64)
    }

    override fun handleResult(resultCertificate: LockStatusCertificate) {
        // Command 25: lock history
        if (connectionInfo.singleByteCommand.type == 25.toByte()) {
            // Result 2: more history to fetch, so queue the command again
            if (resultCertificate.result.toInt() == 2) {
                // add puts the repeat command at the tail of the shared deque, so commands already
                // waiting run before the next history request; the current page is still delivered
                // below.
                commandQueue.add(CommandValue(25.toByte()))
            }

            val result = buildResult(resultCertificate)
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Sending off Lock History to callbacks")
            callbackManager.fireCallback(LockHistoryReceivedCallback::class.java, result)
        } else {
            successor.handleResult(resultCertificate)
        }
    }
}
