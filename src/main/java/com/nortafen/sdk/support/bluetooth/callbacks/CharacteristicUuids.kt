package com.nortafen.sdk.support.bluetooth.callbacks

import java.util.UUID

/**
 * The four characteristics of each GATT service this device serves.
 */
object CharacteristicUuids {
    /** Read only: the command characteristic. */
    @JvmField
    val readUuid: UUID = UUID.fromString("c3a1e7d0-52f4-4d8e-9b1a-6f0e2d4c8b01")

    /** Read and write: the data characteristic. */
    @JvmField
    val readWriteUuid: UUID = UUID.fromString("c3a1e7d1-52f4-4d8e-9b1a-6f0e2d4c8b01")

    /** Write only: the status characteristic. */
    @JvmField
    val writeUuid: UUID = UUID.fromString("c3a1e7d2-52f4-4d8e-9b1a-6f0e2d4c8b01")

    /** Read and write: the certificate characteristic. */
    @JvmField
    val readWriteAltUuid: UUID = UUID.fromString("c3a1e7d3-52f4-4d8e-9b1a-6f0e2d4c8b01")
}
