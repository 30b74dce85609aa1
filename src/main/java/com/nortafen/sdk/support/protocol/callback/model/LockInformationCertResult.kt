package com.nortafen.sdk.support.protocol.callback.model

/**
 * A plain class, so two instances with equal fields are still not equal.
 */
@Suppress("unused")
class LockInformationCertResult(
    /** The lockId identifying the lock */
    val lockId: String,

    /** The base64 encoded lock information certificate */
    val base64EncodedLockInfoCert: String,
)
