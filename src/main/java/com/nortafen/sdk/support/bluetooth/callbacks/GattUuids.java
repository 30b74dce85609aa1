/*
 * Gives the four characteristic UUIDs of CharacteristicUuids names by role. The fields alias those
 * values, so changing a UUID there changes the routing here. The private constructor keeps this a
 * constant holder.
 */
package com.nortafen.sdk.support.bluetooth.callbacks;

import java.util.UUID;

/**
 * The characteristics by role; GattServerHandler routes requests by their most significant bits.
 */
public final class GattUuids {
    public static final UUID COMMAND_UUID = CharacteristicUuids.readUuid;
    public static final UUID DATA_UUID = CharacteristicUuids.readWriteUuid;
    public static final UUID STATUS_UUID = CharacteristicUuids.writeUuid;
    public static final UUID CERTIFICATE_UUID = CharacteristicUuids.readWriteAltUuid;

    private GattUuids() {
    }
}
