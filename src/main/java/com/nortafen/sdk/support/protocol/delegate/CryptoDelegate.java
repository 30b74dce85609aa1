/*
 * The three operations differ on failure. computeHmac and createSharedSecret catch, log at ASSERT
 * priority and return null, so callers must check for null. decryptAES catches nothing and lets
 * whatever CryptoUtils throws reach the caller.
 */
package com.nortafen.sdk.support.protocol.delegate;

import com.nortafen.sdk.support.crypto.CryptoUtils;
import com.nortafen.sdk.support.crypto.primitives.KeyDerivation;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cryptography the protocol machines use: HMAC-SHA256 tags, X25519 key agreement and AES
 * decryption of secrets sent to this device. Failures are logged and give null.
 */
public class CryptoDelegate {

    public byte[] computeHmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec rejects a null or empty key with IllegalArgumentException, which is
            // why that exception is caught with the security ones; a successful call gives a
            // 32-byte tag.
            mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
            return mac.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }
        return null;
    }

    public byte[] createSharedSecret(byte[] peerPublicKey, byte[] privateKey) {
        try {
            // The argument order flips here: callers pass the peer's key first, while agree takes
            // the private key first.
            return KeyDerivation.agree(privateKey, peerPublicKey);
        } catch (GeneralSecurityException | RuntimeException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }
        return null;
    }

    public byte[] decryptAES(byte[] data, byte[] key) {
        return CryptoUtils.decryptAesCbc(data, key);
    }
}
