package com.nortafen.sdk.support.protocol.callback.model

/**
 * Share of the firmware image sent so far, 0 to 100.
 */
class LockUpgradeProgressResult(val progress: Int)
