/*
 * Sends pending device settings in the outgoing certificate, nesting each setting as a field of an
 * inner certificate.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate

class SetSettingsCommand(private val pendingSettings: PendingSettings) : Command {
    override val type: Byte
        get() = (-80).toByte()

    override fun populateDiqr(certificate: UniKeyCertificate, connectionInfo: ConnectionInfo) {
        super.populateDiqr(certificate, connectionInfo)

        // With nothing queued and the work not finished, fields -80 and -74 are written instead.
        // Otherwise the settings, possibly none, are nested and then cleared, so they go out only
        // once.
        if (pendingSettings.empty() && !pendingSettings.isFinished()) {
            certificate.putData((-80).toByte(), (-80).toByte())
            certificate.putData((-74).toByte(), 0x3A.toByte())
        } else {
            val settings: List<DeviceSetting> = pendingSettings.get()

            putSettings(certificate, settings)

            pendingSettings.clear()
        }
    }

    private fun putSettings(
        certificate: UniKeyCertificate,
        settings: List<DeviceSetting>) {

        // Each setting becomes a field keyed by its type byte, and the inner certificate's bytes
        // go into field -73.
        val updateCertificate = UniKeyCertificate()
        settings.forEach { setting ->
            updateCertificate.putData(setting.settingType.toByte(), setting.data)
        }

        certificate.putData((-73).toByte(), updateCertificate.asByteArray())
    }
}
