/*
 * Defines a reader by organization and serial number, and builds one from a ReaderEntity.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity

data class Reader(
    val organizationId: String,
    val serialNumber: String
)

/**
 * Copies only these two fields from the entity.
 */
fun ReaderEntity.toReader() = Reader(
    organizationId = organizationId,
    serialNumber = serialNumber
)
