// Certificate and key helpers shared by the stand-ins of the reader and lock SDK's cloud and of
// its reader device: the type-length-value certificate layout (one type byte, a two-byte
// little-endian length, the value), X25519 key agreement, Ed25519 signatures and HMACs. Written
// on the JDK alone, apart from the SDK, so that the stand-ins check what the SDK sends.
package stubs.nortafen

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.NamedParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.security.spec.XECPrivateKeySpec
import java.security.spec.XECPublicKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A certificate: fields by type byte, in insertion order. */
class Cert(val fields: LinkedHashMap<Byte, ByteArray> = LinkedHashMap()) {

    operator fun get(type: Int): ByteArray? = fields[type.toByte()]

    operator fun set(type: Int, value: ByteArray) {
        fields[type.toByte()] = value
    }

    fun put(type: Int, value: Int) = set(type, byteArrayOf(value.toByte()))

    fun remove(type: Int) = fields.remove(type.toByte())

    fun byte(type: Int): Int? = get(type)?.firstOrNull()?.toInt()

    fun encode(): ByteArray {
        val out = ByteArrayOutputStream()
        for ((type, value) in fields) {
            out.write(type.toInt())
            out.write(value.size and 0xFF)
            out.write((value.size shr 8) and 0xFF)
            out.write(value)
        }
        return out.toByteArray()
    }

    fun copy() = Cert(LinkedHashMap(fields))

    companion object {
        fun parse(bytes: ByteArray): Cert {
            val cert = Cert()
            var i = 0
            while (i + 3 <= bytes.size) {
                val type = bytes[i]
                val length = (bytes[i + 1].toInt() and 0xFF) or ((bytes[i + 2].toInt() and 0xFF) shl 8)
                i += 3
                if (i + length > bytes.size) break
                cert.fields[type] = bytes.copyOfRange(i, i + length)
                i += length
            }
            return cert
        }
    }
}

object CertKit {
    // Field types the SDK reads and writes.
    const val TYPE = 17
    const val PROTOCOL_LEVEL = 19
    const val NONCE = 23
    const val SIGNATURE = 33
    const val HMAC = 34
    const val SENDER_ID = 49
    const val SUBJECT_ID = 50
    const val PUBLIC_KEY = 53
    const val FIRMWARE_VERSION = 80
    const val DATA = 96
    const val IMAGE_OFFSET = 97
    const val IMAGE_CHUNK = 98
    const val IMAGE_LENGTH = 99
    const val IMAGE_HASH = 100
    const val HARDWARE_ID = 114
    const val HARDWARE_TYPE = 115
    const val PRODUCT_DESCRIPTOR = 116
    const val CLIENT_CERT = -111
    const val SERVER_CERT = -112
    const val PERMISSION_CERT = -109
    const val MOBILE_CERT = -92
    const val SESSION_CERT = -91
    const val COMMAND = -80
    const val REQUEST = -74
    const val SETTINGS = -73
    const val LOCK_STATUS = -75
    const val SEQUENCE_NUMBER = -68
    const val RESULT = -67
    const val DOOR_POSITION = -66
    /** The cloud's Ed25519 key in its public certificate, next to its X25519 key (53). */
    const val SIGNING_KEY = 55
    /** Until when a permission certificate holds, seconds since the epoch. */
    const val VALID_UNTIL = 22

    // Certificate types.
    const val PERMISSION_TYPE = 0x21
    const val QUERY_TYPE = 112
    const val RESULT_TYPE = 113
    const val UPGRADE_HEADER_TYPE = 0x30

    private val random = SecureRandom()

    fun randomBytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }

    fun b64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    fun unb64(text: String): ByteArray = Base64.getMimeDecoder().decode(text)

    fun uuidBytes(id: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()

    fun uuidOf(bytes: ByteArray): UUID = ByteBuffer.wrap(bytes).let { UUID(it.long, it.long) }

    fun intLe(value: Int): ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

    fun intOfLe(bytes: ByteArray): Int = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).int

    /** "1.2.3" as the three bytes a lock reports: patch, minor, major. */
    fun versionBytes(version: String): ByteArray =
        version.split(".").map { it.toInt().toByte() }.reversed().toByteArray()

    fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    fun hmac(algorithm: String, key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance(algorithm).run {
            init(SecretKeySpec(key, algorithm))
            doFinal(data)
        }

    // -- X25519, raw 32-byte keys --

    fun x25519PrivateKey(): ByteArray = randomBytes(32).also {
        it[0] = (it[0].toInt() and 248).toByte()
        it[31] = (it[31].toInt() and 127 or 64).toByte()
    }

    fun x25519PublicKey(privateKey: ByteArray): ByteArray = x25519(privateKey, BigInteger.valueOf(9))

    fun x25519Agree(privateKey: ByteArray, peerPublicKey: ByteArray): ByteArray {
        val u = peerPublicKey.reversedArray().also { it[0] = (it[0].toInt() and 127).toByte() }
        return x25519(privateKey, BigInteger(1, u))
    }

    private fun x25519(privateKey: ByteArray, u: BigInteger): ByteArray {
        val factory = KeyFactory.getInstance("XDH")
        val agreement = KeyAgreement.getInstance("XDH")
        agreement.init(factory.generatePrivate(XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey)))
        agreement.doPhase(factory.generatePublic(XECPublicKeySpec(NamedParameterSpec.X25519, u)), true)
        return agreement.generateSecret()
    }

    // -- Ed25519 signatures over a certificate's fields less its signature and HMAC --

    fun ed25519KeyPair(): KeyPair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()

    fun ed25519PublicKey(encoded: ByteArray): PublicKey =
        KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(encoded))

    private fun signedPart(cert: Cert): ByteArray = cert.copy().apply { remove(SIGNATURE); remove(HMAC) }.encode()

    fun sign(cert: Cert, key: PrivateKey) {
        cert[SIGNATURE] = Signature.getInstance("Ed25519").run {
            initSign(key)
            update(signedPart(cert))
            sign()
        }
    }

    fun verify(cert: Cert, key: PublicKey): Boolean {
        val signature = cert[SIGNATURE] ?: return false
        return Signature.getInstance("Ed25519").run {
            initVerify(key)
            update(signedPart(cert))
            verify(signature)
        }
    }

    // -- The HMAC the reader and the device put on the certificates of their exchange --

    /**
     * The tag of a certificate: HMAC-SHA256 keyed by the certificate's bytes (less the tag) with
     * the salt XORed into their start, over the shared secret.
     */
    fun exchangeTag(cert: Cert, salt: ByteArray, secret: ByteArray): ByteArray {
        val salted = cert.copy().apply { remove(HMAC); remove(SIGNATURE) }.encode()
        for (i in salt.indices) salted[i] = (salted[i].toInt() xor salt[i].toInt()).toByte()
        return hmac("HmacSHA256", salted, secret)
    }

    /** The secret of one exchange: the X25519 agreement under a key of both nonces. */
    fun exchangeSecret(agreement: ByteArray, clientNonce: ByteArray, serverNonce: ByteArray): ByteArray =
        hmac("HmacSHA256", clientNonce + serverNonce, agreement)
}
