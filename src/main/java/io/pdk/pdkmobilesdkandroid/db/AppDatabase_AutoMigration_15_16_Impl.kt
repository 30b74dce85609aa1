/*
 * Removes the `log` table for version 16. A plain DROP TABLE throws if the table is missing, and
 * the migration then fails.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassNaming")
internal class AppDatabase_AutoMigration_15_16_Impl :
    Migration(15, 16) {
    private val callback: AutoMigrationSpec = AppDatabase.Migration15to16Spec()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `log`")
        // Migration15to16Spec does not override onPostMigrate, so this call does nothing.
        callback.onPostMigrate(connection)
    }
}
