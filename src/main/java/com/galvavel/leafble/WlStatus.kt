/*
 * Result states of a transaction, each carrying an integer code, with fromCode turning an integer
 * back into its constant.
 */
package com.galvavel.leafble

enum class WlStatus(val intvalue: Int) {
    OK(0x0), FAILED(0x1), AUTHENTICATED(0x2), COMPLETE(0x3), UNKNOWN(0xFF);

    companion object {
        /**
         * Any code with no matching branch falls through to UNKNOWN, and 0xFF itself also lands
         * there via the else branch.
         */
        fun fromCode(code: Int) = when (code) {
            OK.intvalue -> OK
            FAILED.intvalue -> FAILED
            AUTHENTICATED.intvalue -> AUTHENTICATED
            COMPLETE.intvalue -> COMPLETE
            else -> UNKNOWN
        }
    }
}
