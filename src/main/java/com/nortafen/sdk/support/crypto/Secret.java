package com.nortafen.sdk.support.crypto;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.key.Permission;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.util.Assert;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Holds the shared secret bytes for one lock and whether they were computed in this build (true)
 * or loaded from the data store (false). Built only through Builder; both fields are fixed once
 * set.
 */
public final class Secret {

    private final byte[] secretBytes;
    private final boolean derived;

    private Secret(@Nullable byte[] secretBytes, boolean derived) {
        this.derived = derived;
        this.secretBytes = secretBytes;
    }


    /**
     * May be null when the permission path finds no permission or no session certificate. This
     * returns the internal array itself, so changes by the caller alter this Secret.
     */
    public @Nullable byte[] getSecretBytes() {
        return secretBytes;
    }

    /** Whether the {@link #getSecretBytes()} are derived from a 'secret exchange' or already present. */
    public boolean getDerived() {
        return derived;
    }

    /**
     * Static method to parse <b>only</b> the certificate data relevant for collecting key information.
     * {@link Secret.Builder#build()} with {@link Secret.Builder#setCertificateBytes(byte[])} already internally
     * calls this method.
     *
     * @param certificateData Certificate to be parsed.
     * @return Certificate data relevant for computing a {@link Secret}.
     */
    public static byte[] parseCertificateData(byte[] certificateData) {
      return readCertificateData(certificateData);
    }

    /** Reads the data stored under tag 53 of the certificate. */
    private static byte[] readCertificateData(byte[] certificateData) {
        UniKeyCertificate uniKeyCertificate = new UniKeyCertificate(certificateData);
        // Tag 53 is the tag under which CryptoUtils.generateCredentials writes the derived public
        // key, so this reads back that key.
        return uniKeyCertificate.getData((byte) 53);
    }

    //================================================================================================================================================
    // Class: KeyMaterial
    //================================================================================================================================================

    /** Pair of 32 byte keys used to derive the HMAC key of a shared secret. */
    public static final class KeyMaterial {
        private byte[] encKey;
        private byte[] macKey;

        public KeyMaterial(byte[] encKey, byte[] macKey) {
            // Both keys are exactly 32 bytes, so the HMAC key built from them is always 64 bytes.
            // A null key throws NullPointerException here before the assertion runs.
            Assert.that(encKey.length == 32 && macKey.length == 32);
            this.encKey = encKey;
            this.macKey = macKey;
        }

        public byte[] getEncKey() {
            return encKey;
        }

        public byte[] getMacKey() {
            return macKey;
        }
    }

    //================================================================================================================================================
    // Class: Builder
    //================================================================================================================================================

    /** Secret construction builder. */
    public static class Builder {
        private final DataDelegate dataDelegate;
        private final CryptoDelegate cryptoDelegate;
        private final SdkDataStore dataStore;
        private UUID hardwareUuid;
        private byte[] certificateBytes;
        private KeyMaterial keyMaterial;

        public Builder setKeyMaterial(KeyMaterial keyMaterial) {
            this.keyMaterial = keyMaterial;
            return this;
        }

        public Builder setHardwareUuid(UUID hardwareUuid) {
            this.hardwareUuid = hardwareUuid;
            return this;
        }

        public Builder setCertificateBytes(byte[] certificateBytes) {
            this.certificateBytes = certificateBytes;
            return this;
        }

        /**
         * Certificate bytes take precedence over the hardware UUID. Key material is only read on
         * that path, and a null keyMaterial fails there. Setters are never reset, so a reused
         * builder keeps earlier values.
         */
        public Secret build() {

            if (certificateBytes != null) {
                // With certificate bytes given, the secret is computed from them.
                byte[] secretBytes = computeSharedSecret(certificateBytes, keyMaterial);
                return new Secret(secretBytes, true);
            }

            // Otherwise a stored secret for the lock is used, or one is derived from the lock's permission.
            byte[] previousSecretBytes = loadPrecomputedSecret(hardwareUuid);
            if (previousSecretBytes == null) {
                // Can produce a Secret whose bytes are null; callers must check getSecretBytes().
                return new Secret(deriveSecretFromPermission(hardwareUuid), true);
            } else {
                return new Secret(previousSecretBytes, false);
            }
        }

