/*
 * Upgrades the schema from version 1 to 2 by creating the clubData table, leaving existing
 * messageData rows untouched.
 */
package brinomex.com.brinomex.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `clubData` (" +
                "`id` INTEGER NOT NULL DEFAULT 0, " +
                "`clubModel` TEXT, " +
                "`date` INTEGER, " +
                "PRIMARY KEY(`id`))"
        )
    }
}
