/*
 * Decrypts files in a fixed order: loadGlxKey turns hex text into bytes, and loadPkcs8PrivateKey
 * loads those bytes as an RSA private key. decryptSecret uses that key to unwrap the key and the
 * IV separately. readFile's bytes then go through decrypt under that key and IV, and ungzip turns
 * the result into UTF-8 text. getMd5Token stands apart and uses only Config.
 */
package com.galtavel.golflogix.util

import android.util.Base64
import com.galtavel.golflogix.config.Config
import java.io.File
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The course files' encryption: each file is AES (CBC) encrypted under a course key and IV that
 * the course service sends RSA-encrypted (Base64) for the SDK's private key.
 */
object CryptoUtil {

    /**
     * The SDK's key text: hex digits over several lines.
     */
    fun loadGlxKey(keyText: String): ByteArray {
        // Whitespace is removed first so that line breaks cannot split a hex pair.
        val hex = keyText.filter { !it.isWhitespace() }
        // Each two characters become one byte, so "7f" gives 127 and "ff" gives -1. An odd last
        // character is dropped, and a non-hex character throws NumberFormatException.
        return ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }
    }

    /**
     * The bytes must be DER-encoded PKCS#8, or InvalidKeySpecException is thrown.
     */
    fun loadPkcs8PrivateKey(keyBytes: ByteArray): PrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(keyBytes))

    /**
     * A course key or IV as the course service sends it: RSA-encrypted, Base64 text.
     */
    fun decryptSecret(privateKey: PrivateKey, secret: String): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // A wrong key or corrupt text fails with an exception from doFinal.
        return cipher.doFinal(Base64.decode(secret, Base64.DEFAULT))
    }

    fun readFile(file: File): ByteArray = file.readBytes()

    fun decrypt(key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    /**
     * use closes the reader and the stream, and the whole text is held in memory.
     */
    fun ungzip(data: ByteArray): String = GZIPInputStream(data.inputStream()).bufferedReader(Charsets.UTF_8).use { it.readText() }

    /**
     * The REST token header: the MD5 (hex) of the API key and user id the requests carry.
     */
    fun getMd5Token(): String =
        MessageDigest.getInstance("MD5").digest((Config.setting.xApiKey + Config.setting.userId).toByteArray())
            .joinToString("") { "%02x".format(it) }
}
