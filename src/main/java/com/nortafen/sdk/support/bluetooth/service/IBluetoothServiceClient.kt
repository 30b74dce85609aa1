/*
 * Declares the client-side Bluetooth operations: lifecycle, advertising, scans by identifier with
 * an optional wait for new data, and applying device compatibility info.
 */
package com.nortafen.sdk.support.bluetooth.service

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo

import java.util.UUID

interface IBluetoothServiceClient {

    fun initialize()

    fun shutdownBluetooth()

    fun startAdminScan()

    fun startAdvertising()

    fun startScan(id: UUID)

    fun startScan(id: UUID, waitForNewData: Boolean)

    fun stopAdvertising()

    fun stopScan()

    fun updateDeviceInfo(deviceCompatibilityInfo: DeviceCompatibilityInfo)
}
