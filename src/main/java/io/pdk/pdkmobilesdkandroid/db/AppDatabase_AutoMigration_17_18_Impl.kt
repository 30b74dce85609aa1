/*
 * Creates the empty location_status table for version 18. IF NOT EXISTS makes the step do nothing
 * when the table exists, and removed_at may be NULL.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassNaming")
internal class AppDatabase_AutoMigration_17_18_Impl :
    Migration(17, 18) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `location_status` (`location_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `removed_at` INTEGER, PRIMARY KEY(`location_id`))")
    }
}
