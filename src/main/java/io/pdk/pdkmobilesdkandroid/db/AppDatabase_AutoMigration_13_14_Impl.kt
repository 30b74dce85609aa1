/*
 * Rebuilds the organization, cloud_node and device tables in their version-14 form. Each table is
 * copied into a new one: create `_new_x`, copy every column, drop the old table, rename the new
 * one and recreate its indexes. Parents come before children, because cloud_node references
 * organization and device references cloud_node. Foreign-key checks on all three tables end the
 * step, so any orphan row makes the migration throw.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassNaming")
internal class AppDatabase_AutoMigration_13_14_Impl :
    Migration(13, 14) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite's ALTER TABLE cannot change keys or constraints, so the table is created again
        // with the target definition.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_organization` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `system_uuid` TEXT, `credentials_id` INTEGER, `prev_cloud_node_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Explicit column lists mean column order may differ between the old and new tables. A
        // NULL in a NOT NULL column aborts the migration.
        connection.execSQL("INSERT INTO `_new_organization` (`id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id`) SELECT `id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id` FROM `organization`")
        // Dropping a table also drops its indexes, which is why each index is created again after
        // the rename.
        connection.execSQL("DROP TABLE `organization`")
        connection.execSQL("ALTER TABLE `_new_organization` RENAME TO `organization`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_organization_credentials_id` ON `organization` (`credentials_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_cloud_node` (`id` TEXT NOT NULL, `organization_id` TEXT NOT NULL, `name` TEXT NOT NULL, `credentials_id` INTEGER, `serial_number` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`organization_id`) REFERENCES `organization`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_cloud_node` (`id`,`organization_id`,`name`,`credentials_id`,`serial_number`) SELECT `id`,`organization_id`,`name`,`credentials_id`,`serial_number` FROM `cloud_node`")
        connection.execSQL("DROP TABLE `cloud_node`")
        connection.execSQL("ALTER TABLE `_new_cloud_node` RENAME TO `cloud_node`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_organization_id` ON `cloud_node` (`organization_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_credentials_id` ON `cloud_node` (`credentials_id`)")
        // The composite primary key (id, panel_id) lets the same device id appear under two
        // panels, for example ("d1","p1") and ("d1","p2").
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_device` (`id` TEXT NOT NULL, `panel_id` TEXT NOT NULL, `name` TEXT NOT NULL, `reader_id` TEXT, `type` TEXT NOT NULL, `public_icon` TEXT NOT NULL, `allowed` INTEGER NOT NULL, `relay_open` INTEGER NOT NULL, `dps` INTEGER NOT NULL, `dps_open` INTEGER NOT NULL, `reader_serial_number` TEXT, PRIMARY KEY(`id`, `panel_id`), FOREIGN KEY(`panel_id`) REFERENCES `cloud_node`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_device` (`id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number`) SELECT `id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number` FROM `device`")
        connection.execSQL("DROP TABLE `device`")
        connection.execSQL("ALTER TABLE `_new_device` RENAME TO `device`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_device_panel_id` ON `device` (`panel_id`)")
        foreignKeyCheck(connection, "organization")
        foreignKeyCheck(connection, "cloud_node")
        foreignKeyCheck(connection, "device")
    }
}
