/*
 * Encrypts and decrypts strings with one javax.crypto Cipher, which is initialised again with the
 * given key on every call.
 */
package brinomex.com.dynamitcore.security

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher

/**
 * Encrypts text to Base64 and back with one cipher transformation. A null key makes Cipher.init
 * throw InvalidKeyException.
 */
class CipherWrapper(transformation: String) {

    /**
     * Shared by both calls, so they must not overlap on one wrapper.
     */
    private val cipher: Cipher = Cipher.getInstance(transformation)

    fun encrypt(data: String, key: Key?): String {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // With RSA/ECB/PKCS1Padding and a 2048-bit key, the input may be at most 245 UTF-8 bytes,
        // and the 256 output bytes give 344 Base64 characters.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(data: String, key: Key?): String {
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    companion object {
        const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding"
    }
}
