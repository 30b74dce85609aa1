/*
 * Holds one lock permission as stored in the permissions table. It carries the id, owning lock,
 * type, status, the granting and receiving users, and the validity times kept as raw strings.
 * Objects are built either by the store's save path from server data or from database rows through
 * fromCursor. getPermissionsForLock gathers every row for one lock. Equality is Object identity,
 * so a set never merges two Permission objects even when their ids match.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.annotation.NonNull;

import com.nortafen.sdk.common.persistence.Database;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class Permission {
    /**
     * Text id, used as the _id key in the permissions table and as permission_id in the devices
     * table.
     */
    private String id;
    /**
     * Parsed from text in the constructor, so every Permission carries a valid lock UUID.
     */
    private UUID lockId;
    private String type;
    private String status;
    private String name;
    /**
     * Grantee fields describe the key recipient and grantor fields the key owner, as
     * savePermissions fills them from the network model.
     */
    private String granteeId;
    private String granteeFirstName;
    private String granteeLastName;
    private String granteeUsername;
    private String grantorId;
    private String grantorFirstName;
    private String grantorLastName;
    private String grantorUsername;
    /**
     * The five time fields are stored unparsed, as whatever text the server or database supplied,
     * and may be null.
     */
    private String start;
    private String end;
    private String validTo;
    private String validFrom;
    private String expiry;

    /**
     * Name comes before type in the parameter list, the reverse of the field order; both callers
     * pass arguments in this order.
     */
    public Permission(String id, String lockId, String name, String type, String status,
                      String granteeId, String granteeFirstName, String granteeLastName, String granteeUsername,
                      String grantorId, String grantorFirstName, String grantorLastName, String grantorUsername,
                      String start, String end, String validTo, String validFrom, String expiry) {
        this.id = id;
        // UUID.fromString throws IllegalArgumentException on text that is not a UUID, so a bad
        // lock_id fails the whole read or save that builds this object.
        this.lockId = UUID.fromString(lockId);

        this.type = type;
        this.granteeId = granteeId;
        this.name = name;
        this.status = status;
        this.granteeUsername = granteeUsername;
        this.granteeFirstName = granteeFirstName;
        this.granteeLastName = granteeLastName;

        this.grantorId = grantorId;
        this.grantorFirstName = grantorFirstName;
        this.grantorLastName = grantorLastName;
        this.grantorUsername = grantorUsername;

        this.start = start;
        this.end = end;
        this.validTo = validTo;
        this.validFrom = validFrom;

        this.expiry = expiry;
    }

    public static Set<Permission> getPermissionsForLock(Database database, String lockId) {
        // The lock id is quoted with sqlEscapeString, as the store's sqlLiteral does, so a null id
        // matches the text null.
        Cursor cursor = database.query("permissions", null, "lock_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(lockId)));
        Set<Permission> permissions = new HashSet<>();
        // A null cursor gives an empty set; otherwise each row adds one Permission.
        if (null != cursor) {
            int n = cursor.getCount();
            for (int i = 0; i < n; ++i) {
                cursor.moveToPosition(i);
                permissions.add(
                        fromCursor(cursor)
                );
            }
            cursor.close();
        }
        return permissions;
    }

    /**
     * Reads the cursor's current row, so the caller must position it first. Columns are found by
     * name, and the grantee_ and grantor_ columns fill the matching fields.
     */
    @SuppressLint("Range")
    @NonNull
    public static Permission fromCursor(Cursor cursor) {
        String permissionId = cursor.getString(cursor.getColumnIndex("_id"));
        String lockId = cursor.getString(cursor.getColumnIndex("lock_id"));
        String type = cursor.getString(cursor.getColumnIndex("type"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String status = cursor.getString(cursor.getColumnIndex("status"));
        String granteeId = cursor.getString(cursor.getColumnIndex("grantee_id"));
        String granteeFirstName = cursor.getString(cursor.getColumnIndex("grantee_firstname"));
        String granteeLastName = cursor.getString(cursor.getColumnIndex("grantee_lastname"));
        String granteeUsername = cursor.getString(cursor.getColumnIndex("grantee_username"));
        String grantorId = cursor.getString(cursor.getColumnIndex("grantor_id"));
        String grantorFirstName = cursor.getString(cursor.getColumnIndex("grantor_firstname"));
        String grantorLastName = cursor.getString(cursor.getColumnIndex("grantor_lastname"));
        String grantorUsername = cursor.getString(cursor.getColumnIndex("grantor_username"));
        String start = cursor.getString(cursor.getColumnIndex("start"));
        String end = cursor.getString(cursor.getColumnIndex("end"));
        String validTo = cursor.getString(cursor.getColumnIndex("validTo"));
        String validFrom = cursor.getString(cursor.getColumnIndex("validFrom"));
        String expiry = cursor.getString(cursor.getColumnIndex("expiry"));

        // Arguments follow the constructor's order, with name before type.
        return new Permission(
                permissionId,
                lockId,
                name,
                type,
                status,
                granteeId,
                granteeFirstName,
                granteeLastName,
                granteeUsername,
                grantorId,
                grantorFirstName,
                grantorLastName,
                grantorUsername,
                start,
                end,
                validTo,
                validFrom,
                expiry
        );
    }

    /**
     * Marked nullable because stored rows and server data may lack an end time; getStart carries
     * the same mark.
     */
    @Nullable
    public String getEnd() {
        return end;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getGranteeFirstName() {
        return granteeFirstName;
    }

    public String getGranteeId() {
        return granteeId;
    }

    public String getGranteeLastName() {
        return granteeLastName;
    }

    public String getGranteeUsername() {
        return granteeUsername;
    }

    public String getGrantorFirstName() {
        return grantorFirstName;
    }

    public String getGrantorId() {
        return grantorId;
    }

    public String getGrantorLastName() {
        return grantorLastName;
    }

    public String getGrantorUsername() {
        return grantorUsername;
    }

    public String getId() {
        return id;
    }

    public UUID getLockId() {
        return lockId;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public String getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }
}
