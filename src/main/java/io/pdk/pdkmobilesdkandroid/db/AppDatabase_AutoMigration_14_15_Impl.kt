/*
 * Adds the nullable column is_online to cloud_node. Existing rows read NULL until they are
 * written, so entity code must accept a null value.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassNaming")
internal class AppDatabase_AutoMigration_14_15_Impl :
    Migration(14, 15) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `cloud_node` ADD COLUMN `is_online` INTEGER DEFAULT NULL")
    }
}
