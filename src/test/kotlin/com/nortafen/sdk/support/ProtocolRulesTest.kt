/*
 * Checks the rules the reader protocol rests on without any Bluetooth: how certificates frame and
 * parse, how their tags are made and checked, key agreement against fixed vectors, the ciphers and
 * envelopes used for secrets, how result codes reach registered callbacks, and the time zone
 * offset carried in lock events. Most checks compare the SDK against an independent computation,
 * from the JDK's Cipher or the test kit's Cert and CertKit, so both sides have to agree byte for
 * byte. hex turns the fixed vectors into bytes, and assertThrows checks the type of a thrown
 * error.
 */
package com.nortafen.sdk.support

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.nortafen.sdk.support.crypto.CryptoUtils
import com.nortafen.sdk.support.crypto.primitives.KeyDerivation
import com.nortafen.sdk.support.crypto.primitives.SharedSecretCrypto
import com.nortafen.sdk.support.protocol.callback.CommandTimeoutCallback
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback
import com.nortafen.sdk.support.protocol.callback.UPCErrorResultCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.handleResultCode
import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.certificate.CertificateSigner
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import com.nortafen.sdk.support.protocol.model.commands.CommandValue
import com.nortafen.sdk.residential.key.Hardware
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus
import com.nortafen.sdk.residential.persistence.MainPowerStatus
import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.protocol.model.Change
import com.nortafen.sdk.support.protocol.model.DoorPosition
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.bundle.toBundle
import java.lang.reflect.Proxy
import java.security.InvalidKeyException
import java.util.TimeZone
import java.util.UUID
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.nortafen.Cert
import stubs.nortafen.CertKit

