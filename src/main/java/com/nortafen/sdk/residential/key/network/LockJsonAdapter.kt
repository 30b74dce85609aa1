/*
 * Turns one Retrofit response listing locks into domain Keys. adaptMultiLockResponse first turns
 * the known error statuses into exceptions, then hands each lock to adaptSingleLockResponse. That
 * method builds one Hardware per lock and, for each permission whose grantee is the session's
 * user, a Key through adaptPermission. Every Key from the same lock shares that one Hardware
 * instance.
 */
package com.nortafen.sdk.residential.key.network

import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.error.DuplicateException
import com.nortafen.sdk.residential.error.LimitReachedException
import com.nortafen.sdk.residential.error.NotAuthorizedException
import com.nortafen.sdk.residential.error.UnknownErrorException
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.residential.key.KeySchedule
import com.nortafen.sdk.residential.key.Permission
import com.nortafen.sdk.residential.key.UpdatableKeyInfo
import com.nortafen.sdk.residential.key.User
import retrofit2.Response
import java.util.UUID

/**
 * Turns the locks the server lists into the keys of the signed-in user: one key for each
 * permission on a lock granted to that user.
 */
class LockJsonAdapter {

    /**
     * An unchanged list (HTTP 304) throws NoNewDataException, a refused one NotAuthorizedException,
     * a conflict DuplicateException, too many requests LimitReachedException, any other failure
     * UnknownErrorException.
     */
    @Throws(
        NoNewDataException::class,
        NotAuthorizedException::class,
        DuplicateException::class,
        LimitReachedException::class,
        UnknownErrorException::class
    )
    /**
     * The status checks run before the isSuccessful test. A 304 is outside 200 to 299, so without
     * the when block it would surface as UnknownErrorException instead of NoNewDataException.
     */
    fun adaptMultiLockResponse(session: SessionAuthentication, response: Response<MultiLock>): Collection<Key> {
        when (response.code()) {
            304 -> throw NoNewDataException()
            401, 403 -> throw NotAuthorizedException()
            409 -> throw DuplicateException()
            429 -> throw LimitReachedException()
        }
        // Reached for any code the when block did not match. A 500, or a 200 whose body is null,
        // both end in UnknownErrorException.
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw UnknownErrorException()
        }
        // flatMap joins the keys of all locks in list order. A lock holding no permission for this
        // user adds nothing, so the result may be empty even on a 200.
        return body.locks.flatMap { adaptSingleLockResponse(session, it) }
    }

    fun adaptSingleLockResponse(session: SessionAuthentication, lock: SingleLock): Collection<Key> {
        // UUID.fromString throws IllegalArgumentException for an id that is not in UUID form, so
        // one malformed lock id fails the whole response.
        val hardware = Hardware(
            UUID.fromString(lock.id),
            Hardware.getLockStateFrom(lock.boltState),
            lock.boltStateTime,
            lock.sequenceNumber.toInt(),
            lock.firmwareVersion,
            lock.upgradeStatus == UPGRADE_AVAILABLE
        )
        // A user holding two permissions on one lock gets two keys. Permissions granted to other
        // users produce none.
        return lock.networkPermissions
            .filter { it.grantee?.id == session.userId }
            .map { permission -> adaptPermission(lock, hardware, permission) }
    }

    private fun adaptPermission(lock: SingleLock, hardware: Hardware, permission: NetworkPermission): Key {
        // A schedule needs both ends. With only a start, or only an end, the key has no schedule
        // at all rather than an open-ended one.
        val schedule = if (permission.start != null && permission.end != null) {
            KeySchedule.fromStartEndString(permission.start, permission.end)
        } else {
            null
        }
        // The key's id is the permission's id, not the lock's, so keys from the same lock stay
        // distinct.
        return Key(
            id = permission.id,
            updatableKeyInfo = UpdatableKeyInfo(
                permission.name ?: lock.name,
                KeyTypeJsonAdapter().adaptFromJson(permission.type),
                KeyStatusJsonAdapter().adaptFromJson(permission.status),
                schedule
            ),
            keyRecipient = permission.grantee?.toUser(),
            keyOwner = permission.grantor?.toUser(),
            hardware = hardware,
            permission = permission.certificate?.let {
                Permission(
                    permission.id,
                    it,
                    permission.secretBetweenDeviceAndHardwareEncryptedForMobileDevice,
                    permission.secretBetweenDeviceAndHardwareEncryptedForHardware
                )
            },
            message = permission.message ?: "",
            validTo = permission.validTo ?: ""
        )
    }

    /**
     * Builds the domain User from the JSON user's id, username and the first and last name of its
     * profile.
     */
    private fun UserJson.toUser() = User(id, username, profile.firstName, profile.lastName)

    private companion object {
        // Compared against the lock's upgradeStatus when building Hardware.
        const val UPGRADE_AVAILABLE = "UpgradeAvailable"
    }
}
