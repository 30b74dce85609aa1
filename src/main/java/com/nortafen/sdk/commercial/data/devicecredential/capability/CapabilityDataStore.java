/*
 * Pairs of credential id and capability are written through the inherited store and read back by
 * id.
 */
package com.nortafen.sdk.commercial.data.devicecredential.capability;

import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Where the capabilities of device credentials are kept.
 */
public interface CapabilityDataStore extends WriteOnlyDataStore<List<CredentialIdCapabilityPair>> {
    /**
     * Maybe lets the lookup finish with a list, with no value, or with an error.
     */
    Maybe<List<Capability>> get(String credentialId);
}
