package com.nortafen.sdk.residential.model

import com.nortafen.sdk.common.DeviceSetting

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

/**
 * Lock settings are read and configured through the mobile device. Every call takes the lock id as
 * uuid to pick the target lock.
 */
interface UniKeyMobileDevice {
    /**
     * Requests the mobile device to configure the provided settings.
     */
    fun configureSetting(uuid: UUID, vararg deviceSettings: DeviceSetting): Completable

    /**
     * Requests the mobile device to configure the provided settings.
     *
     * @param uuid lock id.
     * @param settingsFromMobileDevice the settings to be sent to the lock
     * @return observable that either throws an error or emits the settings that were updated.
     */
    fun configureSettings(uuid: UUID, settingsFromMobileDevice: Observable<DeviceSetting>): Observable<List<DeviceSetting>>

    /**
     * Obtains the device settings from the lock.
     *
     * @param uuid lock id from the lock to request device settings from.
     *
     * @return single that emits a list of settings that are configured on the lock.
     */
    fun getSettings(uuid: UUID): Single<List<DeviceSetting>>
}
