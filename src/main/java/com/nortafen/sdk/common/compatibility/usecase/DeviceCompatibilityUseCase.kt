/*
 * Declares the compatibility contract: reading a device model's compatibility info as a Single,
 * and clearing, refreshing or overriding stored compatibility as Completables that signal only
 * completion or error.
 */
package com.nortafen.sdk.common.compatibility.usecase

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.common.compatibility.model.DeviceModel
import io.reactivex.Completable
import io.reactivex.Single

interface DeviceCompatibilityUseCase {

    fun getDeviceCompatibilityInfo(deviceModel: DeviceModel): Single<DeviceCompatibilityInfo>

    fun clearCompatibility(): Completable

    fun updateDeviceCompatibility(deviceModel: DeviceModel): Completable

    fun overrideCompatibility(deviceModel: DeviceModel, compatibilityInfo: DeviceCompatibilityInfo): Completable
}
