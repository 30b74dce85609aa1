/*
 * Keeps a device's Bluetooth compatibility settings in step across a device-info lookup, a
 * clearable data store, the static cachedDeviceInfoResult on DeviceInfoService and the Bluetooth
 * client. Reads come from makeDeviceInfoSingle and are converted to DeviceCompatibilityInfo.
 * Writes store an override, clear back to defaults, or fetch fresh info, and each write ends by
 * pushing the resulting info to the Bluetooth client. Every public stream subscribes on the io
 * scheduler and delivers on the Android main thread, and two private converters translate between
 * the four limitation flags and a DeviceLimitation list.
 */
package com.nortafen.sdk.common.compatibility

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.common.compatibility.model.DeviceLimitation
import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.network.DeviceInfo
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class DeviceCompatibilityService @Inject constructor(
    private val deviceInfoService: DeviceInfoService,
    private val dataStore: ClearableDataStore<DeviceInfoResult>,
    private val bluetoothClient: IBluetoothServiceClient
) : DeviceCompatibilityUseCase {

    override fun getDeviceCompatibilityInfo(deviceModel: DeviceModel): Single<DeviceCompatibilityInfo> {
        // Passes true as the second argument to makeDeviceInfoSingle; a result whose info is null
        // maps to zero offset, zero MTU and no limitations.
        return deviceInfoService.makeDeviceInfoSingle(deviceModel.name, true)
            .map(::mapToCompatibilityInfo)
            .compose(singleTransformer())
    }

    override fun overrideCompatibility(
        deviceModel: DeviceModel,
        compatibilityInfo: DeviceCompatibilityInfo
    ): Completable {
        // The override is wrapped as a DeviceInfoResult with true and the model name, then stored
        // before the Bluetooth client is updated; if either step errors, doOnComplete never runs
        // and the static cache keeps its previous value.
        return Single.just(compatibilityInfo.toDeviceInfoResult(deviceModel.name))
            .flatMapCompletable { result ->
                dataStore.store(result)
                    .andThen(updateBluetoothDevice(compatibilityInfo))
                    .doOnComplete {
                        // Each of the above is subject to it's own set of policies.
                        // Make it so the result is _only_ set when the compatibility is also, to prevent
                        // situations where the cache value defaults on an exception.
                        DeviceInfoService.cachedDeviceInfoResult = result
                    }
            }.compose(completableTransformer())
    }

    override fun clearCompatibility(): Completable {
        // The static cache and the data store are cleared inside create when subscribed, so the
        // andThen that sends defaults to the Bluetooth client runs only after both are cleared.
        return Completable.create {
            DeviceInfoService.cachedDeviceInfoResult = null
            dataStore.clear()
            it.onComplete()
        }.andThen(updateBluetoothDevice(defaultCompatibilityInfo()))
            .compose(completableTransformer())
    }

    override fun updateDeviceCompatibility(deviceModel: DeviceModel): Completable {
        // The static cache is set as soon as the fetch succeeds, before the Bluetooth update runs,
        // so a failing update still leaves the new result cached.
        return deviceInfoService.fetchDeviceInfo(deviceModel.name)
            .doOnSuccess {
                // Cache the device info so we have it for next time.
                DeviceInfoService.cachedDeviceInfoResult = it
            }
            .flatMapCompletable { result ->
                updateBluetoothDevice(result.toCompatibilityInfo())
            }.compose(completableTransformer())
    }

    private fun updateBluetoothDevice(info: DeviceCompatibilityInfo): Completable {
        // Wrapping the call in create defers updateDeviceInfo until subscription, so it runs on
        // the io scheduler set by the caller's transformer rather than when the Completable is
        // built.
        return Completable.create {
            bluetoothClient.updateDeviceInfo(info)
            it.onComplete()
        }
    }

    private fun hasLimitation(info: DeviceInfo?, limitation: DeviceLimitation): Boolean {
        return when {
            // A null info or a null limitation list counts as having no limitation.
            info == null || info.deviceLimitations == null -> false
            else -> info.deviceLimitations.any { it == limitation }
        }
    }

    /**
     * Used by clearCompatibility: zero antenna offset and MTU, with all four limitation flags
     * false.
     */
    private fun defaultCompatibilityInfo() = DeviceCompatibilityInfo(
        antennaOffset = 0,
        responseMtuMaxBytes = 0,
        hasAdvertiseLimitation = false,
        hasScanningLimitation = false,
        hasDurationLimitation = false,
        hasSlowModeLimitation = false
    )

    private fun DeviceInfoResult.toCompatibilityInfo(): DeviceCompatibilityInfo {
        // Missing info yields 0 for antennaOffset and responseMtuMaxBytes; each flag is true when
        // its DeviceLimitation appears in the list, so a list of just TYPE_BLE_SCANNING sets only
        // hasScanningLimitation.
        return DeviceCompatibilityInfo(
            antennaOffset = info?.antennaOffset ?: 0,
            responseMtuMaxBytes = info?.responseMtuMaxBytes ?: 0,
            hasAdvertiseLimitation = hasLimitation(info, DeviceLimitation.TYPE_BLE_ADVERTISING),
            hasScanningLimitation = hasLimitation(info, DeviceLimitation.TYPE_BLE_SCANNING),
            hasDurationLimitation = hasLimitation(info, DeviceLimitation.TYPE_BLE_DURATION),
            hasSlowModeLimitation = hasLimitation(info, DeviceLimitation.TYPE_BLE_SPEED)
        )
    }

    private fun DeviceCompatibilityInfo.toDeviceInfoResult(buildModelSubstring: String): DeviceInfoResult {
        // Inverse of toCompatibilityInfo: set flags append limitations in the fixed order
        // advertising, scanning, duration, speed, so advertise and slow-mode flags give
        // [TYPE_BLE_ADVERTISING, TYPE_BLE_SPEED].
        val limitations = mutableListOf<DeviceLimitation>()
        if (hasAdvertiseLimitation) {
            limitations.add(DeviceLimitation.TYPE_BLE_ADVERTISING)
        }
        if (hasScanningLimitation) {
            limitations.add(DeviceLimitation.TYPE_BLE_SCANNING)
        }
        if (hasDurationLimitation) {
            limitations.add(DeviceLimitation.TYPE_BLE_DURATION)
        }
        if (hasSlowModeLimitation) {
            limitations.add(DeviceLimitation.TYPE_BLE_SPEED)
        }

        return DeviceInfoResult(
            true,
            DeviceInfo(
                buildModelSubstring,
                antennaOffset,
                responseMtuMaxBytes,
                limitations
            )
        )
    }

    private fun mapToCompatibilityInfo(result: DeviceInfoResult): DeviceCompatibilityInfo {
        return result.toCompatibilityInfo()
    }

    private fun <T> singleTransformer(): SingleTransformer<T, T> {
        // Generic over T so it can be composed onto any Single; applies the same scheduler pair as
        // completableTransformer.
        return SingleTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private fun completableTransformer(): CompletableTransformer {
        return CompletableTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
