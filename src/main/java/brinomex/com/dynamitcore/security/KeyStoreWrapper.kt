/*
 * Creates, reads and deletes RSA key pairs in the Android key store by alias. The key store is
 * loaded once at construction and used by every call. Creating a pair goes through the key store's
 * own generator, which stores the pair as it is made.
 */
package brinomex.com.dynamitcore.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

/**
 * RSA key pairs kept in the AndroidKeyStore under an alias: the private half never leaves the
 * key store, the public half is read from the entry's certificate.
 */
class KeyStoreWrapper(private val context: Context) {

    /**
     * The key store must be loaded before use; it takes no stream, hence null.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    /**
     * The pair stored under alias, or null when there is none.
     */
    fun getAndroidKeyStoreAsymmetricKeyPair(alias: String): KeyPair? {
        // null for an alias with no entry; key store keys take no password.
        val privateKey = keyStore.getKey(alias, null) as PrivateKey?
        val publicKey = keyStore.getCertificate(alias)?.publicKey
        return if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
    }

    /**
     * Creates a 2048-bit RSA pair for encryption with PKCS#1 padding (CipherWrapper's
     * TRANSFORMATION_ASYMMETRIC) and stores it under alias, replacing any pair there.
     */
    fun createAndroidKeyStoreAsymmetricKey(alias: String): KeyPair {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
        // Both purposes are set, so one pair serves to encrypt with the public key and to decrypt
        // with the private one.
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(2048)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        )
        return generator.generateKeyPair()
    }

    fun removeAndroidKeyStoreKey(alias: String) = keyStore.deleteEntry(alias)

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
