package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse

@Entity(tableName = "wavelynx")
data class WavelynxEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "kmd")
    val kmd: String,

    @ColumnInfo(name = "cp")
    val cp: String,

    @ColumnInfo(name = "deviceUid")
    val deviceUid: String,

    @ColumnInfo(name = "organizationId")
    val organizationId: String?
) {
    /**
     * Passing 0 as id lets Room generate the key on insert, so identical responses become separate
     * rows.
     */
    constructor(wavelynx: WavelynxResponse, organizationId: String) : this(
        0,
        wavelynx.kmd,
        wavelynx.cp,
        wavelynx.deviceUid,
        organizationId
    )

    /**
     * Same as the constructor above, but stores a null organizationId.
     */
    constructor(wavelynx: WavelynxResponse) : this(
        0,
        wavelynx.kmd,
        wavelynx.cp,
        wavelynx.deviceUid,
        null
    )
}
