/*
 * Events a caller receives while a lock firmware upgrade runs: begin, progress, success, failure,
 * completion, disconnection and image download result.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult

interface UpgradeListener {
    fun onLockUpgradeBegan()
    fun onLockUpgradeProgress(progress : Int)
    fun onLockUpgradeSuccess()
    fun onLockUpgradeFailed(result: LockUpgradeFailedResult?)
    fun onLockUpgradeComplete()
    fun onLockDisconnection()
    fun onUpgradeImageDownloaded(result: Boolean)
}
