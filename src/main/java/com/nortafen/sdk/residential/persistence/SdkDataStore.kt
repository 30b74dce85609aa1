/*
 * Declares the persistence contract for session authentication, server key data and per-lock
 * shared secrets, with results as RxJava Completable or Maybe.
 */
package com.nortafen.sdk.residential.persistence

import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.residential.key.Permission
import com.nortafen.sdk.residential.key.network.MultiLock
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.Response
import java.util.UUID

interface SdkDataStore : SharedSecretBetweenLockAndMobileDeviceStore {
    /* session authentication */
    fun getStoreSessionAuthenticationCompletable(sessionAuthentication: SessionAuthentication): Completable
    fun getStoreKeysCompletable(response: Response<MultiLock>): Completable
    fun getSessionAuthentication(): Maybe<SessionAuthentication>
    fun clearSessionAuthentication()

    /* lock/hardware data */
    fun getKeysMaybe(): Maybe<Collection<Key>>
    fun getPermissionForHardwareUUIDMaybe(uuid: UUID): Maybe<Permission>
    /**
     * Clears several locks at once and returns nothing, unlike the single-lock Single-returning
     * clear it inherits.
     */
    fun clearCachedSharedSecrets(lockIds: List<UUID>)
}
