/*
 * Treats a certificate as a permission certificate only when its type byte equals 0x22.
 */
package com.nortafen.sdk.support.protocol.model.certificate

/**
 * This defines a Permission Certificate.
 */
class PermissionCertificate(permissionCert: ByteArray?) : UniKeyCertificate(permissionCert) {
    fun isPermissionType(): Boolean {
        return certificateType.toInt() == 0x22
    }
}
