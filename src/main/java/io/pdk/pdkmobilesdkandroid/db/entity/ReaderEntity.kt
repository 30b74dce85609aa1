/*
 * Maps a reader to a row of the Room "reader" table keyed by serial number, built either from a
 * REST response or from a model Reader.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.model.Reader
import io.pdk.pdkmobilesdkandroid.network.rest.response.ReaderResponse

@Entity(tableName = "reader")
data class ReaderEntity(
    @PrimaryKey
    @ColumnInfo(name = "serialNumber")
    val serialNumber: String,
    @ColumnInfo(name = "organizationId")
    val organizationId: String
) {
    /**
     * Both constructors uppercase the serial, so "ab12" and "AB12" resolve to one primary key.
     */
    constructor(readerResponse: ReaderResponse) : this(
        readerResponse.id.uppercase(),
        readerResponse.ouId
    )

    constructor(reader: Reader) : this(
        reader.serialNumber.uppercase(),
        reader.organizationId
    )
}
