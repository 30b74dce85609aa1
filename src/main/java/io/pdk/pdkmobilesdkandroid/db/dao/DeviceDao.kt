/*
 * Declares Room queries on the device table: lookups by cloud node, reader serial number, reader
 * id or organization, and single-column updates of dps_open and relay_open. Flow queries re-emit
 * whenever the queried tables change, while suspend queries read once. The two default methods
 * build on BaseDao's insertItem, updateItem and deleteAll, and each runs as one transaction.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import kotlinx.coroutines.flow.Flow

/**
 * Devices are keyed by id and panel_id; panel_id is the cloud node the device is reached through.
 */
@Dao
interface DeviceDao : BaseDao<DeviceEntity> {

    @Query("DELETE FROM device WHERE panel_id = :cloudNodeId")
    suspend fun delete(cloudNodeId: String)

    @Query("SELECT * FROM device")
    fun getAll(): Flow<List<DeviceEntity>>

    /**
     * In SQLite, LIKE with no wildcard in the argument compares like = but ignores ASCII case. The
     * Flow emits null while no device matches.
     */
    @Query("SELECT * FROM device WHERE panel_id like :cloudNodeId AND id = :id")
    fun getByCloudNodeId(cloudNodeId: String, id: String): Flow<DeviceEntity?>

    @Query("SELECT * FROM device WHERE reader_serial_number like :reader")
    suspend fun getByReader(reader: String): DeviceEntity?

    @Query("SELECT * FROM device WHERE reader_id like :readerId")
    suspend fun getByReaderID(readerId: String): DeviceEntity?

    @Query("SELECT * FROM device WHERE panel_id like :cloudNodeId")
    fun getCloudNodeDevices(cloudNodeId: String): Flow<List<DeviceEntity>>

    /**
     * The inner JOIN drops devices whose panel_id has no cloud_node row, so only devices under one
     * of the organization's cloud nodes are returned.
     */
    @Query("SELECT device.* FROM device JOIN cloud_node ON device.panel_id = cloud_node.id WHERE cloud_node.organization_id = :organizationId ")
    suspend fun getDevicesForOrganization(organizationId: String): List<DeviceEntity>

    /**
     * Stores each device, updating the row in place when it already exists.
     */
    @Transaction
    suspend fun insert(devices: List<DeviceEntity>) {
        devices.forEach {
            // A result of -1 means the row was ignored because its key already exists, so the
            // stored row is overwritten in place instead.
            if (insertItem(it) == -1L) {
                updateItem(it)
            }
        }
    }

    /**
     * Stores updateDevices and removes removedDevices in one go.
     */
    @Transaction
    suspend fun update(updateDevices: List<DeviceEntity>, removedDevices: List<DeviceEntity>) {
        // Storing runs before deleting, so a device that appears in both lists ends up removed.
        insert(updateDevices)
        deleteAll(removedDevices)
    }

    @Query("UPDATE device SET dps_open = :isOpened WHERE (panel_id = :panelId AND id = :id)")
    suspend fun updateDpsOpen(panelId: String, id: String, isOpened: Boolean)

    @Query("UPDATE device SET relay_open = :isOpened WHERE (panel_id = :panelId AND id = :id)")
    suspend fun updateRelay(panelId: String, id: String, isOpened: Boolean)

    /**
     * Matches by device id across all of the organization's cloud nodes, so an id stored under two
     * of them gets both rows updated.
     */
    @Query("UPDATE device SET dps_open = :isOpened WHERE device.id = :id AND device.panel_id IN (SELECT cloud_node.id FROM cloud_node WHERE cloud_node.organization_id = :organizationId)")
    suspend fun updateSystemDpsOpen(organizationId: String, id: String, isOpened: Boolean)

    @Query("UPDATE device SET relay_open = :isOpened WHERE id = :id AND device.panel_id IN (SELECT cloud_node.id FROM cloud_node WHERE cloud_node.organization_id = :organizationId)")
    suspend fun updateSystemRelay(organizationId: String, id: String, isOpened: Boolean)
}
