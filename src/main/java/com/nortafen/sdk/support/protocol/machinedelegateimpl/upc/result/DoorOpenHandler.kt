/*
 * When the pending command is 26, fires DoorOpenCallback with a pair of the lock's client id and
 * the certificate's door position, then always passes the certificate to its successor.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.callback.DoorOpenCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate

internal class DoorOpenHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                               private val connectionInfo: ConnectionInfo) : AbstractResultHandler() {

    override fun handleResult(resultCertificate: LockStatusCertificate) {
        // Command 26: door open
        if (connectionInfo.singleByteCommand.type == 26.toByte()) {
            // The door position is passed as reported, so it may be null here, unlike the handlers
            // that default it to unknown.
            callbackManager.fireCallback(DoorOpenCallback::class.java, Pair(connectionInfo.clientId, resultCertificate.doorPosition))
        }

        successor.handleResult(resultCertificate)
    }
}
