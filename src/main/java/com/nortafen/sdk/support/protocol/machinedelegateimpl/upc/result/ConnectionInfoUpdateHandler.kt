/*
 * Copies lock details from each status certificate into the shared ConnectionInfo, then passes the
 * certificate on, so handlers placed after it read the updated connection state.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate

internal class ConnectionInfoUpdateHandler(private val connectionInfo: ConnectionInfo) : AbstractResultHandler() {
    override fun handleResult(resultCertificate: LockStatusCertificate) {
        connectionInfo.updateFromLockInformationCert(resultCertificate)

        successor.handleResult(resultCertificate)
    }
}