        /**
         * The Diffie-Hellman output is the HMAC message and the key material is the HMAC key.
         * Swapping these two arguments or the two key halves gives a different secret.
         */
        private byte[] computeSharedSecret(byte[] certdata, KeyMaterial keyMaterial) {
            // Extract the public key from the certificate data and derive a Diffie-Hellman key with
            // the mobile device's private key.
            byte[] certificateData = Secret.parseCertificateData(certdata);
            byte[] mobilePrivateKey = dataDelegate.getMobileDevicePrivateEncryptionKey();
            byte[] derived_key_diffie = cryptoDelegate.createSharedSecret(certificateData, mobilePrivateKey);

            // The HMAC key is the MAC key followed by the encryption key.
            byte[] derived_hmac_key = ByteUtil.appendBytes(keyMaterial.getMacKey(), keyMaterial.getEncKey());

            // And finally we get our shared secret bytes.
            return cryptoDelegate.computeHmac(derived_hmac_key, derived_key_diffie);
        }

        // ---------------------------------
        // DAGGER CONSTRUCTION
        // ---------------------------------

        @Inject
        public Builder(DataDelegate dataDelegate,
                CryptoDelegate cryptoDelegate,
                SdkDataStore dataStore) {
            this.dataDelegate = dataDelegate;
            this.cryptoDelegate = cryptoDelegate;
            this.dataStore = dataStore;
        }

        /**
         * Look up to see if we already have computed key material for this particular lock.
         * If so then return it. If not, then return null.
         * @param hardwareUuid the identifier of the lock.
         * @return The shared secret, or null.
         */
        private byte[] loadPrecomputedSecret(UUID hardwareUuid) {
            // Only this lookup tolerates a null store. The permission fallback dereferences
            // dataStore without a check.
            if (dataStore != null) {
                String previouslyComputedSecret = dataStore.getSharedSecretBetweenLockAndMobileDeviceMaybe(hardwareUuid).blockingGet();
                if (previouslyComputedSecret != null) {
                    Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Precomputed Secret Bytes are available");
                    // The secret is stored as Base64 text. Malformed text makes Base64.decode
                    // throw IllegalArgumentException.
                    return Base64.decode(previouslyComputedSecret, Base64.DEFAULT);
                }
            }
            return null;
        }

        /**
         * Returns null when the lock has no permission or there is no session certificate. The
         * agreed key uses the web server certificate, not the lock's, because the permission
         * secret was encrypted for this device.
         */
        @Nullable private byte[] deriveSecretFromPermission(UUID hardwareUUID) {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Creating KeyPresent secret bytes");

            // Get permission for device.
            Permission permission = findPermission(hardwareUUID);
            if (permission == null) {
                return null;
            }

            // The permission carries the shared secret, AES encrypted for the mobile device.
            byte[] encryptedSecret = Base64.decode(permission.getSecretBetweenMobileDeviceAndHardwareEncryptedForMobileDevice(), Base64.DEFAULT);

            // Retrieve mobile device private key
            com.nortafen.sdk.support.crypto.KeyMaterial sessionAuth = dataStore.getSessionAuthentication().blockingGet().getCertificate();
            if (sessionAuth == null) {
                return null;
            }
            byte[] mPrivateKey = Base64.decode(sessionAuth.getPrivateEncryptionKey(), Base64.DEFAULT);

            // Derive shared secret using the web server's public key and the private key
            byte[] authenticationServerCertData = Secret.parseCertificateData(dataDelegate.getWebServerPublicCert());
            byte[] sharedSecret = cryptoDelegate.createSharedSecret(authenticationServerCertData, mPrivateKey);

            // Result is the real shared secret bytes
            return cryptoDelegate.decryptAES(encryptedSecret, sharedSecret);
        }

        /**
         * May return null; deriveSecretFromPermission treats null as no permission for this lock.
         */
        private Permission findPermission(UUID hardwareUuid) {
            return dataStore.getPermissionForHardwareUUIDMaybe(hardwareUuid).blockingGet();
        }

    }
}
