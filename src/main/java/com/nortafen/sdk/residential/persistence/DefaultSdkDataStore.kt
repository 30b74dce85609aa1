/*
 * Implements SdkDataStore on top of AccountStore, which holds session credentials, and
 * UniKeyDatabase, which holds the device certificate, key rows and per-lock secrets. Each public
 * call returns an RxJava Maybe, Single or Completable whose body is a companion helper given this
 * instance and the emitter, so the work runs only when the source is subscribed. Per-lock shared
 * secrets pass through a three-entry LruCache: reads fill it on a database hit, while storing or
 * clearing a secret evicts that lock's entry before writing. Keys are built row by row from one
 * joined cursor, skipping permissions that are not Accepted or Pending.
 */
package com.nortafen.sdk.residential.persistence

import android.annotation.SuppressLint
import android.database.Cursor
import android.util.LruCache
import com.nortafen.sdk.commercial.persistence.AccountStore
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.common.persistence.getStringAtColumnNamed
import com.nortafen.sdk.common.rxadapter.Notification
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.residential.key.KeySchedule
import com.nortafen.sdk.residential.key.KeyStatus
import com.nortafen.sdk.residential.key.KeyType
import com.nortafen.sdk.residential.key.UpdatableKeyInfo
import com.nortafen.sdk.residential.key.User
import com.nortafen.sdk.residential.key.network.MultiLock
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import com.nortafen.sdk.residential.persistence.impl.Lock
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.residential.persistence.impl.Permission
import com.nortafen.sdk.residential.key.Permission as KeyPermission
import com.nortafen.sdk.support.crypto.KeyMaterial
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
open class DefaultSdkDataStore @Inject constructor(
    private val accountStore: AccountStore,
    private val uniKeyDatabase: UniKeyDatabase
) : SdkDataStore {

    /**
     * Holds at most three secrets keyed by lock ID; adding a fourth drops the least recently used
     * entry, and a dropped entry is simply reloaded from the database on the next read.
     */
    private val sharedSecretCache: LruCache<UUID, String> = LruCache(3)

    companion object {
        private fun loadSessionAuthentication(
            store: DefaultSdkDataStore,
            emitter: MaybeEmitter<SessionAuthentication>
        ) {
            val account = store.accountStore.get()
            if (account == null) {
                // no stored account: complete without a value
                emitter.onComplete()
            } else {
                // The stored account is combined with the device certificate pair from the
                // database; see sessionAuthenticationFromAccount.
                emitter.onSuccess(store.sessionAuthenticationFromAccount(account))
            }
        }

        private fun loadSharedSecret(
            store: DefaultSdkDataStore,
            lockId: UUID,
            emitter: MaybeEmitter<String>
        ) {
            // A cache hit answers without touching the database.
            var secret = store.sharedSecretCache[lockId]
            if (secret != null) {
                emitter.onSuccess(secret)
                return
            }
            // Only a non-null database result is cached, so a lock with no secret completes empty
            // and is looked up in the database again on every subscription.
            secret = store.uniKeyDatabase.getSecret(lockId)

            if (secret != null) {
                cacheSharedSecret(store.sharedSecretCache, lockId, secret)
                emitter.onSuccess(secret)
            } else {
                emitter.onComplete()
            }
        }

        // The account is stored before the certificate is checked, so a null certificate leaves
        // the account written; the thrown exception escapes the Completable.create body and
        // reaches subscribers through onError instead of onComplete.
        @Throws(IllegalAccessException::class)
        private fun storeSessionAuthentication(sessionAuth: SessionAuthentication,
                                               store: DefaultSdkDataStore,
                                               emitter: CompletableEmitter) {
            val account = Account.unsafeCreateAccount(
                    sessionAuth.userId,
                    "",
                    sessionAuth.id,
                    sessionAuth.sharedSecretForCreatingAuthToken
            )

            store.accountStore.store(account)
            sessionAuth.certificate?.run {
                store.uniKeyDatabase.persistDevice(this)
            } ?: throw IllegalAccessException("Certificate must not be null")

            emitter.onComplete()
        }

        private fun loadKeys(store: DefaultSdkDataStore,
                             emitter: MaybeEmitter<Collection<Key>>) {
            // Always emits a list, possibly empty, so this Maybe never completes without a value;
            // the cursor is closed only after emission.
            val keys = mutableListOf<Key>()
            val cursor = store.uniKeyDatabase.getKeyInfo()

            while (cursor.moveToNext()) {
                // Each row carries both permission and lock columns, so the permission, the lock
                // and createKey all read the same cursor position.
                val permission = Permission.fromCursor(cursor)

                // Rejected, revoked or otherwise unknown statuses are skipped; see
                // isPermissionActive for how a missing status is treated.
                if (!store.isPermissionActive(permission)) {
                    continue
                }

                val lock = LockAndPermissionStore.fromCursor(cursor)
                keys.add(store.createKey(lock, permission, cursor))
            }

            emitter.onSuccess(keys)
            cursor.close()
        }

        private fun loadPermission(
                store: DefaultSdkDataStore,
                permissionId: UUID,
                emitter: MaybeEmitter<KeyPermission>
        ) {
            val cursor = store.uniKeyDatabase.getPermission(permissionId)
            // Only the first row is used; an empty cursor completes the Maybe without a value.
            if (cursor.moveToFirst()) {
                emitter.onSuccess(store.toKeyPermission(cursor))
            } else {
                emitter.onComplete()
            }
            cursor.close()
        }

        private fun clearSharedSecret(
                store: DefaultSdkDataStore,
                lockId: UUID,
                emitter: SingleEmitter<Notification>
        ) {
            Unilog.i("clearing shared secret between lock and mobile device")
            // The cache entry goes first, so even if the database write below fails, the next read
            // falls through to the database rather than returning a stale cached value.
            store.sharedSecretCache.remove(lockId)
            // Writing null clears the stored secret; a false result from the upsert is reported as
            // an error rather than a Notification.
            if (store.uniKeyDatabase.upsertSecret(lockId, null)) {
                emitter.onSuccess(Notification)
            } else {
                emitter.onError(Throwable("Failed to clear shared secret"))
            }
        }

        private fun cacheSharedSecret(cache: LruCache<UUID, String>, lockId: UUID, secret: String) {
            cache.put(lockId, secret)
        }

        private fun storeSharedSecret(
                store: DefaultSdkDataStore,
                lockId: UUID,
                sharedSecret: String,
                emitter: SingleEmitter<Notification>
        ) {
            // Evicting rather than caching the new secret means the next loadSharedSecret reads it
            // back from the database and caches it then.
            store.sharedSecretCache.remove(lockId)
            store.uniKeyDatabase.upsertSecret(lockId, sharedSecret)
            emitter.onSuccess(Notification)
        }
    }

    override fun getSessionAuthentication(): Maybe<SessionAuthentication> {
        return Maybe.create { loadSessionAuthentication(this, it) }
    }

    /**
     * Runs immediately rather than on subscription and wipes the account, the whole database and
     * every cached secret.
     */
    override fun clearSessionAuthentication() {
        accountStore.clear()
        uniKeyDatabase.clear()
        sharedSecretCache.evictAll()
    }

    override fun getStoreSessionAuthenticationCompletable(
            sessionAuthentication: SessionAuthentication
    ): Completable {
        return Completable.create { storeSessionAuthentication(sessionAuthentication, this, it) }
    }

    /**
     * Does not persist anything; completes immediately.
     */
    override fun getStoreKeysCompletable(response: Response<MultiLock>): Completable {
        return Completable.complete()
    }

    override fun getClearSharedSecretBetweenLockAndMobileDeviceSingle(lockId: UUID): Single<Notification> {
        return Single.create { clearSharedSecret(this, lockId, it) }
    }

    override fun getPermissionForHardwareUUIDMaybe(uuid: UUID): Maybe<KeyPermission> {
        return Maybe.create { loadPermission(this, uuid, it) }
    }

    override fun getKeysMaybe(): Maybe<Collection<Key>> {
        return Maybe.create { loadKeys(this, it) }
    }

    override fun clearCachedSharedSecrets(lockIds: List<UUID>) {
        // An empty list evicts every cached secret rather than none; otherwise only the listed
        // lock IDs are removed. Database rows are not touched.
        if (lockIds.isEmpty()) {
            sharedSecretCache.evictAll()
        } else {
            lockIds.forEach {
                sharedSecretCache.remove(it)
            }
        }
    }

    override fun getSharedSecretBetweenLockAndMobileDeviceMaybe(lockId: UUID): Maybe<String> {
        return Maybe.create { loadSharedSecret(this, lockId, it) }
    }

    override fun getStoreSharedSecretBetweenLockAndMobileDeviceSingle(
            lockId: UUID,
            secret: String
    ): Single<Notification> {
        return Single.create { storeSharedSecret(this, lockId, secret, it) }
    }

    /**
     * The device certificate pair comes from the database while every other field comes from the
     * account.
     */
    fun sessionAuthenticationFromAccount(account: Account): SessionAuthentication {
        val incompleteMobileDeviceCertPair = uniKeyDatabase.incompleteMobileDeviceCertPair
        return SessionAuthentication(incompleteMobileDeviceCertPair, account.authId, account.userId, account.authToken,
                account.unencryptedDatabaseKey, account.username)
    }


    @SuppressLint("Range")
    private fun createHardware(cursor: Cursor, lock: Lock): Hardware {
        val update = lock.version
        val uuid = UUID.fromString(lock.id)

        val lockState = Hardware.getLockStateFrom(cursor.getStringAtColumnNamed("boltState"))
        // A null bolt state time becomes an empty string.
        val lockStateTime = cursor.getStringAtColumnNamed("boltStateTime")
                ?: ""

        // The @SuppressLint("Range") annotation covers this getColumnIndex lookup.
        val sequenceNumber = cursor.getInt(cursor.getColumnIndex("sequenceNumber"))
        // When lock.version is null, calling toString on the null result yields the text "null",
        // not an empty string.
        val firmwareVersion = update?.upgradeVersion.toString()
        val firmwareUpdateAvailable = update?.isUpgradeAvailable() ?: false
        return Hardware(uuid, lockState, lockStateTime, sequenceNumber, firmwareVersion, firmwareUpdateAvailable)
    }

    private fun toKeyType(permission: Permission): KeyType {
        // Names do not map one-to-one: "Free" becomes Guest while "Guest" becomes Anytime, and any
        // unlisted or null type becomes Unknown.
        return when (permission.type) {
            "TimeLimited" -> KeyType.Scheduled
            "Free" -> KeyType.Guest
            "Admin" -> KeyType.Admin
            "Guest" -> KeyType.Anytime
            "Owner" -> KeyType.Owner
            else -> KeyType.Unknown
        }
    }

    /**
     * Hardware, the message and the certificate are read from the cursor rather than from the
     * parsed objects, so the cursor must still be on the row that lock and permission came from.
     */
    private fun createKey(lock: Lock, permission: Permission, cursor: Cursor): Key {
        val nickname = lock.name ?: ""
        val status = toKeyStatus(permission)
        val keyType = toKeyType(permission)
        val keySchedule = toKeySchedule(permission)

        val metadata = UpdatableKeyInfo(nickname, keyType, status, keySchedule)
        val id = permission.id
        val message = cursor.getStringAtColumnNamed("message") ?: ""
        val granteeUser = toGranteeUser(permission)
        val grantorUser = toGrantorUser(permission)
        val hardware = createHardware(cursor, lock)
        val keyPermission = toKeyPermission(cursor, permission)

        return Key(id, metadata, granteeUser, grantorUser, hardware, keyPermission, message)
    }

    private fun toKeyStatus(permission: Permission): KeyStatus {
        // Any status other than the three listed, including null, maps to Revoked.
        return when (permission.status) {
            "Accepted" -> KeyStatus.Accepted
            "Rejected" -> KeyStatus.Rejected
            "Pending" -> KeyStatus.Pending
            else -> KeyStatus.Revoked
        }
    }

    /**
     * Example: a null permission, or one whose status is null, defaults to "Accepted" and counts
     * as active; "Pending" is active; "Rejected" is not.
     */
    private fun isPermissionActive(p: Permission?): Boolean {
        val status = p?.status ?: "Accepted"
        return status == "Accepted" || p?.status == "Pending"
    }

    private fun toKeySchedule(permission: Permission): KeySchedule {
        // A missing start or end is passed on as an empty string.
        return KeySchedule.fromStartEndString(permission.start ?: "", permission.end ?: "")
    }

    private fun toGranteeUser(permission: Permission): User? {
        // A grantee is built only when a username is present; the other name and ID fields are
        // passed as stored.
        if (permission.granteeUsername != null) {
            return User(permission.granteeId, permission.granteeUsername, permission.granteeFirstName, permission.granteeLastName)
        } else {
            return null
        }
    }

    private fun toGrantorUser(permission: Permission): User? {
        if (permission.grantorUsername != null) {
            return User(permission.grantorId, permission.grantorUsername, permission.grantorFirstName, permission.grantorLastName)
        } else {
            return null
        }
    }

    /**
     * A cursor can repeat a column name, and indexOfLast picks the rightmost column called
     * "certificate".
     */
    private fun toKeyPermission(cursor: Cursor, permission: Permission? = null): KeyPermission {
        // find the last column named "certificate"
        val idx = cursor.columnNames.indexOfLast { it == "certificate" }

        // The parsed permission's ID wins; loadPermission passes no permission, so its ID comes
        // from the permission_id column, falling back to an empty string.
        val id = permission?.id ?: cursor.getStringAtColumnNamed("permission_id") ?: ""
        val cert = cursor.getString(idx)
        val dbuToken = cursor.getStringAtColumnNamed("deviceDbuToken") ?: ""
        val dverf = cursor.getStringAtColumnNamed("deviceVerificationToken") ?: ""

        return KeyPermission(id, cert, dbuToken, dverf)
    }
}
