/*
 * Holds three byte arrays, cp, kmd and dUId, as one value.
 */
package com.galvavel.leafble

data class WlCredential(
    val cp: ByteArray,
    val kmd: ByteArray,
    val dUId: ByteArray
)
