package com.nortafen.sdk.support.protocol.model.certificate;

import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;

import java.util.Arrays;

/**
 * Tags a certificate with an HMAC over its serialization, after XOR-ing the salt into the leading
 * bytes. Without a salt or a key, both operations return false.
 */
public class CertificateSigner {
    private CryptoDelegate cryptoDelegate;

    private byte[] key;
    /**
     * Verify a signature contained in a certificate.
     *
     * @param certificate {@link UniKeyCertificate}
     * @param saltBytes bytes to verify the signature with
     * @return true if the signature is valid, false otherwise
     */
    public boolean verify(UniKeyCertificate certificate, byte[] saltBytes) {
        if (saltBytes==null || key == null) return false;
        // HMAC field
        byte[] sig = certificate.getData((byte) 34);
        byte[] certBytes = certificate.asByteArray();
        // The bytes are re-parsed into a separate certificate, so removing fields below leaves the
        // caller's certificate unchanged.
        byte[] blanked = new byte[certBytes.length];
        System.arraycopy(certBytes, 0, blanked, 0, certBytes.length);
        UniKeyCertificate ksCopy = new UniKeyCertificate(blanked);
        // drop fields 34 and 33 before recomputing the tag
        ksCopy.removeData((byte) 34);
        ksCopy.removeData((byte) 33);
        // The tag is compared against the serialization with fields 34 and 33 removed. A
        // certificate verifies only if it was signed while neither field was present.
        byte[] computed = computeTag(ksCopy.asByteArray(), saltBytes, key);
        // A missing field 34 gives a null sig, which never equals a computed tag.
        return Arrays.equals(computed, sig);
    }

    /**
     * Signs a {@link UniKeyCertificate} with the given salt bytes.
     *
     * @param certificate certificate to sign
     * @param saltBytes bytes to sign with
     * @return true if certificate was signed successfully, false otherwise
     */
    public boolean sign(UniKeyCertificate certificate, byte[] saltBytes) {
        if (saltBytes == null|| key == null) return false;
        byte[] serializedCF = certificate.asByteArray();
        // The tag covers the fields present at this moment. Any putData after signing changes the
        // bytes that verify recomputes.
        byte[] hash = computeTag(serializedCF, saltBytes, key);
        if (hash == null) return false;
        // HMAC field
        certificate.putData((byte) 34, hash);
        return true;
    }

    /**
     * Only the first salt.length bytes are changed. The salt must be no longer than the data, or
     * the index runs past the copy.
     */
    private byte[] xor(byte[] key, byte[] salt) {
        // The copy keeps the serialized bytes passed in untouched.
        byte[] output = Arrays.copyOf(key, key.length);;
        for (int i = 0; i < salt.length; i++) {
            output[i] ^= salt[i];
        }
        return output;
    }

    private byte[] computeTag(byte[] serializedCF, byte[] saltBytes, byte[] key) {
        byte[] saltedCF = xor(serializedCF, saltBytes);
        byte[] tag = this.cryptoDelegate.computeHmac(saltedCF, key);
        return tag;
    }

    public CertificateSigner(CryptoDelegate cryptoDelegate, byte[] key) {
        this.cryptoDelegate = cryptoDelegate;
        this.key = key;
    }
}
