/*
 * Keeps a local database copy of locks, their features and their permissions in step with server
 * responses, and rebuilds Lock objects from that copy. saveJson is the write path. It parses the
 * response with Gson into network-model locks. For each lock it upserts the permissions and device
 * row, replaces the feature rows, upserts the lock row and hands the built Lock to the
 * LockManager. When asked, it then prunes locks left with no accepted or pending permission, and
 * every permission or device row whose id was not seen in this response. getLocks is the read
 * path, joining each lock row with its feature and permission rows, and every SQL filter is built
 * as text with each value quoted through sqlLiteral.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.model.Profile;
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus;
import com.nortafen.sdk.residential.persistence.LockFeatureInterface;
import com.nortafen.sdk.residential.persistence.LockInterface;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.MainPowerStatus;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class LockAndPermissionStore {
    /**
     * Used by the instance methods for every query; the static helpers take a Database as a
     * parameter instead.
     */
    private final Database database;
    /**
     * A Lazy, so the LockManager is only obtained when saveJson first calls get(); each save then
     * writes both the database and this manager.
     */
    private final Lazy<LockManager> lockManagerLazy;

    /**
     * Builds a Lock from the cursor's current row, so the caller must position the cursor first.
     * Column indexes are looked up by name on each call, and the lint check is silenced because
     * getColumnIndex can return -1 for a missing column. The three version columns are grouped
     * into one LockVersion, and the two raw power values are mapped through the enum companions.
     */
    @SuppressLint("Range")
    public static Lock fromCursor(Cursor cursor) {
        return new Lock(
                cursor.getString(cursor.getColumnIndex("_id")),
                cursor.getString(cursor.getColumnIndex("name")),
                cursor.getString(cursor.getColumnIndex("brand")),
                new LockVersion(
                        cursor.getString(cursor.getColumnIndex("firmwareVersion")),
                        cursor.getString(cursor.getColumnIndex("upgradeStatus")),
                        cursor.getString(cursor.getColumnIndex("upgradeVersion"))
                ),
                cursor.getInt(cursor.getColumnIndex("hardwareType")),
                cursor.getInt(cursor.getColumnIndex("activePermissions")),
                cursor.getInt(cursor.getColumnIndex("availableKeyCount")),
                cursor.getInt(cursor.getColumnIndex("pendingPermissions")),
                cursor.getInt(cursor.getColumnIndex("totalKeyCount")),
                cursor.getInt(cursor.getColumnIndex("batteryLevel")),
                BatteryChargeStatus.Companion.fromRawValue(cursor.getInt(cursor.getColumnIndex("batteryChargeStatus"))),
                MainPowerStatus.Companion.fromRawValue(cursor.getInt(cursor.getColumnIndex("mainPowerStatus")))
        );
    }

    /**
     * Reads every row of Locks and returns fully built Lock objects. Each takes its status from
     * the same row, its features from LockFeatures and its permissions from the permissions table,
     * the last two matched on lock_id. A null cursor yields an empty set.
     */
    public static Set<LockInterface> getLocks(Database database) {
        // A TreeSet, so the result is ordered by the Lock type's own comparison, and locks that
        // compare equal appear once.
        Set<LockInterface> locks = new TreeSet<>();
        Cursor cursor = database.query("Locks", null, null);

        if (cursor != null) {
            int n = cursor.getCount();
            for (int i = 0; i < n; ++i) {
                // Positions the cursor so that fromCursor and LockStatus.fromCursor both read the
                // same row.
                cursor.moveToPosition(i);

                Lock lock = fromCursor(cursor);
                // Null when the row's boltState is null, so a stored lock may carry no status.
                lock.setStatus(LockStatus.fromCursor(cursor));

                // One extra query per lock; the id is quoted so it is matched as a text value.
                Cursor featureCursor = database.query("LockFeatures", null, "lock_id=" + sqlLiteral(lock.getId()));
                lock.setFeatures(LockFeature.fromCursor(featureCursor));
                // Closed here because LockFeature.fromCursor only reads the cursor and leaves it
                // open.
                featureCursor.close();

                lock.setPermissions(Permission.getPermissionsForLock(database, lock.getId()));
                locks.add(lock);
            }
            cursor.close();
        }

        return locks;
    }

    /**
     * Assembles a Lock from the network model plus already built permissions, status and features,
     * mirroring fromCursor but taking the four permission and key counts from the stats block.
     * status may be null, since saveJson passes null when the bolt state or its time is missing.
     */
    @NonNull
    public static Lock makeLock(
            com.nortafen.sdk.residential.network.legacy.model.Lock lock,
            Set<Permission> permissions,
            LockStatus status,
            Set<LockFeatureInterface> features
    ) {
        Lock l = new Lock(
                lock.getId(),
                lock.getName(),
                lock.getBrand(),
                new LockVersion(lock.getFirmwareVersion(), lock.getUpgradeStatus(), lock.getUpgradeVersion()),
                lock.getHardwareType(),
                lock.getStats().activePermissions,
                lock.getStats().availableKeyCount,
                lock.getStats().pendingPermissions,
                lock.getStats().totalKeyCount,
                lock.getBatteryLevel(),
                BatteryChargeStatus.Companion.fromRawValue(lock.getBatteryChargeStatus()),
                MainPowerStatus.Companion.fromRawValue(lock.getMainPowerStatus())
        );
        l.setPermissions(permissions);
        l.setFeatures(features);
        l.setStatus(status);

        return l;
    }

    /**
     * Loads one permission by its _id. The caller must pass the id of a stored permission, since
     * the first row is read without checking whether the cursor holds one.
     */
    public Permission getPermission(String permissionId) {
        Cursor cursor = database.query("permissions", null, "_id=" + sqlLiteral(permissionId));
        cursor.moveToFirst();
        Permission permission = Permission.fromCursor(cursor);
        cursor.close();
        return permission;
    }

    /**
     * Entry point for saving a server response; the flag is passed on as saveJson's
     * removeMissingLocks, so true also prunes stale locks, permissions and devices.
     */
    public List<LockInterface> persist(JSONObject encodedLock, boolean atomic) {
        return saveJson(encodedLock, atomic);
    }

    /**
     * Writes a response holding either a locks array or a single lock object, and returns the
     * built Lock objects in response order. It returns null and writes nothing when the object is
     * null or has no keys. Each lock handles its permissions first, because savePermissions also
     * collects the ids that pruning later keeps. Features come next, then the lock row, then the
     * LockManager. With removeMissingLocks false, the only deletes are of each lock's old feature
     * rows.
     */
    @Nullable
    public List<LockInterface> saveJson(JSONObject encodedLocks, boolean removeMissingLocks) {
        if (null == encodedLocks || 0 == encodedLocks.length()) {
            return null;
        }

        List<com.nortafen.sdk.residential.network.legacy.model.Lock> locks = parseLocks(encodedLocks);
        LockManager lockManager = lockManagerLazy.get();

        // Gathers the ids of every non-rejected, non-revoked permission across all locks in this
        // response; after the loop it becomes the keep list for pruning.
        HashSet<String> knownLocksPermissions = new HashSet<>();
        List<LockInterface> processedLocks = new ArrayList<>();

        for (com.nortafen.sdk.residential.network.legacy.model.Lock encodedLock : locks) {
            HashSet<Permission> permissions = savePermissions(database, knownLocksPermissions, encodedLock);

            // Stays null unless both the bolt state and its time are present, so a lock with only
            // one of them gets no status.
            LockStatus lockStatus = null;

            if (encodedLock.getBoltState() != null && encodedLock.getBoltStateTime() != null) {
                lockStatus = new LockStatus(
                        encodedLock.getBoltState(),
                        encodedLock.getBoltStateTime()
                );
            }

            // Delete the old features and insert the new.
            database.delete("LockFeatures", "lock_id=" + sqlLiteral(encodedLock.getId()));
            // Built from the response rather than read back from the database, so the Lock's
            // feature set matches the rows just inserted.
            HashSet<LockFeatureInterface> processedFeatures = new HashSet<>();
            for (com.nortafen.sdk.residential.network.legacy.model.LockFeature lockFeature : encodedLock.getFeatures()) {
                insertLockFeature(database, encodedLock, lockFeature);
                processedFeatures.add(new LockFeature(
                        lockFeature.getType(),
                        lockFeature.isAvailable()
                ));
            }

            Lock lock = makeLock(
                    encodedLock,
                    permissions,
                    lockStatus,
                    processedFeatures
            );

            // update database representation
            ContentValues lockValues = new ContentValues();
            // The network model fills the row values itself; the same values serve the update and,
            // if needed, the insert.
            encodedLock.toContentValues(lockValues);

            // Updates the existing row by _id, and inserts only when no row was changed, e.g. the
            // first time a lock appears.
            if (database.update("locks", lockValues, "_id=" + sqlLiteral(encodedLock.getId())) <= 0) {
                long result = database.insert("locks", lockValues);

                // A failed insert is only logged; the lock is still returned and still put into
                // the LockManager.
                if (result <= 0) {
                    Unilog.wtf(new IllegalStateException("Unable to insert lock into database with values: " + lockValues));
                }
            }

            // update the LockManager representation
            processedLocks.add(lock);
            // Every lock in the response reaches the LockManager, whether or not its database
            // write succeeded.
            lockManager.putLock(lock);
        }

        if (removeMissingLocks) {
            // Runs once, after all locks are saved, so a permission id seen under any lock in the
            // response is kept.
            removeLocksAndPermissions(database, lockManager, locks, excludeIdsClause(knownLocksPermissions));
        }
        return processedLocks;
    }

    // Given a set of strings, return a WHERE clause which excludes them.
    @Nullable
    private static String excludeIdsClause(HashSet<String> ids) {
        // Example: ids {"a", "b"} give NOT (_id='a' OR _id='b'), in HashSet iteration order. An
        // empty set gives null rather than an empty NOT (), which would not parse as SQL.
        if (!ids.isEmpty()) {
            StringBuilder builder = new StringBuilder()
                    .append("NOT (");
            boolean first = true;
            for (String id : ids) {
                if (!first) builder.append(" OR ");
                else first = false;

                builder.append("_id").append("=").append(sqlLiteral(id));
            }
            builder.append(")");
            return builder.toString();
        }
        return null;
    }

    // Quote a value as an SQL string literal.
    private static String sqlLiteral(String value) {
        // sqlEscapeString wraps the text in single quotes and doubles any quote inside it, so o'k
        // becomes 'o''k'. String.valueOf turns null into the text null, so a null id is compared
        // against the literal 'null' instead of throwing.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    // Insert or update the device row for a device permission.
    private static void upsertDevice(Database database, com.nortafen.sdk.residential.network.legacy.model.Lock encodedLock, com.nortafen.sdk.residential.network.legacy.model.Permission encodedPermission, ContentValues permissionValues) {
        // Writes the lock's name into the device row's name column, replacing any name already in
        // the values.
        permissionValues.put("name", encodedLock.getName());

        // Device rows are keyed by permission_id, not _id; when no row matches, the same values
        // are inserted.
        long affectedRows = database.update(
                "devices",
                permissionValues,
                "permission_id=" + sqlLiteral(encodedPermission._id)
        );

        if (affectedRows <= 0) {
            database.insert("devices", permissionValues);
        }
    }

    /**
     * Builds a parenthesised OR list that matches any of the ids, e.g. {"x", "y"} gives (_id = 'x'
     * OR _id = 'y'). The set must not be empty, which Assert.that checks. hasNext decides whether
     * an OR follows each term.
     */
    public static String idInClause(Set<String> ids) {
        Assert.that(!ids.isEmpty());
        StringBuilder clause = new StringBuilder()
                .append("(");

        Iterator<String> iterator = ids.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            clause.append("_id").append(" = ").append(sqlLiteral(id));
            if (iterator.hasNext()) {
                clause.append(" OR ");
            }
        }
        clause.append(")");
        return clause.toString();
    }

    // Parse locks out of the server response.  When there is no "locks" array, the object itself is treated as a
    // single lock and wrapped in a JSONArray so that both shapes parse the same way.
    @NonNull
    private static List<com.nortafen.sdk.residential.network.legacy.model.Lock> parseLocks(JSONObject json) {
        JSONArray locksJson = json.optJSONArray("locks");
        if (locksJson == null) {
            locksJson = new JSONArray();
            locksJson.put(json);
        }

        // The org.json array is turned back into text so that Gson can map each element onto the
        // network Lock model.
        com.nortafen.sdk.residential.network.legacy.model.Lock[] locks =
                new Gson().fromJson(
                        locksJson.toString(),
                        com.nortafen.sdk.residential.network.legacy.model.Lock[].class);

        // Arrays.asList gives a fixed-size list backed by the array, so callers can read it but
        // cannot add or remove locks.
        return Arrays.asList(locks);
    }

    // Delete local permission representations.
    private static void deletePermissions(Database database, String clause) {
        // The clause comes from excludeIdsClause, so this removes every permission whose _id is
        // not in the keep list.
        database.delete("permissions", clause);
    }

    // Save permissions we've returned from the server into the database.  `knownPermissions` is an inout param
    // which collects the ids of all saved permissions; these are the ones to keep locally.  The return value is the
    // set of the lock's non-device permissions.
    @NotNull
    private static HashSet<Permission> savePermissions(Database database, HashSet<String> knownPermissions, com.nortafen.sdk.residential.network.legacy.model.Lock lock) {

        // Only non-device permissions are added here; device permissions are written to the
        // devices table but not returned.
        HashSet<Permission> permissions = new HashSet<>();

        // Of the device permissions only the latest by `created` date is stored.  We accomplish this by keeping
        // track of the id of the newest device permission.
        String newestDevicePermissionId = null;
        // The created text of the current pick. A later permission replaces the pick only when its
        // created string sorts after this one ignoring case, e.g. b2 beats B1, and on a tie the
        // first one seen stays.
        String newestDevicePermissionCreatedSoFar = null;
        for (com.nortafen.sdk.residential.network.legacy.model.Permission permission : lock.getPermissions()) {
            // Rejected and revoked permissions are skipped in both passes, so they are never
            // stored, never kept and never picked as the newest device.
            if (!permission.status.equalsIgnoreCase("rejected") && !permission.status.equalsIgnoreCase("revoked")) {
                if (permission.type.equalsIgnoreCase("device")) {
                    // The first device permission is always taken; after that, a null created on
                    // the current pick also lets the next device permission replace it.
                    if (newestDevicePermissionId == null ||
                            newestDevicePermissionCreatedSoFar == null ||
                            newestDevicePermissionCreatedSoFar.compareToIgnoreCase(permission.created) < 0) {

                        newestDevicePermissionId = permission._id;
                        newestDevicePermissionCreatedSoFar = permission.created;
                    }
                }
            }
        }

        // Save each key into the database.  Add non-device keys to the return value set.
        for (com.nortafen.sdk.residential.network.legacy.model.Permission apiPermission : lock.getPermissions()) {
            if (!apiPermission.status.equalsIgnoreCase("rejected") && !apiPermission.status.equalsIgnoreCase("revoked")) {
                ContentValues encodedPermission = new ContentValues();
                // The network model writes its own columns; lock_id is added after them so each
                // row points at this lock.
                apiPermission.toContentValues(encodedPermission);
                encodedPermission.put("lock_id", lock.getId());
                // Every id that passes the status filter is kept, including older device
                // permissions that are not written, so pruning leaves their existing rows alone.
                knownPermissions.add(apiPermission._id);

                if (apiPermission.type.equalsIgnoreCase("device")) {
                    // we only save the newest device permission
                    if (apiPermission._id == newestDevicePermissionId) {
                        upsertDevice(database, lock, apiPermission, encodedPermission);
                    }
                } else {
                    // The permission row also receives the lock's upgradeStatus before the upsert.
                    upsertPermission(database, lock, apiPermission, encodedPermission);

                    // Runs before the names are read below, so a missing profile yields null first
                    // and last names instead of a NullPointerException; keyRecipient and keyOwner
                    // themselves must be present.
                    ensureProfiles(apiPermission);
                    Permission permission = new Permission(
                            apiPermission._id,
                            lock.getId(),
                            apiPermission.name,
                            apiPermission.type,
                            apiPermission.status,
                            apiPermission.keyRecipient.id,
                            apiPermission.keyRecipient.profile.firstName,
                            apiPermission.keyRecipient.profile.lastName,
                            apiPermission.keyRecipient.username,
                            apiPermission.keyOwner.id,
                            apiPermission.keyOwner.profile.firstName,
                            apiPermission.keyOwner.profile.lastName,
                            apiPermission.keyOwner.username,
                            apiPermission.start,
                            apiPermission.end,
                            apiPermission.validTo,
                            apiPermission.validFrom,
                            apiPermission.expiry
                    );

                    permissions.add(permission);
                }
            }
        }
        return permissions;
    }

    // Insert or update the permission in `values`.
    private static void upsertPermission(Database database, com.nortafen.sdk.residential.network.legacy.model.Lock encodedLock, com.nortafen.sdk.residential.network.legacy.model.Permission encodedPermission, ContentValues permissionValues) {

        // Copies the lock's upgradeStatus into each permission row, so every permission of a lock
        // carries the lock's upgrade state.
        permissionValues.put("upgradeStatus", encodedLock.getUpgradeStatus());

        // Matched by the permission's _id; when no row is changed, the values are inserted as a
        // new row.
        long affectedRows = database.update(
                "permissions",
                permissionValues,
                "_id=" + sqlLiteral(encodedPermission._id)
        );

        if (affectedRows <= 0) {
            database.insert("permissions", permissionValues);
        }
    }

    // Delete locks from the local store.
    private static void removeLocks(Database database, LockManager lockManager, List<com.nortafen.sdk.residential.network.legacy.model.Lock> apiLocks) {
        // Only locks in this response whose permissions are all inactive are removed; locks absent
        // from the response are not touched here.
        Set<String> removableIds = collectRemovableLockIds(apiLocks);

        if (!removableIds.isEmpty()) {
            // The database rows go first in one delete, then each id is looked up in the
            // LockManager.
            database.delete("locks", idInClause(removableIds));

            for (String removableId : removableIds) {
                // UUID.fromString requires the lock id to be in UUID text form; ids the manager
                // does not hold are skipped.
                LockInterface lock = lockManager.getLock(UUID.fromString(removableId));
                if (lock != null) {
                    lockManager.removeLock(lock);
                }
            }
        }
    }

    // Delete locks and permissions from the local store.  Takes a SQL fragment.
    private static void removeLocksAndPermissions(Database database, LockManager lockManager, List<com.nortafen.sdk.residential.network.legacy.model.Lock> apiLocks, String clause) {
        // Removes locks first, then permissions, then devices, using the same keep clause for the
        // last two.
        removeLocks(database, lockManager, apiLocks);
        deletePermissions(database, clause);
        deleteDevices(database, clause);
    }

    private static void deleteDevices(Database database, String clause) {
        // The devices table keys on permission_id instead of _id.
        if (clause != null) {
            // Example: NOT (_id='a') becomes NOT (permission_id='a'). A null clause is passed on
            // unchanged.
            clause = clause.replace("_id", "permission_id");
        }
        database.delete("devices", clause);
    }

    /**
     * Injected by Dagger. The LockManager arrives as a Lazy, so building the store does not build
     * the manager.
     */
    @Inject
    public LockAndPermissionStore(
            Database database,
            Lazy<LockManager> lockManagerLazy) {

        this.database = database;
        this.lockManagerLazy = lockManagerLazy;
    }

    /**
     * Fills in an empty Profile for a recipient or owner that lacks one. This changes the network
     * model in place, so the Permission built afterwards can read names.
     */
    private static void ensureProfiles(com.nortafen.sdk.residential.network.legacy.model.Permission permission) {
        if (permission.keyRecipient.profile == null) {
            permission.keyRecipient.profile = new Profile();
        }

        if (permission.keyOwner.profile == null) {
            permission.keyOwner.profile = new Profile();
        }
    }

    /**
     * Writes one LockFeatures row: lock_id is put first, then the feature adds its own columns.
     */
    private static void insertLockFeature(Database database, com.nortafen.sdk.residential.network.legacy.model.Lock lock, com.nortafen.sdk.residential.network.legacy.model.LockFeature feature) {
        ContentValues featureValues = new ContentValues();
        featureValues.put("lock_id", lock.getId());
        feature.toContentValues(featureValues);

        database.insert("LockFeatures", featureValues);
    }

    // Ids of the locks that have no pending or accepted permission left.
    private static Set<String> collectRemovableLockIds(List<com.nortafen.sdk.residential.network.legacy.model.Lock> apiLocks) {
        // A HashSet, so a lock listed twice in the response yields one id.
        Set<String> removableIds = new HashSet<>();
        for (com.nortafen.sdk.residential.network.legacy.model.Lock lock : apiLocks) {
            if (hasNoActivePermissions(lock)) {
                removableIds.add(lock.getId());
            }
        }
        return removableIds;
    }

    // For use with collectRemovableLockIds, a lock is not removable if it has permissions in the
    // active state.
    private static boolean hasNoActivePermissions(com.nortafen.sdk.residential.network.legacy.model.Lock lock) {
        // Example: statuses revoked and rejected give true, while any Accepted or PENDING, matched
        // ignoring case, gives false. A lock with no permissions also gives true.
        for (com.nortafen.sdk.residential.network.legacy.model.Permission permission : lock.getPermissions()) {
            if ("accepted".equalsIgnoreCase(permission.status) ||
                    "pending".equalsIgnoreCase(permission.status)) {
                return false;
            }
        }

        return true;
    }
}
