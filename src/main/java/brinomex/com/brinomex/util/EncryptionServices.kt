/*
 * Encrypts and decrypts strings with an asymmetric key pair looked up by an alias string, taken
 * from keyPassword or from MASTER_KEY when that is null. createKey makes a pair only if the lookup
 * returns none, so repeated calls keep the existing key. encrypt uses the public half and decrypt
 * the private half for the same alias, so both must get the same keyPassword. removeKey deletes
 * the pair for that alias.
 */
package brinomex.com.brinomex.util

import android.content.Context
import brinomex.com.dynamitcore.security.CipherWrapper
import brinomex.com.dynamitcore.security.KeyStoreWrapper
import java.security.KeyStoreException

class EncryptionServices(context: Context) {
    companion object {
        val MASTER_KEY = "CC_MASTER_KEY"
    }

    private val keyStoreWrapper = KeyStoreWrapper(context)

    fun createKey(keyPassword: String? = null) {
        val password = keyPassword ?: MASTER_KEY
        val key = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(password)
        if (key == null)
            keyStoreWrapper.createAndroidKeyStoreAsymmetricKey(password)
    }

    fun decrypt(data: String, keyPassword: String? = null): String {
        val password = keyPassword ?: MASTER_KEY
        val aliasConst = CipherWrapper.TRANSFORMATION_ASYMMETRIC
        val cipherWrapper = CipherWrapper(aliasConst)
        val key = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(password)
        // If no pair exists for the alias, a null key is passed on, so createKey should run first.
        return cipherWrapper.decrypt(data, key?.private)
    }

    fun encrypt(data: String, keyPassword: String? = null): String {
        val password = keyPassword ?: MASTER_KEY
        val aliasConst = CipherWrapper.TRANSFORMATION_ASYMMETRIC
        val cipherWrapper = CipherWrapper(aliasConst)
        val key = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(password)
        return cipherWrapper.encrypt(data, key?.public)
    }

    @Throws(KeyStoreException::class)
    fun removeKey(keyPassword: String? = null) {
        val password = keyPassword ?: MASTER_KEY
        keyStoreWrapper.removeAndroidKeyStoreKey(password)
    }
}
