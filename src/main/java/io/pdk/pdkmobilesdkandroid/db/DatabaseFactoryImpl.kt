/*
 * Builds the Room database file from the given Context and registers the Migrations steps for
 * versions 1 to 13. Versions 13 to 18 are reached through the auto-migrations declared on
 * AppDatabase.
 */
package io.pdk.pdkmobilesdkandroid.db

import android.content.Context
import androidx.room.Room

class DatabaseFactoryImpl(private val context: Context) : DatabaseFactory {

    /**
     * Every call builds a new AppDatabase over the same file. Room chains the steps in order, so a
     * version-9 file runs 9→10 through 12→13 and then the auto-migrations up to 18.
     */
    override fun create(): AppDatabase =
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            AppDatabase.DATABASE_NAME
        )
            .addMigrations(
                Migrations.MIGRATION_1_2,
                Migrations.MIGRATION_2_3,
                Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_4_5,
                Migrations.MIGRATION_5_6,
                Migrations.MIGRATION_6_7,
                Migrations.MIGRATION_7_8,
                Migrations.MIGRATION_8_9,
                Migrations.MIGRATION_9_10,
                Migrations.MIGRATION_10_11,
                Migrations.MIGRATION_11_12,
                Migrations.MIGRATION_12_13,
            )
            .build()
}
