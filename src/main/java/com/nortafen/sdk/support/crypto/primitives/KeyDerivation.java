/*
 * Turns raw bytes into X25519 key material. derivePrivateKey clamps a 32-byte seed, and
 * derivePublicKey and agree pass length-checked keys to Tink. A caller draws a seed, derives both
 * keys from it, and later runs agree against the peer's public key. decrypt opens AES-CTR data
 * with a key of at least 16 bytes. Every method checks lengths before any cryptographic step runs.
 */
package com.nortafen.sdk.support.crypto.primitives;

import com.google.crypto.tink.subtle.X25519;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * X25519 keys as raw 32-byte strings (RFC 7748): a private key is a clamped random scalar, a
 * public key the little-endian u-coordinate. The curve arithmetic is Tink's pure-Java X25519, which
 * every Android release runs (the platform's XDH provider is recent). Also decrypts data sent
 * under a derived key.
 */
public final class KeyDerivation {

    /**
     * Length of every X25519 scalar and u-coordinate handled here.
     */
    private static final int KEY_LENGTH = 32;

    private KeyDerivation() {
    }

    /** Clamps 32 random bytes into an X25519 private key. */
    public static byte[] derivePrivateKey(byte[] seed) throws InvalidKeyException {
        if (seed == null || seed.length != KEY_LENGTH) {
            throw new InvalidKeyException("A private key takes 32 bytes");
        }
        // Works on a copy, so the caller's seed is left untouched.
        byte[] key = Arrays.copyOf(seed, KEY_LENGTH);
        // Clears the low three bits, which makes the scalar a multiple of 8; a first byte of 0xFF
        // becomes 0xF8.
        key[0] &= (byte) 248;
        // Clears bit 255, and the next line sets bit 254: a last byte of 0xFF becomes 0x7F, and
        // 0x00 becomes 0x40.
        key[31] &= 127;
        key[31] |= 64;
        return key;
    }

    /** The public key of an X25519 private key: the private scalar times the base point. */
    public static byte[] derivePublicKey(byte[] privateKey) throws GeneralSecurityException {
        checkLength(privateKey, "A private key takes 32 bytes");
        return X25519.publicFromPrivate(privateKey);
    }

    /** X25519 key agreement of a private key with a peer's public key. */
    public static byte[] agree(byte[] privateKey, byte[] peerPublicKey) throws GeneralSecurityException {
        checkLength(privateKey, "A private key takes 32 bytes");
        checkLength(peerPublicKey, "A public key takes 32 bytes");
        return X25519.computeSharedSecret(privateKey, peerPublicKey);
    }

    private static void checkLength(byte[] key, String message) throws InvalidKeyException {
        if (key == null || key.length != KEY_LENGTH) {
            throw new InvalidKeyException(message);
        }
    }

    /**
     * Decrypts AES-CTR data laid out as a 16-byte counter block followed by the ciphertext, under
     * the first 16 bytes of the key.
     */
    public static byte[] decrypt(byte[] key, byte[] data) throws InvalidKeyException {
        if (key == null || key.length < 16 || data == null || data.length < 16) {
            throw new InvalidKeyException("Key or data too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // Only the first 16 key bytes are used, so a 32-byte key gives AES-128; the IV is the
            // first 16 bytes of the data.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(data, 16)));
            // Decrypts from offset 16 on: 48 bytes of data give 32 bytes of plaintext, and exactly
            // 16 bytes give an empty array.
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (InvalidKeyException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            // Other failures, such as an unavailable cipher, surface as InvalidKeyException, the
            // only checked exception that decrypt declares.
            throw new InvalidKeyException(e);
        }
    }
}
