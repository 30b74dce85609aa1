package com.nortafen.sdk.support.protocol.callback.model

/**
 * The lock has verified a transferred image: the lock id, the version it was upgraded to and the
 * permission the upgrade ran under.
 */
class LockUpgradeImageVerifiedResult(
    val lockId: String,
    val deviceVersion: String?,
    val permissionId: String?
)
