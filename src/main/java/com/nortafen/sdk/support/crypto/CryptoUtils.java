/*
 * Static crypto helpers for the SDK: credential generation, an RSA key pair kept in the Android
 * Keystore under one alias, AES-CBC with the IV prepended to the data, a CRC-16 checksum and
 * random byte generation. generateCredentials builds a fresh identity. Random bytes feed key
 * derivation, and the derived values plus an id and a timestamp go into a tagged certificate that
 * is encoded to a string. The keystore methods share the alias constant, and encryption and
 * decryption both go through getOrCreateKeyPair, which creates the pair on first use. Most
 * failures are caught, logged and reported as null or false rather than thrown.
 */
package com.nortafen.sdk.support.crypto;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import androidx.annotation.Nullable;

import com.nortafen.sdk.support.crypto.primitives.KeyDerivation;
import com.nortafen.sdk.support.crypto.primitives.SharedSecretCrypto;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.util.ByteUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class CryptoUtils {

    /**
     * Keystore alias used by hasKeyPair, generation and lookup; changing it means any pair already
     * stored under the old alias is no longer found.
     */
    private final static String KEVO_ALIAS = "kevo";

    /** Generates new credentials with a certificate for a random id, or null on failure. */
    public static KeyMaterial generateCredentials() {
        UUID uuid = UUID.randomUUID();

        try {
            // 32 bytes is at most one SHA-256 output, so generateRandomBytes runs a single round
            // here.
            byte[] randomBytes = generateRandomBytes(32);

            byte[] mKS = KeyDerivation.derivePrivateKey(randomBytes);

            // Derived from mKS and stored under tag 53, which is the tag
            // Secret.parseCertificateData reads back from a certificate.
            byte[] secretKeyBytes = KeyDerivation.derivePublicKey(mKS);

            // Compute shared secret ciphertext and its MAC
            byte[] openCiphertextSST = SharedSecretCrypto.encrypt(mKS);
            // The MAC is computed over the ciphertext, not over mKS; only the MAC goes into the
            // certificate, while the ciphertext itself is returned in the KeyMaterial.
            byte[] openMacSST = SharedSecretCrypto.computeMac(openCiphertextSST);

            // id
            ByteBuffer bb = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN);
            // The UUID's two longs, written big-endian with the most significant half first, give
            // its 16-byte form.
            bb.putLong(uuid.getMostSignificantBits());
            bb.putLong(uuid.getLeastSignificantBits());

            // Current time.
            long millis = System.currentTimeMillis();
            // Seconds since the epoch, narrowed to int; the same four bytes are stored under two
            // different tags below.
            int unixTime = (int)(millis/1000L);
            byte[] unixTimeBytes = ByteUtil.intToByteArray(unixTime);

            // Build certificate.
            UniKeyCertificate uniKeyCertificate = new UniKeyCertificate();
            uniKeyCertificate.putData((byte) 48, (byte) 6);
            uniKeyCertificate.putData((byte) 50, bb.array());
            uniKeyCertificate.putData((byte) 53, secretKeyBytes);
            uniKeyCertificate.putData((byte) 54, openMacSST);
            uniKeyCertificate.putData((byte) -71, unixTimeBytes);
            uniKeyCertificate.putData((byte) 20, unixTimeBytes);
            uniKeyCertificate.putData((byte) 18, ByteUtil.intToByteArray(1));
            uniKeyCertificate.putData((byte) 17, (byte) 1);
            uniKeyCertificate.putData((byte) 19, (byte) 1);
            uniKeyCertificate.putData((byte) 16, (byte) 48);
            uniKeyCertificate.putData((byte) 21, ByteUtil.intToByteArray(1));
            uniKeyCertificate.putData((byte) 22, ByteUtil.intToByteArray(-1));

            // The serialized certificate, encoded to a string, becomes the lid returned with the
            // credentials.
            byte[] cert = uniKeyCertificate.asByteArray();
            String lid = ByteUtil.encodeToString(cert);

            return new KeyMaterial(uuid, lid, ByteUtil.encodeToString(mKS), ByteUtil.encodeToString(openCiphertextSST));

        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException from the crypto calls is logged, and the method then
            // falls through to return null.
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }
        return null;
    }

    public static boolean hasKeyPair() {
        try {
            // The keystore is loaded with null parameters before any lookup; the method returns
            // true only when the alias exists, and any load error yields false.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore.containsAlias(KEVO_ALIAS);

        } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
        }
        return false;
    }

    private static void generateKeyPairInKeyStore(Context context) {
        try {
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            // The self-signed certificate's validity runs from the moment of generation to 100
            // years later.
            end.add(Calendar.YEAR, 100);

            @SuppressWarnings("deprecation") KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setSubject(new X500Principal("CN=kevo"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .setKeySize(2048)
                    .setAlias(KEVO_ALIAS)
                    .build();

            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            generator.initialize(spec);
            // The keystore stores the pair under the alias as a side effect; the returned pair is
            // not kept because getOrCreateKeyPair reads the entry back from the keystore.
            generator.generateKeyPair();

        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            // After a failure no entry exists under the alias, so callers detect it through a null
            // certificate rather than an exception.
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }
    }

    @Nullable
    private static KeyPair getOrCreateKeyPair(Context context) {
        KeyPair keyPair = null;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);

            // Generation happens only on first use; later calls reuse the stored pair.
            if (!ks.containsAlias(KEVO_ALIAS)) {
                CryptoUtils.generateKeyPairInKeyStore(context);
            }

            PrivateKey privateKey = (PrivateKey) ks.getKey(KEVO_ALIAS, null);
            // If generation failed, getCertificate yields null and no pair is returned.
            Certificate certificate = ks.getCertificate(KEVO_ALIAS);
            if (certificate == null) {
                return null;
            }
            // The public half is taken from the entry's certificate and paired with the private
            // key fetched above.
            PublicKey publicKey = certificate.getPublicKey();
            keyPair = new KeyPair(publicKey, privateKey);

        } catch (IOException | CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }

        // Null here means either no certificate was found or a keystore error was logged.
        return keyPair;
    }

    /**
     * CRC-16-IBM
     * @param bytes Input for crc16 calculation.
     * @return short checksum value
     */
    public static short computeCrc16(byte[] bytes) {
        // Bits are processed MSB-first with initial value 0, polynomial 0x8005 and no final XOR;
        // empty input returns 0. Example for the single byte 0x80: the first bit is 1 and crc bit
        // 15 is 0, so after the shift crc becomes 0x8005, and the seven zero bits that follow keep
        // shifting and reducing it.
        short crc = 0;
        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                // Bits are read from the top of the byte down; >> binds tighter than &, so this is
                // (b >> (7-i)) & 1.
                boolean bit = ((b   >> (7-i) & 1) == 1);
                boolean c15 = ((crc >> 15    & 1) == 1);
                // The compound shift on a short narrows back to 16 bits and drops the old bit 15,
                // which c15 saved just before.
                crc <<= 1;
                if (c15 ^ bit) {
                    crc ^= 0x8005;
                }
            }
        }
        return crc;
    }

    public static byte[] decryptWithKeyStore(Context context, byte[] encData) {
        byte[] decryptedData = null;

        try {
            KeyPair keyPair = getOrCreateKeyPair(context);
            if (keyPair == null) {
                return null;
            }
            // PKCS#1 v1.5 padding matches encryptWithKeyStore, so data encrypted there decrypts
            // here.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            decryptedData = cipher.doFinal(encData);

        } catch (NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }

        return decryptedData;
    }

    public static byte[] generateRandomBytes(final int numberOfRandomBytes) {
        byte[] keyBytes = new byte[numberOfRandomBytes];

        SecureRandom random = new SecureRandom();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            int iterations = 0;
            // Each round hashes 256 fresh random bytes and copies up to 32 digest bytes. Example:
            // a request for 40 copies 32 and then 8; a request for 0 skips the loop and returns an
            // empty array.
            while (iterations < numberOfRandomBytes) {
                byte[] pad = new byte[256];
                random.nextBytes(pad);
                byte[] hash = messageDigest.digest(pad);
                int len =  hash.length;
                if (iterations + len > numberOfRandomBytes) {
                    len =  numberOfRandomBytes - iterations;
                }
                System.arraycopy(hash, 0, keyBytes, iterations, len);
                iterations += len;
            }
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-256 the caller gets null rather than a partly filled array.
            keyBytes = null;
        }

        return keyBytes;
    }

    public static byte[] decryptAesCbc(byte[] encData, byte[] encryptionKey) {
        // Layout is a 16-byte IV followed by the ciphertext, as written by encryptAesCbc; encData
        // must be at least 16 bytes long, because otherwise the next copyOfRange throws outside
        // the try.
        byte[] iv = Arrays.copyOfRange(encData, 0, 16);
        byte[] encDataCbc = Arrays.copyOfRange(encData,16, encData.length);
        byte[] decryptedData = null;

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // Only the first 16 key bytes are used, which makes this AES-128.
            SecretKeySpec skeySpec = new SecretKeySpec(Arrays.copyOfRange(encryptionKey, 0, 16), cipher.getAlgorithm());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            // With NoPadding the ciphertext length must be a multiple of 16; otherwise doFinal
            // throws and null is returned.
            decryptedData = cipher.doFinal(encDataCbc);

        } catch (Exception e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }

        return decryptedData;
    }

    public static byte[] encryptWithKeyStore(Context context, byte[] secretData) {
        byte[] encryptedData = null;

        try {
            // Uses the same keystore pair as decryptWithKeyStore and creates it on first use.
            KeyPair keyPair = getOrCreateKeyPair(context);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
            encryptedData = cipher.doFinal(secretData);

        } catch (Exception e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }

        return encryptedData;
    }

    @Nullable
    public static byte[] decryptWithKey(byte[] encData, byte[] key) {
        try {
            // Decryption is delegated to KeyDerivation; an InvalidKeyException is logged and
            // yields null.
            return KeyDerivation.decrypt(key, encData);
        } catch (InvalidKeyException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }
        return null;
    }

    public static byte[] encryptAesCbc(byte[] encData, byte[] encryptionKey) {
        // Generate IV randomly
        byte[] iv = new byte[16];
        SecureRandom random = new SecureRandom();
        // A fresh random IV per call makes equal plaintexts encrypt differently; the IV travels in
        // the output so decryptAesCbc can recover it.
        random.nextBytes(iv);

        byte[] encryptedData =  null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec skeySpec = new SecretKeySpec(Arrays.copyOfRange(encryptionKey, 0, 16), cipher.getAlgorithm());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));

            // With NoPadding, encData must already be a multiple of 16 bytes.
            byte[] encrypt = cipher.doFinal(encData);

            // Output is the IV followed by the ciphertext, so 32 plaintext bytes give 48 output
            // bytes.
            encryptedData = new byte[16 + encrypt.length];
            System.arraycopy(iv, 0, encryptedData, 0, 16);
            System.arraycopy(encrypt, 0, encryptedData, 16, encrypt.length);

        } catch (Exception e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }

        return encryptedData;
    }
}
