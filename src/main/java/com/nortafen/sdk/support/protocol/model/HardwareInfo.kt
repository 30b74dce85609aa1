/*
 * Gathers one lock's identity and its reported hardware state, power and door position included,
 * into an immutable value. @Parcelize generates the Parcelable code, so every field type must
 * itself be parcelable.
 */
package com.nortafen.sdk.support.protocol.model

import android.os.Parcelable
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus
import com.nortafen.sdk.residential.persistence.MainPowerStatus
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class HardwareInfo(
        val lockId: UUID,
        val deviceVersion: String,
        val lockState: Hardware.LockState,
        val sequenceNumber: Long,
        val batteryLevel: Int,
        val batteryChargeStatus: BatteryChargeStatus,
        val mainPowerStatus: MainPowerStatus,
        val doorPosition: DoorPosition
) : Parcelable
