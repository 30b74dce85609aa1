@file:JvmName("ReaderKt")

package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity

/**
 * Builds a Reader from the entity's organizationId and serialNumber.
 */
fun ReaderEntity.toReader() = Reader(
    organizationId = organizationId,
    serialNumber = serialNumber
)
