/*
 * Each encrypt call draws its own key and nonce from SecureRandom, so envelopes do not share key
 * material. computeMac then hashes the complete envelope, key included, into 32 bytes.
 */
package com.nortafen.sdk.support.crypto.primitives;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals a secret into an open envelope that carries its own key: a fresh 32-byte AES key, a
 * 12-byte nonce and the AES-GCM ciphertext, in that order; and digests such an envelope into the
 * MAC that a certificate publishes alongside it.
 */
public final class SharedSecretCrypto {

    private static final int KEY_LENGTH = 32;
    private static final int NONCE_LENGTH = 12;

    private SharedSecretCrypto() {
    }

    public static byte[] encrypt(byte[] secret) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[KEY_LENGTH];
        byte[] nonce = new byte[NONCE_LENGTH];
        random.nextBytes(key);
        random.nextBytes(nonce);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        // GCM appends a 16-byte tag, so a 20-byte secret gives 36 bytes here and an 80-byte
        // envelope; an empty secret gives a 60-byte envelope.
        byte[] ciphertext = cipher.doFinal(secret);

        byte[] envelope = new byte[KEY_LENGTH + NONCE_LENGTH + ciphertext.length];
        System.arraycopy(key, 0, envelope, 0, KEY_LENGTH);
        System.arraycopy(nonce, 0, envelope, KEY_LENGTH, NONCE_LENGTH);
        System.arraycopy(ciphertext, 0, envelope, KEY_LENGTH + NONCE_LENGTH, ciphertext.length);
        return envelope;
    }

    public static byte[] computeMac(byte[] envelope) throws GeneralSecurityException {
        // Any change to the key, nonce or ciphertext changes this 32-byte digest.
        return MessageDigest.getInstance("SHA-256").digest(envelope);
    }
}
