/*
 * Contract for the phone's side of reader sessions. A caller sets a pending command for the next
 * reader that connects, then starts or stops the scan toward one hardware device. Results come
 * back as Rx streams: a Single of hardware info for a status query, and an Observable of upgrade
 * states for an update.
 */
package com.nortafen.sdk.commercial.model

import com.nortafen.sdk.commercial.ReaderService
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID

/**
 * This device as readers see it: what it asks of the next reader that connects (the pending
 * command), and the scans that connect it to one reader.
 */
interface UniKeyMobileDevice {

    fun connectToHardwareDevice(hardwareDeviceId: UUID)

    fun stopScanning()

    fun enableTTO()

    fun disableTTO()

    fun setPendingLockCommandAsLockUnlock()

    fun setPendingLockCommandAsPair()

    /**
     * Unlike the other setters, it returns the PendingSettings tied to that hardware id.
     */
    fun setPendingLockCommandAsConfigure(hardwareDeviceId: UUID): PendingSettings

    fun setPendingLockCommandAsLockStatusQuery(reader: Reader): Single<HardwareInfo>

    /**
     * The listener may be null; progress can still be followed through the returned stream of
     * upgrade states.
     */
    fun setPendingLockCommandAsUpdate(
        reader: Reader,
        updateListener: ReaderService.OnProgressUpdateListener?
    ): Observable<Reader.UpgradeState>

    /**
     * A firmware upgrade: the image, its header (the certificate the reader checks the image
     * against) and the version it brings.
     */
    class UpgradeInfo(
        val upgradeImage: ByteArray,
        val upgradeHeader: ByteArray,
        val upgradeVersion: String?
    )

    /** Where the upgrade for a reader comes from. */
    interface UpgradeInfoSource {
        // Keyed by reader id as a String, unlike the UUID hardware ids above.
        fun makeUpgradeInfoSingle(readerId: String): Single<UpgradeInfo>
    }
}
