/*
 * Room entity for the `credentials_state` table, holding one `PermissionState` each for touch, red
 * and token, plus a deletion flag.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.model.PermissionState

@Entity(tableName = "credentials_state")
data class CredentialStateEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "touch")
    val touch: PermissionState,
    @ColumnInfo(name = "red")
    val red: PermissionState,
    @ColumnInfo(name = "token")
    val token: PermissionState,

    @ColumnInfo(name = "is_deleted")
    val isDeleted : Boolean,
)
