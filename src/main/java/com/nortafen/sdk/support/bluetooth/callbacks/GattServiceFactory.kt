package com.nortafen.sdk.support.bluetooth.callbacks

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattService
import java.util.UUID

object GattServiceFactory {

    /**
     * Creates a list of Gatt services from the specified UUIDs.
     *
     * @param uuids a list of UUIDs from which to coerce services
     * @param serviceFactory service factory which maps UUIDs to Gatt services
     * @return a list of GATT services, each with the default characteristics added
     */
    @JvmStatic
    fun createServices(
        uuids: List<UUID>,
        serviceFactory: (UUID) -> BluetoothGattService
    ): List<BluetoothGattService> {

        val services = ArrayList<BluetoothGattService>(uuids.size)
        for (uuid in uuids) {
            val service = serviceFactory(uuid)
            // defaultCharacteristics builds new instances on each call, so no characteristic
            // object is shared between services.
            for (characteristic in defaultCharacteristics()) {
                service.addCharacteristic(characteristic)
            }
            services.add(service)
        }

        return services
    }

    private fun defaultCharacteristics(): Array<BluetoothGattCharacteristic> {
        return createCharacteristics()
    }

    private fun createCharacteristics(): Array<BluetoothGattCharacteristic> {
        // Four characteristics: one read-only, two read/write and one write-only. Each one's
        // permission flags match its property flags.
        return arrayOf(
            BluetoothGattCharacteristic(
                CharacteristicUuids.readUuid,
                PROPERTY_READ,
                PERMISSION_READ
            ),

            BluetoothGattCharacteristic(
                CharacteristicUuids.readWriteUuid,
                PROPERTY_READ or PROPERTY_WRITE,
                PERMISSION_READ or PERMISSION_WRITE
            ),

            BluetoothGattCharacteristic(
                CharacteristicUuids.writeUuid,
                PROPERTY_WRITE,
                PERMISSION_WRITE
            ),

            BluetoothGattCharacteristic(
                CharacteristicUuids.readWriteAltUuid,
                PROPERTY_READ or PROPERTY_WRITE,
                PERMISSION_READ or PERMISSION_WRITE
            )
        )
    }
}
