/*
 * Declares lookup by string or UUID ID, listing, insertion, removal and reloading of locks, with
 * nullable results where a lock may be absent.
 */
package com.nortafen.sdk.residential.persistence

import java.util.UUID

interface LockManager {
    fun getLock(id: String): LockInterface?
    fun getLock(id: UUID): LockInterface?
    fun getLocks(): MutableSet<LockInterface>
    fun putLock(lock: LockInterface?)
    fun refresh(): MutableSet<LockInterface>
    fun removeLock(lock: LockInterface?): Boolean
}
