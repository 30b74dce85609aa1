/*
 * Removes the `history` table for version 17. The DROP statement has no IF EXISTS, so it throws
 * when the table is absent.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassNaming")
internal class AppDatabase_AutoMigration_16_17_Impl :
    Migration(16, 17) {
    private val callback: AutoMigrationSpec = AppDatabase.Migration16to17Spec()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `history`")
        // Migration16to17Spec does not override onPostMigrate, so this hook adds no further work.
        callback.onPostMigrate(connection)
    }
}
