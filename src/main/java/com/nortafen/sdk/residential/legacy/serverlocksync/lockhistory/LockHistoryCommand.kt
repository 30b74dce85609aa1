/*
 * Builds the payload of a lock-history command (type 25). When asked to fill a certificate, it
 * fetches the lock's stored sequence numbers through LockHistoryService and writes a 4-byte slice
 * of the history sequence number and the command type into the certificate. shouldCancel lets the
 * caller drop the command for a known lock that lacks feature flag 16384.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory

import android.annotation.SuppressLint

import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.util.ByteUtil

import java.util.Arrays

import javax.inject.Inject
import javax.inject.Provider

class LockHistoryCommand @Inject constructor(
        private val lockManagerProvider: Provider<LockManager>,
        private val lockHistoryService: LockHistoryService
) : Command {

    override val type: Byte get() = (25).toByte()

    @SuppressLint("CheckResult")
    override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
        // The certificate is filled only when the Maybe emits a value; if no sequence numbers are
        // stored, it completes empty and nothing is written.
        lockHistoryService.getSequenceNumbersMaybe(connectionInfo.clientId)
                .subscribe { sequenceNumbers ->
                    putSequenceNumbers(certificate, this, sequenceNumbers)
                }
    }

    override fun shouldCancel(connectionInfo: ConnectionInfo): Boolean {
        val lock = lockManagerProvider.get().getLock(connectionInfo.clientId.toString())
        // A null lock yields false, so the command goes ahead for locks that LockManager does not
        // know.
        return lock != null && !lock.hasFeatureEnabled(16384)
    }

    override fun toString() = "Type: $type"

    /**
     * Writes two values into the cert:
     *   1. The first 4 bytes of the historySequenceNumber.
     *   2. The Command type (25).
     */
    private fun putSequenceNumbers(cert: UniKeyCertificate,
                                   lockHistoryCommand: LockHistoryCommand,
                                   sequenceNumbers: LockSequenceNumbers) {
        val historySeqNumBytes = ByteUtil.longToByteArray(sequenceNumbers.historySequenceNumber)
        cert.putData(0xBC.toByte(), Arrays.copyOf(historySeqNumBytes, 4))
        cert.putData(0xB0.toByte(), lockHistoryCommand.type)
    }
}
