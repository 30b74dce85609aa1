/*
 * Declares Rx-based store, lookup and clear of one secret string per lock UUID, where the Maybe
 * lookup can complete empty.
 */
package com.nortafen.sdk.residential.persistence

import com.nortafen.sdk.common.rxadapter.Notification
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID

interface SharedSecretBetweenLockAndMobileDeviceStore {
    fun getStoreSharedSecretBetweenLockAndMobileDeviceSingle(lockId: UUID, secret: String):
            Single<Notification>

    fun getSharedSecretBetweenLockAndMobileDeviceMaybe(lockId: UUID): Maybe<String>
    fun getClearSharedSecretBetweenLockAndMobileDeviceSingle(lockId: UUID):
            Single<Notification>
}
