/*
 * Names the Devices table and its columns and builds its schema; each row ties a permission id to
 * a lock and carries the device's shared secrets, certificate and status.
 */
package com.nortafen.sdk.common.persistence

internal object DevicesTable {

    const val NAME = "Devices"
    const val PERMISSION_ID_COL = "permission_id"
    const val LOCK_ID_COL = "lock_id"
    const val GRANTEE_DEVICE_ID_COL = "grantee_device_id"
    const val NAME_COL = "name"
    const val GRANTOR_USER_ID_COL = "grantor_user_id"

    const val SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_MOBILE_DEVICE = "deviceDbuToken"
    const val SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_HARDWARE = "deviceVerificationToken"
    const val CERTIFICATE_COL = "certificate"
    const val STATUS_COL = "status"

    /**
     * permission_id is the non-null primary key, so no two rows can share a permission id; every
     * other column is nullable TEXT.
     */
    const val CREATE =
        "CREATE TABLE IF NOT EXISTS $NAME ($PERMISSION_ID_COL TEXT NOT NULL PRIMARY KEY, " +
                "$LOCK_ID_COL TEXT, $SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_MOBILE_DEVICE TEXT," +
                " $SECRET_BETWEEN_DEVICE_AND_HARDWARE_ENCRYPTED_FOR_HARDWARE TEXT," +
                " $GRANTEE_DEVICE_ID_COL TEXT," +
                " $GRANTOR_USER_ID_COL TEXT," +
                " $CERTIFICATE_COL TEXT," +
                " $STATUS_COL TEXT," +
                " $NAME_COL TEXT)"
}
