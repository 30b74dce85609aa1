/*
 * Stores one door or device as a row in the Room device table, built either directly or from one
 * of two network response shapes. Each row belongs to a cloud node row through panel_id. Both
 * secondary constructors set the relay and door position flags to false unless the caller passes
 * values.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon
import io.pdk.pdkmobilesdkandroid.model.DeviceType
import io.pdk.pdkmobilesdkandroid.network.rest.response.Door
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDoor

/**
 * The key pairs id with panel_id, so the same device id may appear once under each panel. Deleting
 * the parent cloud node row also removes its device rows, and a panel_id with no matching cloud
 * node row breaks the foreign key.
 */
@Entity(
    tableName = "device",
    primaryKeys = ["id", "panel_id"],
    foreignKeys = [ForeignKey(entity = CloudNodeEntity::class, parentColumns = ["id"], childColumns = ["panel_id"], onDelete = ForeignKey.CASCADE)]
)
data class DeviceEntity(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "panel_id", index = true) val panelId: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "reader_id") val readerId: String? = null,
    @ColumnInfo(name = "type") val type: DeviceType,
    @ColumnInfo(name = "public_icon") val publicIcon: DevicePublicIcon,
    @ColumnInfo(name = "allowed") val allowed: Boolean,
    @ColumnInfo(name = "relay_open") val relayOpen: Boolean,
    @ColumnInfo(name = "dps") val dps: Boolean = false,
    @ColumnInfo(name = "dps_open") val dpsOpen: Boolean,
    @ColumnInfo(name = "reader_serial_number") val readerSerialNumber: String? = null
) {
    /**
     * Maps a Door response under a panel id the caller chooses. The type and public icon values
     * are converted through findByValue, and the reader id and reader serial number are copied
     * from the door.
     */
    constructor(
        door: Door,
        cloudNodeId: String,
        relayOpen: Boolean = false,
        dps: Boolean = false,
        dpsOpen: Boolean = false
    ) : this(
        id = door.id,
        panelId = cloudNodeId,
        name = door.name,
        readerId = door.readerId,
        type = DeviceType.findByValue(door.type),
        publicIcon = DevicePublicIcon.findByValue(door.publicIcon),
        allowed = door.allowed,
        relayOpen = relayOpen,
        dps = dps,
        dpsOpen = dpsOpen,
        readerSerialNumber = door.readerSerialNumber,
    )

    /**
     * Unlike the Door mapping, takes the panel id from the door's own cloud node. It stores that
     * cloud node's serial number as the reader serial number.
     */
    internal constructor(
        door: SystemDoor,
        relayOpen: Boolean = false,
        dps: Boolean = false,
        dpsOpen: Boolean = false,
    ) : this(
        id = door.id,
        panelId = door.cloudNode.id,
        name = door.name,
        readerId = door.readerId,
        type = DeviceType.findByValue(door.type),
        publicIcon = DevicePublicIcon.findByValue(door.publicIcon),
        allowed = door.allowed,
        relayOpen = relayOpen,
        dps = dps,
        dpsOpen = dpsOpen,
        readerSerialNumber = door.cloudNode.serialNumber,
    )
}
