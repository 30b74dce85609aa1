/*
 * Holds a UUID, a public certificate and two private key strings.
 */
package com.nortafen.sdk.support.crypto

import java.util.UUID

class KeyMaterial(
    val uuid: UUID,
    val publicCertificate: String,
    val privateEncryptionKey: String,
    val privateSigningKey: String) {
    /**
     * Returns a new instance and leaves this one unchanged, since every field is read-only.
     */
    fun withPublicCertificate(signedPublicCertificate: String) = KeyMaterial(
        uuid,
        signedPublicCertificate,
        privateEncryptionKey,
        privateSigningKey)
}
