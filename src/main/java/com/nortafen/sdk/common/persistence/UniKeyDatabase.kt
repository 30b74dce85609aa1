/*
 * Stores and reads the SDK's local lock-access data through the injected Database: device key
 * material in Certificates, lock rows with shared secrets, permission and device rows, and the
 * user profile with its features. A permission from the network enters through savePermission,
 * which writes the lock row first and then the device and permission rows, each as an update that
 * falls back to an insert. removeMissingPermissionsAndSharedSecrets compares the stored
 * lock-to-permission pairs with a fresh map and deletes the rows that are not kept, using the NOT
 * (...) filters built by getWhereClauseString. Methods that return a Cursor leave closing it to
 * the caller; the other methods close their own cursors.
 */
package com.nortafen.sdk.common.persistence

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.google.gson.Gson
import com.nortafen.sdk.commercial.network.wallet.values.Permission
import com.nortafen.sdk.residential.network.legacy.model.UserFeature
import com.nortafen.sdk.support.crypto.KeyMaterial
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.util.Assert
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so within its component every injection shares this instance and its
 * Database handle.
 */
@Singleton
class UniKeyDatabase @Inject constructor(
    private val database: Database,
    private val context: Context
) {

    private fun getColumnString(cursor: Cursor, key: String): String? {
        return cursor.getStringAtColumnNamed(key)
    }

    /**
     * Returns the keys of map1 whose value equals map2's value under the same key, in map1's
     * order. A key absent from map2 yields null there and never matches, because map1 holds only
     * non-null values. Example: map1 {A→p1, B→p2} and map2 {A→p1, B→p9} give [A].
     */
    private fun findMatchingKeys(
        map1: Map<String, String>,
        map2: Map<String?, String?>
    ): List<String> {
        val matchingKeys = ArrayList<String>()

        for (entry in map1.keys) {
            if (map1[entry] == map2[entry]) {
                matchingKeys.add(entry)
            }
        }

        return matchingKeys
    }

    /**
     * Reads every Devices row into a map from lock id to permission id. When several rows share a
     * lock id, the last row the cursor returns wins; a null cursor gives an empty map.
     */
    private fun queryLockToPermissionMap(): MutableMap<String?, String?> {
        val currentLockToPermissionMap = mutableMapOf<String?, String?>()

        val queryColumns = arrayOf(DevicesTable.LOCK_ID_COL, DevicesTable.PERMISSION_ID_COL)

        val queryResult: Cursor? = database.query(DevicesTable.NAME, queryColumns, null)
        queryResult?.let {
            while (it.moveToNext()) {
                val lockId = getColumnString(it, DevicesTable.LOCK_ID_COL)
                val permissionId = getColumnString(it, DevicesTable.PERMISSION_ID_COL)

                currentLockToPermissionMap[lockId] = permissionId
            }
            it.close()
        }

        return currentLockToPermissionMap
    }

    /**
     * Writes only the lock id, so an existing Locks row keeps its other columns. Quotes in the id
     * are doubled for the SQL literal, so a'b becomes 'a''b'.
     */
    private fun saveLock(permission: Permission) {
        val lockResult = ContentValues()
        lockResult.put(LocksTable.ID_COL, permission.hardwareId)
        Unilog.d(lockResult.toString())
        updateOrInsert(database, "locks", lockResult, "_id='" + "${permission.hardwareId}".replace("'", "''") + "'")
    }

    /**
     * Tries the update first and inserts only when no row matched, so a repeated save replaces the
     * row instead of adding a duplicate; the insert result is not checked.
     */
    private fun updateOrInsert(
        database: Database,
        table: String, values: ContentValues, whereClause: String
    ) {
        val updatedRows = database.update(table, values, whereClause)

        if (updatedRows <= 0) {
            database.insert(table, values)
        }
    }

    /**
     * Devices and Permissions rows are both located by lock_id rather than by permission id, so a
     * newer permission for the same lock overwrites the earlier row, its id included.
     */
    private fun savePermissionRows(permission: Permission) {
        val deviceContentValues = ContentValues()
        deviceContentValues.put(DevicesTable.PERMISSION_ID_COL, permission.id)
        deviceContentValues.put(DevicesTable.LOCK_ID_COL, permission.hardwareId)
        deviceContentValues.put(DevicesTable.CERTIFICATE_COL, permission.certificate)
        deviceContentValues.put(DevicesTable.SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_MOBILE_DEVICE, permission.sharedSecret)
        // Only the column names are logged; the row holds the shared secret
        Unilog.d(deviceContentValues.keySet().toString())
        updateOrInsert(database, "devices", deviceContentValues, "lock_id='${"${permission.hardwareId}".replace("'", "''")}'")

        val permissionsResult = ContentValues()
        permissionsResult.put(PermissionsTable.ID_COL, permission.id)
        permissionsResult.put(PermissionsTable.LOCK_ID_COL, permission.hardwareId)
        updateOrInsert(database, PermissionsTable.NAME, permissionsResult, "lock_id='" + "${permission.hardwareId}".replace("'", "''") + "'")
    }

    fun clear() {
        Database.safeDelete(context)
    }

    /**
     * Builds key material from the first Certificates row, or returns null when the table is
     * empty. That row must hold a parseable UUID and a non-null certificate and both private keys;
     * otherwise UUID.fromString or the !! checks throw out of the getter.
     */
    val incompleteMobileDeviceCertPair: KeyMaterial?
        get() {
            val queryResult: Cursor = database.query(CertificatesTable.NAME, null, null)
            return if (!queryResult.moveToFirst()) {
                queryResult.close()
                null
            } else {
                val UUID = java.util.UUID.fromString(getColumnString(queryResult, CertificatesTable.UUID_COL))
                val signedPublicCertificate = getColumnString(queryResult, CertificatesTable.SIGNED_PUBLIC_CERTIFICATE_COL)
                val privateKey = getColumnString(queryResult, CertificatesTable.PRIVATE_KEY_COL)
                val privateSigningKey = getColumnString(queryResult, CertificatesTable.PRIVATE_SIGNING_KEY_COL)
                val keyMaterial = KeyMaterial(
                    UUID,
                    signedPublicCertificate!!,
                    privateKey!!,
                    privateSigningKey!!
                )
                queryResult.close()
                keyMaterial
            }
        }

    /**
     * Inner joins each permission to its lock and to that lock's device rows, so only locks
     * present in all three tables produce rows. The caller must close the returned cursor.
     */
    fun getKeyInfo(): Cursor {
        val query = "SELECT * FROM permissions JOIN locks ON permissions.lock_id = locks._id JOIN devices ON locks._id = devices.lock_id"

        return database.database.rawQuery(query, null)
    }

    /**
     * Returns the Devices rows for one lock, with the lock id bound as a parameter; the caller
     * must close the cursor.
     */
    fun getPermission(lockId: UUID): Cursor {
        val query = "SELECT * FROM devices WHERE lock_id = ?"

        return database.database.rawQuery(query, arrayOf(lockId.toString()))
    }



    /**
     * Returns null when there is no cursor, no matching row, or a null or empty stored secret; an
     * empty string is folded into null.
     */
    fun getSecret(lockId: UUID): String? {
        val columns = arrayOf(
            LocksTable.ID_COL,
            LocksTable.LOCK_SHARED_SECRET_COL
        )
        val queryResult = database.query(LocksTable.NAME, columns, "_id='$lockId'")
        return if (queryResult == null) {
            null
        } else if (!queryResult.moveToFirst()) {
            queryResult.close()
            null
        } else {
            val string = queryResult.getString(queryResult.getColumnIndex(LocksTable.LOCK_SHARED_SECRET_COL))
            queryResult.close()
            if (string == null || string.isEmpty()) null else string
        }
    }

    /**
     * Maps the stored Verified level to a code: 0, 1 (confirmed email only) and 3 (security
     * questions plus email) pass through, and 2 becomes 0 as noted below. No profile row, a null
     * cursor or any other stored value leaves the result at -1.
     */
    @SuppressLint("Range")
    fun getVerificationCode(userId: String): Int {
        val columns = arrayOf(
            "UserID",
            "Verified"
        )
        val cursor = database.query("profile", columns, "UserID='${userId.replace("'", "''")}'")
        var verificationCode = -1
        if (cursor != null) {
            val count = cursor.count
            Assert.that(count > 0)
            if (count > 0) {
                cursor.moveToFirst()
                val verified = cursor.getInt(cursor.getColumnIndex("Verified"))
                when (verified) {
                    0 -> verificationCode = 0
                    1 -> verificationCode = 1
                    // Security questions without a confirmed email are reported as 0
                    2 -> verificationCode = 0
                    3 -> verificationCode = 3
                }
            }
            cursor.close()
        }
        return verificationCode
    }

    fun initialize(): Boolean {
        return database.initialize()
    }

    /**
     * Always inserts, so each call adds another Certificates row. DeviceName and Expiry stay null,
     * and incompleteMobileDeviceCertPair reads back whichever row the query returns first.
     */
    fun persistDevice(publicCertAndPrivateKeys: KeyMaterial) {
        val certificatesContentValues = ContentValues()
        certificatesContentValues.put(CertificatesTable.UUID_COL, publicCertAndPrivateKeys.uuid.toString())
        certificatesContentValues.put(CertificatesTable.PRIVATE_KEY_COL, publicCertAndPrivateKeys.privateEncryptionKey)
        certificatesContentValues.put(CertificatesTable.PRIVATE_SIGNING_KEY_COL, publicCertAndPrivateKeys.privateSigningKey)
        certificatesContentValues.put(CertificatesTable.DEVICE_TYPE_COL, "phone")
        certificatesContentValues.put(CertificatesTable.SIGNED_PUBLIC_CERTIFICATE_COL, publicCertAndPrivateKeys.publicCertificate)
        database.insert(CertificatesTable.NAME, certificatesContentValues)
    }

    /**
     * Deletes every permission, device and lock row, shared secrets included; Certificates,
     * profile and feature rows stay.
     */
    fun removeAllPermissionsAndSharedSecrets() {
        Unilog.d("Removing all device permissions")
        database.delete(PermissionsTable.NAME, null)
        database.delete(DevicesTable.NAME, null)
        database.delete(LocksTable.NAME, null)
    }

    @Throws(IllegalArgumentException::class)
    fun removeMissingPermissionsAndSharedSecrets(validLockIdToPermissionIdMap: Map<String, String>) {
        if (validLockIdToPermissionIdMap.isEmpty()) {
            throw IllegalArgumentException("There are no permissions to remove!")
        }

        // Holds the lock ids that are kept: those whose stored permission equals the valid one.
        // Example: valid {A→p1, B→p2} and stored {A→p1, B→p9, C→p3} give [A], so the delete below
        // removes locks B and C.
        val removedLockIds = findMatchingKeys(validLockIdToPermissionIdMap, queryLockToPermissionMap())

        // When nothing matches, every lock is deleted.
        if (!removedLockIds.isEmpty()) {
            val locksWhereClause = getWhereClauseString(LocksTable.ID_COL, removedLockIds)
            database.delete(LocksTable.NAME, locksWhereClause)
        } else {
            database.delete(LocksTable.NAME, null)
        }

        // Permission and device rows are kept only when their id is among the map's values. In the
        // example above, the p1 rows stay, while the rows for p9 and p3 are deleted.
        val removedPermissionKeys = validLockIdToPermissionIdMap.values
        val permissionsWhereClause = getWhereClauseString(PermissionsTable.ID_COL, removedPermissionKeys)
        val devicesWhereClause = getWhereClauseString(DevicesTable.PERMISSION_ID_COL, removedPermissionKeys)
        database.delete(PermissionsTable.NAME, permissionsWhereClause)
        database.delete(DevicesTable.NAME, devicesWhereClause)
    }

    fun savePermission(permission: Permission) {
        saveLock(permission)
        savePermissionRows(permission)
    }

    /**
     * Expects id, username, profile.firstName, profile.lastName and the account flags in the JSON.
     * A missing key throws, and the catch logs it through Unilog.wtf, so no exception reaches the
     * caller. Features are replaced before the Profile upsert, so a later failure leaves the new
     * features stored next to the old profile.
     */
    fun saveProfileJsonToDatabase(result: JSONObject) {
        try {
            val profile = result.getJSONObject("profile")

            val profileContentValues = ContentValues()
            val id = result.getString("id")
            profileContentValues.put("UserID", id)
            profileContentValues.put("UserName", result.getString("username"))
            profileContentValues.put("FirstName", profile.getString("firstName"))
            profileContentValues.put("LastName", profile.getString("lastName"))

            val verificationLevel = retrieveVerificationLevel(result)
            profileContentValues.put("Verified", verificationLevel)

            // Without a features array the stored features stay as they are. With one, every
            // UserFeatures row is deleted first, not only this user's, and then one row is
            // inserted per feature, tagged with the user id.
            result.optJSONArray("features")?.let {
                val userFeatures = Gson().fromJson<Array<UserFeature>>(it.toString(), Array<UserFeature>::class.java)
                val userFeatureList = listOf(*userFeatures)

                database.delete("UserFeatures", null)
                for (userFeature in userFeatureList) {
                    val userFeatureContentValues = ContentValues()
                    userFeature.toContentValues(userFeatureContentValues)
                    userFeatureContentValues.put("user_id", id)
                    database.insert("UserFeatures", userFeatureContentValues)
                }
            }

            // Upserts the Profile row matched by UserID, with quotes in the id doubled for the
            // literal.
            val rowsAffected = database.update("Profile", profileContentValues, "UserID='" + result.getString("id").replace("'", "''") + "'")
            if (rowsAffected <= 0) {
                Assert.that(database.insert("Profile", profileContentValues) != -1L)
            }
        } catch (e: Exception) {
            Unilog.wtf(e, "Couldn't save user data.")
        }
    }

    /**
     * optJSONObject returns null for a missing account, and getBoolean then throws, as it also
     * does for a missing flag. Example: both flags true give 3, and a confirmed email alone gives
     * 1.
     */
    private fun retrieveVerificationLevel(result: JSONObject): Int {
        // 2 for security questions, plus 1 for a confirmed email
        val account = result.optJSONObject("account")
        val hasSecurityQuestions = account.getBoolean("hasSecurityQuestions")
        var verificationLevel =
            if (hasSecurityQuestions) 2 else 0
        val hasConfirmedEmail = account.getBoolean("hasConfirmedEmail")
        if (hasConfirmedEmail) {
            verificationLevel += 1
        }
        return verificationLevel

    }

    /**
     * Returns true when an existing row was updated or the insert returned a row id above zero. A
     * null secret is stored as SQL NULL, which getSecret reads back as null.
     */
    fun upsertSecret(lockId: UUID, secret: String?): Boolean {
        val locksContentValues = ContentValues()
        locksContentValues.put(LocksTable.ID_COL, lockId.toString())
        locksContentValues.put(LocksTable.LOCK_SHARED_SECRET_COL, secret)

        val numberOfRowsUpdated = database.update(LocksTable.NAME, locksContentValues, "_id='$lockId'")

        return numberOfRowsUpdated > 0 || database.insert(LocksTable.NAME, locksContentValues) > 0
    }

    companion object {
        /**
         * Builds an exclusion filter: ids [a, b'c] on column _id give NOT (_id='a' OR _id='b''c'),
         * which matches rows whose id is none of them. Quotes in ids are doubled, while the column
         * name is inserted as given.
         */
        fun getWhereClauseString(idColumn: String?, ids: Collection<String>): String {
            val stringBuilder = StringBuilder("NOT (")

            var isFirstClause = true
            for (id in ids) {
                // Add the or if necessary
                if (!isFirstClause) stringBuilder.append(" OR ") else isFirstClause = false

                // Add the next clause
                stringBuilder.append(idColumn).append("='").append("$id".replace("'", "''")).append("'")
            }

            stringBuilder.append(")")


            return stringBuilder.toString()
        }
    }
}
