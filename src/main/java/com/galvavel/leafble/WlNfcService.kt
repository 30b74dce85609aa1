/*
 * Base host card emulation service that sends each command APDU to handleTranseive and each
 * deactivation to deactivated. Subclasses override these two hooks; by default they return an
 * empty response and do nothing.
 */
package com.galvavel.leafble

import android.nfc.cardemulation.HostApduService
import android.os.Bundle

open class WlNfcService : HostApduService() {

    override fun onDeactivated(reason: Int) {

        deactivated(reason)

    }


    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray {
        return handleTranseive(commandApdu)
    }

    open fun handleTranseive(command: ByteArray?): ByteArray {
        return byteArrayOf()
    }

    open fun deactivated(reason: Int) {}



    companion object {
        /**
         * Two-byte status words that subclasses can return: 6F00 for a generic failure and 9000
         * for success.
         */
        val GENERIC_ERROR_RSP = byteArrayOf(0x6F, 0x00)
        val GENERIC_SUCCESS_RSP = byteArrayOf(0x90.toByte(), 0x00)
    }

}
