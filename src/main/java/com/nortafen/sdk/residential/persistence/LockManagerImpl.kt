/*
 * Keeps locks in an in-memory ConcurrentSkipListSet that is loaded from the database on first
 * access and replaced as a whole by refresh. Lookups scan the set for a matching string ID.
 * putLock either adds a new lock or merges it into the existing lock with that ID. Adding and
 * removing change only the in-memory set.
 */
package com.nortafen.sdk.residential.persistence

import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LockManagerImpl @Inject constructor(private val database: Database) : LockManager {
    /**
     * Stays null until the first getLocks or refresh call.
     */
    private var cachedLocks: ConcurrentSkipListSet<LockInterface>? = null
    override fun getLock(id: String): LockInterface? {
        return getLocks().firstOrNull { it.id == id }
    }

    override fun getLock(id: UUID): LockInterface? {
        return getLock(id.toString())
    }

    override fun getLocks(): MutableSet<LockInterface> {
        return cachedLocks ?: refresh()
    }

    override fun putLock(lock: LockInterface?) {
        if (lock != null) {
            // Merging updates the cached instance in place, so callers already holding it see the
            // new values.
            val existingLock = getLock(lock.id)
            if (existingLock == null) {
                getLocks().add(lock)
            } else {
                existingLock.merge(lock)
            }
        }
    }

    override fun refresh(): MutableSet<LockInterface> {
        val locks = LockAndPermissionStore.getLocks(database)
        // The set keeps its elements in natural order, so locks must be mutually comparable, and
        // elements that compare as equal are kept once.
        val concurrentSkipListSet = ConcurrentSkipListSet(locks)
        cachedLocks = concurrentSkipListSet
        return concurrentSkipListSet
    }

    override fun removeLock(lock: LockInterface?): Boolean {
        return lock != null && getLocks().remove(lock)
    }
}
