/*
 * Kotlin wrapper around the native leaflib transaction engine, serving both a central role and an
 * NFC slave role. start must run first to hand a credential to the native state. After that, the
 * central role alternates getNextPacket for outgoing data and handlePacket for incoming data,
 * while the NFC role passes each command through nfcTranseive. Native calls fill fixed-size
 * buffers and return a length, which the wrappers copy into exactly sized arrays and map to
 * WlStatus. fUidRequest is the only state kept on this side; start sets it and nfcTranseive reads
 * it.
 */
package com.galvavel.leafble

object WlTransaction {

    /**
     * Length codes shared by centralNextMessage and nfcSlaveTranseive: -1 means error and 0 means
     * the exchange is finished.
     */
    private val WL_CODE_ERROR = -1
    private val WL_CODE_COMPLETE = 0
    /**
     * Size of the buffer handed to the native side for each outgoing message.
     */
    private val MTU = 400

    private var fUidRequest = false

    /**
     * Runs on first access to the object, so the library is loaded before any external function
     * here is called.
     */
    init {
        System.loadLibrary("leaflib")
    }

    /*
    * Entry point for central role
    * */
    external fun centralHandleMessage(msg: ByteArray, length: Int): Int

    /*
    * Entry point for central role
    * */
    external fun centralNextMessage(msg: ByteArray): Int

    /*
    * Returns the current published status of this transaction.
    * */
    external fun getState(): Int

    external fun getTransactionCert(tc: ByteArray): Int

    /*
    * Entry point to the transaction layer for NFC slave role
    */
    external fun nfcSlaveTranseive(rspOut: ByteArray, cmd: ByteArray, length: Int): Int

    external fun getMetadata(metadata: ByteArray)

    external fun getReaderUid(readerUid: ByteArray)

    /*
    * Starts a new transaction with the given credential data
    */
    external fun startTransaction(useNfc: Boolean, cp: ByteArray, cpLength: Int, kmd: ByteArray, dUid: ByteArray, clearSequence: Int)

    fun getNextPacket(): Pair<WlStatus, ByteArray> {

        val msg = ByteArray(MTU)

        val msgLength = centralNextMessage(msg)

        // Any other length N yields OK with the first N bytes; for example, 37 gives a 37-byte
        // array.
        return when (msgLength) {
            WL_CODE_ERROR -> {
                Pair(WlStatus.FAILED, byteArrayOf())
            }
            WL_CODE_COMPLETE -> {
                Pair(WlStatus.COMPLETE, byteArrayOf())
            }
            else -> {

                val result = ByteArray(msgLength)
                for (i in 0..msgLength - 1) {
                    result[i] = msg[i]
                }

                Pair(WlStatus.OK, result)
            }
        }

    }

    fun getTransactionCertificate(): ByteArray {
        // The certificate buffer is fixed at 500 bytes, and the native return value sizes the
        // copy.
        val msg = ByteArray(500)
        val msgLength = getTransactionCert(msg)
        val result = ByteArray(msgLength)

        for (i in 0..msgLength - 1) {
            result[i] = msg[i]
        }

        return result
    }

    fun handlePacket(packet: ByteArray): WlStatus {

        val result = centralHandleMessage(packet, packet.size)

        // Any negative native result becomes FAILED. Otherwise the published state decides, with 3
        // and 1 matching the COMPLETE and AUTHENTICATED codes of WlStatus.
        if (result < 0) {
            return WlStatus.FAILED
        } else {
            return when (getState()) {
                3 -> WlStatus.COMPLETE
                1 -> WlStatus.AUTHENTICATED
                else -> WlStatus.OK
            }
        }

    }

    fun nfcTranseive(cmd: ByteArray): Pair<WlStatus, ByteArray> {

        val msg = ByteArray(MTU)

        val msgLength = nfcSlaveTranseive(msg, cmd, cmd.size)

        return when (msgLength) {
            WL_CODE_ERROR -> {
                Pair(WlStatus.FAILED, byteArrayOf())
            }
            WL_CODE_COMPLETE -> {
                Pair(WlStatus.COMPLETE, byteArrayOf())
            }
            else -> {

                //Answer with the reader UID if one was requested
                if (fUidRequest && readerIdAvailable()) {
                    return Pair(WlStatus.COMPLETE, getReaderId())
                }

                val result = ByteArray(msgLength)
                for (i in 0..msgLength - 1) {
                    result[i] = msg[i]
                }

                Pair(WlStatus.OK, result)
            }
        }

    }

    fun getMetadata(): ByteArray {

        val metadata = ByteArray(4)
        getMetadata(metadata)

        // Four zero bytes are treated as no metadata and returned as an empty array.
        val result = if (metadata.contentEquals(byteArrayOf(0, 0, 0, 0))) {
            byteArrayOf()
        } else {
            metadata
        }

        return result

    }

    fun getReaderId(): ByteArray {

        val readerId = ByteArray(8)
        getReaderUid(readerId)

        // An all-zero UID becomes an empty array, and readerIdAvailable relies on that emptiness.
        val result = if (readerId.contentEquals(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0))) {
            byteArrayOf()
        } else {
            readerId
        }

        return result

    }

    private fun readerIdAvailable(): Boolean {
        return getReaderId().isNotEmpty()
    }

    fun start(useNfc: Boolean, credential: WlCredential, clearSequence: Boolean, uidRequest: Boolean) {
        // A UID request only counts in NFC mode, and clearSequence reaches native code as 1 or 0.
        fUidRequest = uidRequest && useNfc
        return startTransaction(useNfc, credential.cp, credential.cp.size, credential.kmd, credential.dUId, if (clearSequence) 1 else 0)
    }

}
