/*
 * Declares the Room database: its eight entity tables, the converters for non-primitive column
 * types, and one DAO accessor per data area. Upgrades from version 13 to 18 are Room
 * auto-migrations declared here, and the AppDatabase_AutoMigration classes carry out those steps.
 * DatabaseFactoryImpl registers the Migrations steps for versions 1 through 13. The two nested
 * specs tell Room which tables to drop during two of the steps.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import io.pdk.pdkmobilesdkandroid.db.converter.CredentialsTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.DateConverter
import io.pdk.pdkmobilesdkandroid.db.converter.DevicePublicIconConverter
import io.pdk.pdkmobilesdkandroid.db.converter.DeviceTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.LogTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.MetricTypeConverter
import io.pdk.pdkmobilesdkandroid.db.converter.PermissionStateConverter
import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao
import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao
import io.pdk.pdkmobilesdkandroid.db.dao.LocationDao
import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao
import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao
import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.db.entity.LocationStatusEntity
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity

/**
 * Room needs an unbroken chain of migrations from an installed version up to DATABASE_VERSION.
 * Adding a version means raising the constant and adding an AutoMigration entry, and that entry
 * needs the exported schema of both versions.
 */
@Database(
    entities = [
        OrganizationEntity::class,
        CloudNodeEntity::class,
        CredentialStateEntity::class,
        DeviceEntity::class,
        WavelynxEntity::class,
        ReaderEntity::class,
        MetricEntity::class,
        LocationStatusEntity::class,
    ],
    version = AppDatabase.DATABASE_VERSION,
    autoMigrations = [
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16, spec = AppDatabase.Migration15to16Spec::class),
        AutoMigration(from = 16, to = 17, spec = AppDatabase.Migration16to17Spec::class),
        AutoMigration(from = 17, to = 18),
    ],
)
@TypeConverters(
    DeviceTypeConverter::class,
    DevicePublicIconConverter::class,
    DateConverter::class,
    CredentialsTypeConverter::class,
    LogTypeConverter::class,
    PermissionStateConverter::class,
    MetricTypeConverter::class,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun organizationDao(): OrganizationDao
    abstract fun cloudNodeDao(): CloudNodeDao
    abstract fun credentialsDao(): CredentialsDao
    abstract fun deviceDao(): DeviceDao
    abstract fun wavelynxDao(): WavelynxDao
    abstract fun readerDao(): ReaderDao
    abstract fun metricDao(): MetricDao
    abstract fun locationDao(): LocationDao

    /**
     * Room cannot infer that a table was removed on purpose, so this spec marks `log` for dropping
     * in the 15→16 step.
     */
    @DeleteTable.Entries(DeleteTable(tableName = "log"))
    @Suppress("ClassNaming")
    class Migration15to16Spec : AutoMigrationSpec

    /**
     * This spec marks `history` for dropping in the 16→17 step, in the same way as the spec above.
     */
    @DeleteTable.Entries(DeleteTable(tableName = "history"))
    @Suppress("ClassNaming")
    class Migration16to17Spec : AutoMigrationSpec

    companion object {
        /**
         * Must equal the highest `to` in autoMigrations. DatabaseFactoryImpl sets no destructive
         * fallback, so an older file with no migration path fails when the database opens.
         */
        const val DATABASE_VERSION = 18
        /**
         * Name of the database file. Changing it opens a new, empty database and leaves the old
         * file in place.
         */
        const val DATABASE_NAME = "pdk_database"
    }
}
