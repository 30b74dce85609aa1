@file:JvmName("IdentityCertificateAppender")

package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.identity

import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import java.util.UUID

// Appends the client public certificate, server (web) public certificate, and the permission certificate for the lock, if we have one.
internal fun UniKeyCertificate.appendIdentityCertificates(deviceUuid: UUID, dataDelegate: DataDelegate) {
    Unilog.d("Appending Identity Certificates for Key Present")

    putData(0x90.toByte(), dataDelegate.webServerPublicCert) // Server (web) public Cert
    putData(0xA4.toByte(), dataDelegate.mobileDevicePublicCertificate) // Client public Cert

    // The permission certificate is optional: when the delegate returns null for this device, no
    // 0x93 entry is written and only the two public certificates are appended.
    val permissionCert = dataDelegate.getPermissionCertificateForUniKeyDevice(deviceUuid)
    permissionCert?.let {
        putData(0x93.toByte(), it.asByteArray())
    }
}