/** The rules the reader protocol rests on: certificate framing and tags, key agreement, ciphers, result codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtocolRulesTest {

    /**
     * Two hex digits per byte; digits above 7f wrap into negative bytes, so "ff" gives 255 and
     * then -1.
     */
    private fun hex(text: String) = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun certificatesFrameAsTypeLengthValueBothWays() {
        val certificate = UniKeyCertificate()
        certificate.putData(17.toByte(), 112.toByte())
        certificate.putData(23.toByte(), ByteArray(300) { it.toByte() })
        certificate.putData((-80).toByte(), 16.toByte())

        val bytes = certificate.asByteArray()
        // One type byte, a little-endian 16-bit length, the value: as the reader frames it.
        assertArrayEquals(byteArrayOf(17, 1, 0, 112, 23, 0x2C, 1), bytes.copyOfRange(0, 7))
        val read = Cert.parse(bytes)
        assertEquals(112, read.byte(17))
        assertEquals(300, read[23]!!.size)
        // Re-encoding the parsed entries gives back the same bytes, so framing and parsing agree.
        assertArrayEquals(bytes, read.encode())
        val back = UniKeyCertificate(read.encode())
        assertEquals(112, back.certificateType)
        assertEquals(16.toByte(), back.getData((-80).toByte())!![0])
        // A value cut short ends the parse; the whole entries before it stay.
        val cut = UniKeyCertificate(bytes.copyOfRange(0, 100))
        assertEquals(112, cut.certificateType)
        assertNull(cut.getData(23.toByte()))
        // A certificate with no entries reports a result of 0.
        assertEquals(0, UniKeyCertificate().result.toInt())
    }

    @Test
    fun tagsCoverTheCertificateUnderTheSecretAndNonce() {
        val secret = CertKit.randomBytes(32)
        val nonce = CertKit.randomBytes(32)
        val signer = CertificateSigner(CryptoDelegate(), secret)
        val certificate = UniKeyCertificate()
        certificate.putData(17.toByte(), 113.toByte())
        certificate.putData((-67).toByte(), 1.toByte())
        // The nonce is folded into the leading bytes, so a certificate is at least as long as it.
        certificate.putData(23.toByte(), CertKit.randomBytes(32))

        // sign stores the tag as entry 34 and returns true.
        assertTrue(signer.sign(certificate, nonce))
        // The reader computes the same tag from the same secret and nonce.
        val tag = certificate.getData(34.toByte())!!
        assertArrayEquals(CertKit.exchangeTag(Cert.parse(certificate.asByteArray()), nonce, secret), tag)
        assertTrue(signer.verify(certificate, nonce))

        // A different nonce, a different secret, a changed entry and a removed tag each make
        // verification fail.
        assertFalse(signer.verify(certificate, CertKit.randomBytes(32)))
        assertFalse(CertificateSigner(CryptoDelegate(), CertKit.randomBytes(32)).verify(certificate, nonce))
        val changed = UniKeyCertificate(certificate.asByteArray())
        changed.putData((-67).toByte(), (-13).toByte())
        assertFalse(signer.verify(changed, nonce))
        val untagged = UniKeyCertificate(certificate.asByteArray())
        untagged.removeData(34.toByte())
        assertFalse(signer.verify(untagged, nonce))
        // Without a secret nothing is signed.
        assertFalse(CertificateSigner(CryptoDelegate(), null).sign(UniKeyCertificate(), nonce))
    }

    @Test
    fun keyAgreementFollowsRfc7748() {
        val alice = hex("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a")
        val bob = hex("5dab087e624a8a4b79e17f8b83800ee66f3bb1292618b6fd1c2f8b27ff88e0eb")
        val alicePublic = KeyDerivation.derivePublicKey(alice)
        val bobPublic = KeyDerivation.derivePublicKey(bob)
        // Both derived public keys and the shared secret must match the fixed vectors, computed
        // once directly and once through the delegate.
        assertArrayEquals(hex("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"), alicePublic)
        assertArrayEquals(hex("de9edb7d7b7dc1b4d35b61c2ece435373f8343c85b78674dadfc7e146f882b4f"), bobPublic)
        val shared = hex("4a5d9d5ba4ce2de1728e3bf480350f25e07e21c947d19e3376f09b3c1e161742")
        assertArrayEquals(shared, KeyDerivation.agree(alice, bobPublic))
        assertArrayEquals(shared, CryptoDelegate().createSharedSecret(alicePublic, bob))

        // Keys of the wrong size are refused (the delegate reports null).
        assertThrows<InvalidKeyException> { KeyDerivation.agree(alice, ByteArray(31)) }
        assertNull(CryptoDelegate().createSharedSecret(ByteArray(31), bob))
    }

    @Test
    fun ciphersRoundTrip() {
        // AES-CTR under a derived key: a 16-byte counter block, then the ciphertext.
        val key = CertKit.randomBytes(32)
        val counter = CertKit.randomBytes(16)
        val plain = "secret for the reader".toByteArray()
        val ctr = Cipher.getInstance("AES/CTR/NoPadding")
        // Only the first 16 bytes of the 32-byte key serve as the AES key; decrypt takes the
        // counter block followed by the ciphertext.
        ctr.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.copyOf(16), "AES"), IvParameterSpec(counter))
        assertArrayEquals(plain, KeyDerivation.decrypt(key, counter + ctr.doFinal(plain)))
        // An 8-byte key is too short for AES, so decrypt throws.
        assertThrows<InvalidKeyException> { KeyDerivation.decrypt(ByteArray(8), counter) }

        // The shared secret envelope carries its key and nonce; its MAC is its SHA-256.
        val envelope = SharedSecretCrypto.encrypt(plain)
        val gcm = Cipher.getInstance("AES/GCM/NoPadding")
        // The envelope's first 32 bytes are the key and the next 12 the GCM nonce; the ciphertext
        // and its 128-bit tag start at byte 44.
        gcm.init(Cipher.DECRYPT_MODE, SecretKeySpec(envelope.copyOf(32), "AES"), GCMParameterSpec(128, envelope.copyOfRange(32, 44)))
        assertArrayEquals(plain, gcm.doFinal(envelope, 44, envelope.size - 44))
        assertArrayEquals(CertKit.sha256(envelope), SharedSecretCrypto.computeMac(envelope))
        // Flipping the last bit corrupts the tag, so GCM decryption must reject the envelope.
        envelope[envelope.size - 1] = (envelope.last().toInt() xor 1).toByte()
        gcm.init(Cipher.DECRYPT_MODE, SecretKeySpec(envelope.copyOf(32), "AES"), GCMParameterSpec(128, envelope.copyOfRange(32, 44)))
        assertThrows<AEADBadTagException> { gcm.doFinal(envelope, 44, envelope.size - 44) }

        // AES-CBC without padding of stored secrets (whole blocks), the IV leading.
        val secret = CertKit.randomBytes(32)
        val stored = CryptoUtils.encryptAesCbc(secret, key)
        // A 16-byte IV plus the 32-byte secret, already two whole blocks, gives 48 bytes.
        assertEquals(48, stored.size)
        assertArrayEquals(secret, CryptoUtils.decryptAesCbc(stored, key))
        assertArrayEquals(secret, CryptoDelegate().decryptAES(stored, key))
        // The 21-byte plain text is not a whole number of 16-byte blocks, so encryption returns
        // null.
        assertNull(CryptoUtils.encryptAesCbc(plain, key))
    }

    @Test
    fun resultCodesReachTheirCallbacks() {
        // Callbacks are posted to a handler on the main looper, so none of them runs until the
        // looper is idled.
        val manager = UniKeyProtocolCallbackManager(Handler(Looper.getMainLooper()), emptySet())
        val errors = mutableListOf<UPCErrorResult>()
        var timeouts = 0
        val errorCallback = UPCErrorResultCallback { errors += it }
        manager.addCallback(errorCallback)
        manager.addCallback(CommandTimeoutCallback { timeouts++ })
        // This callback fails the test if any of these result codes reaches its type.
        manager.addCallback(LockEnrollBeginCallback { error("not this type") })
        val connection = ConnectionInfo().apply { singleByteCommand = CommandValue(16.toByte()) }
        // A proxy stands in for the data store, and every call on it returns null.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkDataStore::class.java)) { _, _, _ -> null } as SdkDataStore

        // Code -13 makes handleResultCode return true, while 4 and 1 make it return false.
        assertTrue(handleResultCode(connection, store, manager, (-13).toByte()))
        assertFalse(handleResultCode(connection, store, manager, 4.toByte()))
        assertFalse(handleResultCode(connection, store, manager, 1.toByte()))
        // Callbacks run on the handler's thread, here the main looper.
        assertEquals(0, errors.size)
        shadowOf(Looper.getMainLooper()).idle()
        // Only -13 reached the error callback, paired with the connection's command 16.
        assertEquals(listOf(16.toByte() to -13), errors.map { it.commandType to it.resultCode })
        assertEquals(1, timeouts)

        manager.removeCallback(errorCallback)
        handleResultCode(connection, store, manager, (-5).toByte())
        shadowOf(Looper.getMainLooper()).idle()
        // Once its callback is removed, the error from -5 is recorded nowhere, so the count stays
        // at 1.
        assertEquals(1, errors.size)
    }

    @Test
    fun lockEventsCarryTheDevicesOffsetInHours() {
        val info = HardwareInfo(
            UUID.randomUUID(), "1.0.0", Hardware.LockState.Locked, 1, 80,
            BatteryChargeStatus.Unknown, MainPowerStatus.Unknown, DoorPosition(0, Change.UNKNOWN)
        )
        // The default zone is global to the JVM, so it is restored in finally and later tests keep
        // it.
        val zone = TimeZone.getDefault()
        try {
            // Half-hour offsets count as half an hour, on either side of GMT.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"))
            // At GMT+05:30 the offset is 5.5 hours, and at GMT-03:30 it is -3.5.
            assertEquals(5.5, info.toBundle().getDouble("com.nortafen.kevo.LOCK_EVENT_TIMEZONE_OFFEST"), 0.0)
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:30"))
            assertEquals(-3.5, info.toBundle().getDouble("com.nortafen.kevo.LOCK_EVENT_TIMEZONE_OFFEST"), 0.0)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * The final throw sits after the try, so its AssertionError is not caught by the type check;
     * any error of another type fails the check with its message.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue("expected ${T::class.java.simpleName}, got $e", e is T)
            return
        }
        throw AssertionError("expected ${T::class.java.simpleName}")
    }
}
