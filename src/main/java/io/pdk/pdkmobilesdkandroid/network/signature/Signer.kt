/*
 * Signs and verifies strings with an EC P-256 key pair kept in the Android keystore under one
 * fixed alias, creating the pair on first use. The pair is loaded or generated once, when the
 * object is built, and every public method reads it. Outputs are Base64 strings, and each public
 * method logs and returns null on failure instead of throwing.
 */
package io.pdk.pdkmobilesdkandroid.network.signature

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.ECGenParameterSpec

class Signer : IRequestSigner {

    companion object {
        private const val TAG = "Signer"

        private const val KEYSTORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "device.identity"

        private const val KEY_ALGORITHM_PARAM_SPEC = "secp256r1"
        private const val DIGEST_ALGORITHM = "SHA-256"
        private const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    }

    /**
     * The Android keystore must be loaded before it can be queried; load(null) passes no stream or
     * password.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
    private val keyPairGenerator: KeyPairGenerator =
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE)
    /**
     * Must stay declared after keyStore and keyPairGenerator, because properties initialise in
     * order and retrieveKeyPair reads both. A failure in the fallback generation propagates out of
     * the constructor.
     */
    private val keyPair: KeyPair = retrieveKeyPair()

    private fun String.decode(flags: Int = Base64.NO_WRAP): ByteArray {
        return Base64.decode(this, flags)
    }

    private fun ByteArray.encode(flags: Int = Base64.NO_WRAP): String {
        return Base64.encode(this, flags).toString(Charsets.UTF_8)
    }

    private fun generateKey(spec: KeyGenParameterSpec): KeyPair {
        return keyPairGenerator.apply { initialize(spec) }.generateKeyPair()
    }

    /**
     * The key may only sign, and only with SHA-256 digests, which matches the SHA256withECDSA used
     * in sign.
     */
    private fun keyGenParameterSpecBuilder(): KeyGenParameterSpec.Builder {
        return KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_SIGN
        ).setAlgorithmParameterSpec(ECGenParameterSpec(KEY_ALGORITHM_PARAM_SPEC))
            .setDigests(DIGEST_ALGORITHM)
    }

    private fun retrieveKeyPair(): KeyPair {
        keyStore.apply {
            if (containsAlias(KEY_ALIAS)) {
                val privateKeyEntry = getEntry(KEY_ALIAS, null)
                // An alias holding any other entry type falls through and is regenerated under the
                // same alias.
                if (privateKeyEntry is KeyStore.PrivateKeyEntry) {
                    return KeyPair(
                        privateKeyEntry.certificate.publicKey,
                        privateKeyEntry.privateKey
                    )
                }
            }
        }

        var keyPair: KeyPair? = null

        // Prefer a StrongBox-backed key; fall back to a regular keystore key if that fails.
        try {
            keyPair = generateKey(keyGenParameterSpecBuilder().setIsStrongBoxBacked(true).build())
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
        }

        return if (keyPair != null) {
            keyPair
        } else {
            // Reached when StrongBox generation threw, for example on hardware without StrongBox;
            // exceptions here are not caught.
            generateKey(keyGenParameterSpecBuilder().build())
        }
    }

    /**
     * Serialised per instance. Each call creates its own Signature, hashes data as UTF-8 bytes and
     * returns Base64 without line breaks.
     */
    @Synchronized
    override fun sign(data: String): String? {
        return try {
            val signature = Signature.getInstance(SIGNATURE_ALGORITHM).apply {
                initSign(keyPair.private)
                update(data.toByteArray())
            }

            signature.sign().encode()
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
            null
        }
    }

    /**
     * Returns false for a parsable signature that does not match, but null when the Base64 or the
     * signature format cannot be parsed.
     */
    override fun verify(data: String, signature: String): Boolean? {
        return try {
            Signature.getInstance(SIGNATURE_ALGORITHM).apply {
                initVerify(keyPair.public)
                update(data.toByteArray())
            }.verify(signature.decode())
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
            null
        }
    }

    override fun getPublicKey(): String? {
        return try {
            keyPair.public.encoded.encode()
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
            null
        }
    }

    /**
     * SHA-256 of the encoded public key gives 32 bytes, which become 43 Base64 characters because
     * padding is dropped.
     */
    override fun getKeyFingerprint(): String? {
        return try {
            MessageDigest.getInstance(DIGEST_ALGORITHM).apply {
                update(keyPair.public.encoded)
            }.digest().encode(Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
            null
        }
    }

}
