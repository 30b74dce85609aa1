// Stand-in for the device's AndroidKeyStore (Robolectric has none): a JCA provider named
// "AndroidKeyStore" that keeps keys in memory under their aliases. KeyStore, RSA and EC
// KeyPairGenerator (KeyGenParameterSpec or the older KeyPairGeneratorSpec) and AES KeyGenerator
// (KeyGenParameterSpec); the keys are ordinary JDK keys, so the JDK's ciphers and signatures use
// them. The start command and the tests install it before the app starts.
package stubs.keystore

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

class AndroidKeyStoreStandIn : Provider(NAME, "1.0", "In-memory stand-in for the AndroidKeyStore") {

    init {
        putService(Svc(this, "KeyStore", NAME) { Store() })
        putService(Svc(this, "KeyPairGenerator", "RSA") { PairGenerator("RSA", 2048) })
        putService(Svc(this, "KeyPairGenerator", "EC") { PairGenerator("EC", 256) })
        putService(Svc(this, "KeyGenerator", "AES") { AesGenerator() })
    }

    private class Svc(provider: Provider, type: String, algorithm: String, private val make: () -> Any) :
        Service(provider, type, algorithm, "stubs.keystore.$type.$algorithm", null, null) {
        override fun newInstance(constructorParameter: Any?): Any = make()
    }

    /** A key store entry: a pair (with its "certificate") or a secret key. */
    private class Entry(val key: Key, val certificate: Certificate?, val created: Date = Date())

    /** Carries only the public key, as the code reads nothing else of the certificate. */
    private class PublicKeyCertificate(private val publicKey: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = publicKey.encoded
        /**
         * Both verify forms return without checking any signature, and this certificate is not an
         * X509Certificate; the device's AndroidKeyStore returns a self-signed X509Certificate,
         * whose verify throws for a key that did not sign it.
         */
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString(): String = "AndroidKeyStore stand-in certificate (${publicKey.algorithm})"
        override fun getPublicKey(): PublicKey = publicKey
    }

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            entries[alias]?.certificate?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.certificate
        override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = Entry(key, chain?.firstOrNull())
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys are not imported")
        /**
         * Trusted certificate entries are refused here, while the device's AndroidKeyStore keeps
         * them under their alias.
         */
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("trusted certificates are not stored")
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = entries.containsKey(alias)
        override fun engineSize(): Int = entries.size
        override fun engineIsKeyEntry(alias: String): Boolean = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            entries.entries.firstOrNull { it.value.certificate == cert }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit

        // The keys need no password here, as on a device.
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? {
            val entry = entries[alias] ?: return null
            return when (val key = entry.key) {
                is PrivateKey -> KeyStore.PrivateKeyEntry(key, arrayOf(entry.certificate!!))
                is SecretKey -> KeyStore.SecretKeyEntry(key)
                else -> null
            }
        }
    }

    private class PairGenerator(private val algorithm: String, private val defaultSize: Int) : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var size = defaultSize
        private var params: AlgorithmParameterSpec? = null

        override fun initialize(keysize: Int, random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("the AndroidKeyStore needs a KeyGenParameterSpec")

        override fun initialize(spec: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only the alias, size and algorithm parameters are read. Purposes, digests, paddings
            // and user-authentication settings are ignored, so the key works for any operation,
            // unlike on a device, where the store enforces them.
            when (spec) {
                is KeyGenParameterSpec -> {
                    alias = spec.keystoreAlias
                    size = spec.keySize.takeIf { it > 0 } ?: defaultSize
                    params = spec.algorithmParameterSpec
                }
                is KeyPairGeneratorSpec -> {
                    alias = spec.keystoreAlias
                    size = spec.keySize.takeIf { it > 0 } ?: defaultSize
                    params = spec.algorithmParameterSpec
                }
                else -> throw InvalidAlgorithmParameterException("unsupported spec ${spec.javaClass.name}")
            }
        }

        override fun generateKeyPair(): KeyPair {
            val name = alias ?: throw IllegalStateException("not initialized")
            val generator = KeyPairGenerator.getInstance(algorithm)
            params?.let { generator.initialize(it) } ?: generator.initialize(size)
            val pair = generator.generateKeyPair()
            // The private key stored and returned is an ordinary JDK key whose getEncoded gives
            // its material, where a device's AndroidKeyStore private key gives null.
            entries[name] = Entry(pair.private, PublicKeyCertificate(pair.public))
            return pair
        }
    }

    private class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 128

        override fun engineInit(random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("the AndroidKeyStore needs a KeyGenParameterSpec")

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as? KeyGenParameterSpec
                ?: throw InvalidAlgorithmParameterException("the AndroidKeyStore needs a KeyGenParameterSpec")
            alias = spec.keystoreAlias
            size = spec.keySize.takeIf { it > 0 } ?: 128
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("the AndroidKeyStore needs a KeyGenParameterSpec")

        override fun engineGenerateKey(): SecretKey {
            val name = alias ?: throw IllegalStateException("not initialized")
            // The AES key also exposes its bytes through getEncoded, which gives null for a
            // device's AndroidKeyStore key.
            val key = KeyGenerator.getInstance("AES").apply { init(size) }.generateKey()
            entries[name] = Entry(key, null)
            return key
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        /** The keys of this class loader's "device", by alias. */
        private val entries: MutableMap<String, Entry> = Collections.synchronizedMap(linkedMapOf())

        /**
         * Puts this class loader's provider in place of any earlier one (each Robolectric sandbox
         * has its own copy of the Android classes the specs come from). Added last, so only
         * callers naming "AndroidKeyStore" get it.
         */
        @JvmStatic
        fun install() {
            Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
