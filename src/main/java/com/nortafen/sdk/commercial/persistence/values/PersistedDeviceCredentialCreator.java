/*
 * Builds a credential value from one row's columns, passing all nine through in the order
 * received, including both the string status and the typed credential status. FACTORY in
 * PersistedDeviceCredential calls it for each mapped row.
 */
package com.nortafen.sdk.commercial.persistence.values;

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.persistence.queries.DeviceCredentialModel;

public final class PersistedDeviceCredentialCreator implements DeviceCredentialModel.DeviceCredentialFactory {
    @Override
    public final DeviceCredentialModel create(
        String id,
        String assetId,
        DeviceCredential.CredentialType type,
        String status,
        String secret,
        String data,
        Integer expires,
        String name,
        DeviceCredential.CredentialStatus credStatus) {

        return new AutoValue_PersistedDeviceCredential(
            id, assetId, type, status, secret, data, expires, name, credStatus);
    }
}
