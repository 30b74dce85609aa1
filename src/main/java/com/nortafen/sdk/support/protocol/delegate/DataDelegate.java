/*
 * Everything the protocol machines need about keys, certificates, firmware and pending work is
 * fetched through these calls. verifyLockPermission is the one call that answers through a
 * callback instead of a return value.
 */
package com.nortafen.sdk.support.protocol.delegate;

import com.nortafen.sdk.residential.persistence.LockFeatureInterface;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * What the protocol machines read from and report to the side that holds the device's keys,
 * permissions and pending work.
 */
public interface DataDelegate {

    /**
     * Prepares the delegate before its first use; nothing to do by default.
     */
    default void init() {
    }

    /**
     * Must not return null for a lock id the lock has reported, because dispatchByLockUUID calls
     * isPermissionType on the result straight away.
     */
    PermissionCertificate getPermissionCertificateForUniKeyDevice(UUID deviceId);

    Set<LockFeatureInterface> getLockFeatures(UUID lockId);

    byte[] getMobileDevicePublicCertificate();

    UUID getMobileDeviceUUID();

    byte[] getMobileDevicePrivateEncryptionKey();

    String getUniKeyDevicePermissionId(UUID lockId);

    byte[] getSecretBetweenDeviceAndHardwareEncryptedForHardware(UUID hardwareId);

    PendingSettings getPendingSettings();

    Maybe<List<String>> getServerTimingInfoCertMaybe();

    int getUPCFirmwareChunkSize();

    byte[] getUpgradeHeader();

    /**
     * Read again on every acknowledged firmware chunk, so its length bounds the transfer; a null
     * image makes the acknowledgement reset the upgrade.
     */
    byte[] getUpgradeImage();

    String getUpgradeVersion();

    byte[] getWebServerPublicCert();

    void verifyLockPermission(UUID lockId, String permissionId, byte[] nonce,
                              LockVerifyPermissionCallback callback);
}
