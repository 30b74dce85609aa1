/*
 * Wires the Bluetooth layer. A DataDelegateUniKeyMobileDevice is exposed both as
 * UniKeyMobileDevice and as DataDelegate. A one-element GATT service UUID list is chosen from the
 * versioned base URL. Each of the first two bindings is a singleton. They are the same object only
 * if the component supplies a single DataDelegateUniKeyMobileDevice to both, and only then does
 * state written through one interface show through the other.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import dagger.Provides;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public abstract class BluetoothModule {

    @Provides
    @Singleton
    public static UniKeyMobileDevice provideInteractionStateStore(DataDelegateUniKeyMobileDevice interactionStateStore) {
        // Returning the parameter unchanged makes this an alias. @Singleton keeps whichever object
        // the first request receives for the component's lifetime.
        return interactionStateStore;
    }

    @Provides
    @Singleton
    public static DataDelegate provideDataDelegate(DataDelegateUniKeyMobileDevice dataDelegate) {
        // Follows the same alias pattern as the device binding, so one implementation class can
        // back both interfaces.
        return dataDelegate;
    }

    // Picks the GATT service UUID by the environment tag found in the base URL.
    @Provides
    public static List<UUID> provideGattServiceUUID(@Named("BaseUrl") String baseUrl) {
        String gattServiceUUID;
        // The checks run top to bottom and the first substring match wins. For example, a URL
        // holding both "uni-stg" and "rlk-stg" gets the uni-stg UUID. Several tags share one UUID,
        // such as ntk-stg and ntk-prd.
        if (baseUrl.contains("hny-stg")) {
            gattServiceUUID = "17d5348a-752c-af6e-d66c-2831fe44363c";
        } else if (baseUrl.contains("hny-prd")) {
            gattServiceUUID = "efa8f686-6c90-b5ad-ce97-2fa1b31446d1";
        } else if (baseUrl.contains("ntk-stg") || baseUrl.contains("ntk-prd")) {
            gattServiceUUID = "d6d9d8b5-ded5-494a-9bd0-c78e57976bb4";
        } else if (baseUrl.contains("uni-stg") || baseUrl.contains("blw-stg") || baseUrl.contains("bqt-stg")) {
            gattServiceUUID = "b2ab0460-4283-d0ca-7435-ad796532d830";
        } else if (baseUrl.contains("rlk-stg") || baseUrl.contains("pco-stg")) {
            gattServiceUUID = "019a5385-a857-833a-d21a-3398d9d3accd";
        } else if (baseUrl.contains("rlk-prd") || baseUrl.contains("pco-prd")) {
            gattServiceUUID = "e13c0b23-a5bc-8750-a2de-4f773419ec45";
        } else if (baseUrl.contains("uni-prd")) {
            gattServiceUUID = "8605abd5-9250-e3fa-5844-5a7295009570";
        } else if (baseUrl.contains("pdk-stg")) {
            gattServiceUUID = "d2d30e2c-2846-4b8c-8980-1ba7ef4b8dc5";
        } else if (baseUrl.contains("pdk-prd")) {
            gattServiceUUID = "37d87700-beab-465a-b731-209c8a887b99";
        } else if (baseUrl.contains("fpt-stg")) {
            gattServiceUUID = "521050b6-05f1-4dd1-93c8-4d6b19240f98";
        } else if (baseUrl.contains("fpt-prd")) {
            gattServiceUUID = "54a77aed-e473-483f-9cf3-946473be1f16";
        } else if (baseUrl.contains("idv-stg")) {
            gattServiceUUID = "dfcbd27d-2eab-4ede-aeab-144a45821282";
        } else if (baseUrl.contains("idv-prd")) {
            gattServiceUUID = "e98487c6-1332-4756-9ca2-2754af4eca66";
        } else if (baseUrl.contains("dmp-stg")) {
            gattServiceUUID = "040f6517-d4f8-4efa-a225-5c152d9fd793";
        } else if (baseUrl.contains("dmp-prd")) {
            gattServiceUUID = "0c5643cf-7ffb-4f96-925d-37015c1899ab";
        } else if (baseUrl.contains("blw-prd")) {
            gattServiceUUID = "b8492e01-903e-4fd5-bb2f-28ac7af7d511";
        } else if (baseUrl.contains("bqt-prd")) {
            gattServiceUUID = "46438ee8-1b4e-4483-9c7c-991f9d67e2bc";
        } else {
            // An unrecognised base URL fails when this list is requested, so every injection that
            // needs it throws instead of receiving an empty list.
            throw new RuntimeException("BluetoothModule: No Gatt Service UUID provided");
        }

        // UUID.fromString throws IllegalArgumentException on a malformed string. The returned list
        // is immutable and always holds exactly one element.
        return Collections.singletonList(UUID.fromString(gattServiceUUID));
    }
}
