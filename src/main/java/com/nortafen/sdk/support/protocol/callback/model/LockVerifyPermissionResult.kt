package com.nortafen.sdk.support.protocol.callback.model

import java.util.UUID

/**
 * The server's answer to a lock's permission challenge: the lock it is for and the challenge
 * hash, Base64 encoded.
 */
class LockVerifyPermissionResult(
    val lockId: UUID?,
    val challengeHash: String?
)
