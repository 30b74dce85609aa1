package com.nortafen.sdk.support.crypto.primitives;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * X25519 keys as raw 32-byte strings (RFC 7748): a private key is a clamped random scalar, a
 * public key the little-endian u-coordinate. Also decrypts data sent under a derived key.
 */
public final class KeyDerivation {

    private static final int KEY_LENGTH = 32;
    private static final BigInteger BASE_POINT = BigInteger.valueOf(9);

    private KeyDerivation() {
    }

    /** Clamps 32 random bytes into an X25519 private key. */
    public static byte[] derivePrivateKey(byte[] seed) throws InvalidKeyException {
        if (seed == null || seed.length != KEY_LENGTH) {
            throw new InvalidKeyException("A private key takes 32 bytes");
        }
        byte[] key = Arrays.copyOf(seed, KEY_LENGTH);
        key[0] &= (byte) 248;
        key[31] &= 127;
        key[31] |= 64;
        return key;
    }

    /** The public key of an X25519 private key: the private scalar times the base point. */
    public static byte[] derivePublicKey(byte[] privateKey) throws GeneralSecurityException {
        return multiply(privateKey, BASE_POINT);
    }

    /** X25519 key agreement of a private key with a peer's public key. */
    public static byte[] agree(byte[] privateKey, byte[] peerPublicKey) throws GeneralSecurityException {
        if (peerPublicKey == null || peerPublicKey.length != KEY_LENGTH) {
            throw new InvalidKeyException("A public key takes 32 bytes");
        }
        byte[] reversed = new byte[KEY_LENGTH];
        for (int i = 0; i < KEY_LENGTH; i++) {
            reversed[i] = peerPublicKey[KEY_LENGTH - 1 - i];
        }
        // The top bit of the u-coordinate is ignored (RFC 7748 section 5).
        reversed[0] &= 127;
        return multiply(privateKey, new BigInteger(1, reversed));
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
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(data, 16)));
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (InvalidKeyException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new InvalidKeyException(e);
        }
    }

    private static byte[] multiply(byte[] privateKey, BigInteger u) throws GeneralSecurityException {
        if (privateKey == null || privateKey.length != KEY_LENGTH) {
            throw new InvalidKeyException("A private key takes 32 bytes");
        }
        KeyFactory factory = KeyFactory.getInstance("XDH");
        PrivateKey priv = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey));
        PublicKey pub = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, u));
        KeyAgreement agreement = KeyAgreement.getInstance("XDH");
        agreement.init(priv);
        agreement.doPhase(pub, true);
        return agreement.generateSecret();
    }
}
