package com.nortafen.sdk.residential.hardware

import java.util.UUID

/**
 * A representation of basic calls that can be sent to a lock.
 */
interface RemoteLockService {

  /**
   * Send command to lock the lock.
   *
   * @param lockId The id of the lock you want to lock.
   *
   */
  fun lockDevice(lockId: UUID)

  /**
   * Send command to unlock the lock.
   *
   * @param lockId The id of the lock you want to unlock.
   *
   */
  fun unlockDevice(lockId: UUID)

}
