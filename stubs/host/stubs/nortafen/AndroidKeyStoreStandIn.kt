// Stand-in for Android's "AndroidKeyStore" (a hardware-backed key store Robolectric does not
// provide): a JCA provider with an in-memory key store and an RSA key pair generator that keeps
// each generated pair under the alias of its KeyPairGeneratorSpec, as the platform does. The
// reader and lock SDK encrypts its stored account with such a pair.
package stubs.nortafen

import android.security.KeyPairGeneratorSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

class AndroidKeyStoreStandIn : Provider(NAME, "1.0", "In-memory stand-in for AndroidKeyStore") {

    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    /** A certificate that only carries the public key of a stored pair. */
    class PairCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "PairCertificate($key)"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        /**
         * The platform's AndroidKeyStore hands out private keys whose material stays in the store,
         * so their getEncoded gives null; this stub returns the software RSA private key itself.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { PairCertificate(it.public) }
        /**
         * The platform reports when the entry was created, but this stub gives the current time on
         * each call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (pairs.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("Keys are generated in the store")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("Keys are generated in the store")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("Keys are generated in the store")
        override fun engineDeleteEntry(alias: String) {
            pairs.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String) = pairs.containsKey(alias)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            pairs.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var keySize = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            keySize = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The platform generator also takes a KeyGenParameterSpec, but this stub casts to
            // KeyPairGeneratorSpec only, so any other spec throws ClassCastException.
            val spec = params as KeyPairGeneratorSpec
            alias = spec.keystoreAlias
            keySize = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            val generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
            generator.initialize(keySize)
            return generator.generateKeyPair().also { pair -> alias?.let { pairs[it] = pair } }
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val pairs = java.util.concurrent.ConcurrentHashMap<String, KeyPair>()

        /** Installs the provider with an empty store. */
        fun install() {
            pairs.clear()
            Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreStandIn())
        }

        fun uninstall() {
            Security.removeProvider(NAME)
            pairs.clear()
        }
    }
}
