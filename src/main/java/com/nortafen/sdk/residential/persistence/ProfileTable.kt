/*
 * Holds the table name, column names and creation SQL for stored user profiles.
 */
package com.nortafen.sdk.residential.persistence

/**
 * Profile table for storing user info
 */
object ProfileTable {
    const val NAME = "Profile"

    const val USER_ID_COL = "UserID"
    const val USERNAME_COL = "Username"
    const val FIRST_NAME_COL = "FirstName"
    const val LAST_NAME_COL = "LastName"
    const val VERIFIED_COL = "Verified"

    /**
     * IF NOT EXISTS lets this run on every database open without failing, and UserID must be
     * present and unique.
     */
    const val CREATE = "CREATE TABLE IF NOT EXISTS $NAME " +
            "($USER_ID_COL TEXT NOT NULL PRIMARY KEY, " +
            "$USERNAME_COL TEXT, " +
            "$FIRST_NAME_COL TEXT, " +
            "$LAST_NAME_COL TEXT, " +
            "$VERIFIED_COL NUMERIC)"
}
