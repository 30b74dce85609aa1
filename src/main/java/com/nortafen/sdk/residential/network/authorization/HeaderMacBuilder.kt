/*
 * Signs request data with HMAC-SHA512, keyed with the Base64-decoded secret. The signed bytes are
 * the raw body, then the decoded server nonce, then the decoded client nonce, and the result is
 * returned as Base64. Any exception is logged together with both nonces, and compute then returns
 * an empty string.
 */
package com.nortafen.sdk.residential.network.authorization

import android.util.Base64

import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HeaderMacBuilder(private val secret: String, private val bodyData: ByteArray, private val serverNonce: String, private val clientNonce: String) {
    fun compute(): String {
        try {
            val mac = Mac.getInstance("HmacSHA512")
            if (mac != null) {
                val secretBytes = Base64.decode(secret, Base64.DEFAULT)
                val nonceData = Base64.decode(serverNonce, Base64.DEFAULT)
                val localNonceData = Base64.decode(clientNonce, Base64.DEFAULT)

                val hmacKeySpec = SecretKeySpec(secretBytes, mac.algorithm)
                // For example, a 10-byte body with two 16-byte nonces gives a 42-byte buffer. The
                // server nonce starts at offset 10 and the client nonce at offset 26.
                val dataToUseForHMAC = ByteArray(bodyData.size + nonceData.size + localNonceData.size)

                mac.init(hmacKeySpec)

                System.arraycopy(bodyData, 0, dataToUseForHMAC, 0, bodyData.size)
                System.arraycopy(nonceData, 0, dataToUseForHMAC, bodyData.size, nonceData.size)
                System.arraycopy(localNonceData, 0, dataToUseForHMAC, bodyData.size + nonceData.size, localNonceData.size)

                val bytes = mac.doFinal(dataToUseForHMAC)
                // NO_WRAP keeps the encoded digest on a single line with no line breaks.
                return Base64.encodeToString(bytes, 0, bytes.size, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error while computing hmac, serverNonce: $serverNonce, clientNonce: $clientNonce")
        }
        // Reached only after a caught exception or when mac is null, so callers get an empty
        // string instead of a failure.
        return ""
    }
}
