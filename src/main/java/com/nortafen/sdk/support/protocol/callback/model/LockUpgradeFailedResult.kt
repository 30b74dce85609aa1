package com.nortafen.sdk.support.protocol.callback.model

/**
 * Why a firmware upgrade failed: -4 when the image could not be verified, -1 for any other error.
 */
class LockUpgradeFailedResult(val code: Int)
