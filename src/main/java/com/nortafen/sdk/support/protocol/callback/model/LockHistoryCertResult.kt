package com.nortafen.sdk.support.protocol.callback.model

/**
 * A plain class rather than a data class, so there are no generated equals, hashCode or copy.
 */
class LockHistoryCertResult(

    /** The lockId identifying the lock containing this history */
    val lockId: String,

    /** The base64 encoded lock history certificate */
    val base64EncodedLockHistoryCert: String,

    )
