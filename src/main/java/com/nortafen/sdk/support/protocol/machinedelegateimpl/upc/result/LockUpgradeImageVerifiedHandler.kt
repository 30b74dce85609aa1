/*
 * Reports a verified upgrade image whenever an UpgradeImageChunker was supplied, without checking
 * the pending command or the certificate contents. The result carries the lock id as a string, the
 * DataDelegate's upgrade version and the lock's permission id. The certificate is always forwarded
 * to the successor afterwards.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.callback.LockUpgradeImageVerifiedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeImageVerifiedResult
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.UpgradeImageChunker
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate

internal class LockUpgradeImageVerifiedHandler(private val callbackManager: UniKeyProtocolCallbackManager,
                                               private val dataDelegate: DataDelegate,
                                               private val connectionInfo: ConnectionInfo,
                                               private val upgradeInfo: UpgradeImageChunker?) : AbstractResultHandler() {

    override fun handleResult(resultCertificate: LockStatusCertificate) {
        // With a null chunker nothing is fired; the chunker itself is only tested for presence,
        // not read.
        upgradeInfo?.let {
            val result = LockUpgradeImageVerifiedResult(connectionInfo.clientId.toString(), dataDelegate.upgradeVersion, dataDelegate.getUniKeyDevicePermissionId(connectionInfo.clientId))
            callbackManager.fireCallback(LockUpgradeImageVerifiedCallback::class.java, result)
        }
        successor.handleResult(resultCertificate)
    }
}
