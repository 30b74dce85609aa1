/*
 * Fetches a reader's software-update record and turns it into upgrade info: when the status reads
 * Available, the Base64 image and certificate are decoded into bytes alongside the version; any
 * other status ends the Single with an error.
 */
package com.nortafen.sdk.commercial.bluetooth

import android.util.Base64

import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse

import io.reactivex.Single

import javax.inject.Inject

class NetworkUpgradeInfoSource @Inject constructor(
    private val softwareUpdateSyncedDataSource: SoftwareUpdateSyncedDataSource
) : UniKeyMobileDevice.UpgradeInfoSource {

    override fun makeUpgradeInfoSingle(readerId: String): Single<UniKeyMobileDevice.UpgradeInfo> =
        softwareUpdateSyncedDataSource.getSoftwareUpdate(readerId)
            .map { it: GetSoftwareUpdateResponse ->
                if (it.status.equals("Available", true)) {
                    UniKeyMobileDevice.UpgradeInfo(
                        Base64.decode(it.image, 0),
                        Base64.decode(it.certificate, 0),
                        it.version
                    )
                } else {
                    // Thrown inside map, this reaches subscribers as the Single's error, not as a
                    // crash.
                    throw IllegalStateException("Upgrade not available.")
                }
            }
}
