/*
 * Gson model of the server's reply to a lock history post. The JSON key lastHistorySequenceNumber
 * is read into historySequenceNumber.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response

import com.google.gson.annotations.SerializedName

import java.util.UUID

class LockHistoryResponse(
        @SerializedName("lockId") val lockId: UUID,
        @SerializedName("sequenceNumber") val sequenceNumber: Long,
        @SerializedName("lastHistorySequenceNumber") val historySequenceNumber: Long)
