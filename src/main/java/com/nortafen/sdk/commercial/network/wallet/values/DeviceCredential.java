/*
 * Public description of a device credential. It declares ten abstract getters with their JSON key
 * names, two enums for the credential kind and state, a factory that builds the concrete instance,
 * and a factory for the Moshi adapter that serializes it.
 */
package com.nortafen.sdk.commercial.network.wallet.values;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.List;

/**
 * Class describing a device credential.
 */
@AutoValue
public abstract class DeviceCredential {

    @Json(name = "id")
    public abstract String getId();

    @Json(name = "credential_type")
    public abstract CredentialType getCredentialType();

    @Nullable
    @Json(name = "facility_code")
    public abstract String getFacilityCode();

    @Nullable
    @Json(name = "card_number")
    public abstract String getCardNumber();

    @Nullable
    @Json(name = "credential_data")
    public abstract String getCredentialData();

    @Nullable
    @Json(name = "credential_data_bit_length")
    public abstract Integer getCredentialDataBitLength();

    @Nullable
    @Json(name = "label")
    public abstract String getLabel();

    @Json(name = "organization")
    public abstract Organization getOrganization();

    @Json(name = "capabilities")
    public abstract List<Capability> getCapabilities();

    @Json(name = "status")
    public abstract CredentialStatus getStatus();

    /**
     * Moshi's default enum handling matches the JSON text to these constant names. UNKNOWN is an
     * ordinary constant, and nothing here maps an unrecognized value to it.
     */
    public enum CredentialType {
        UNKNOWN,
        RAW,
        WIEGAND44BIT,
        UNIKEYV1
    }

    public enum CredentialStatus {
        UNKNOWN,
        DISABLED,
        CREATED,
        REVOKED
    }

    /**
     * The constructor checks the five non-nullable parameters (id, credentialType, organization,
     * capabilities, status) and throws NullPointerException if any of them is null. The other five
     * may be null.
     */
    public static DeviceCredential create(
            final String id,
            final CredentialType credentialType,
            final String facilityCode,
            final String cardNumber,
            final String credentialData,
            final Integer credentialDataBitLength,
            final String label,
            final Organization organization,
            final List<Capability> capabilities,
            final CredentialStatus status
    ) {
        return new AutoValue_DeviceCredential(
                id,
                credentialType,
                facilityCode,
                cardNumber,
                credentialData,
                credentialDataBitLength,
                label,
                organization,
                capabilities,
                status
        );
    }

    /**
     * Each call creates a new adapter and looks up all of its field adapters from the given Moshi
     * instance at that moment.
     */
    public static JsonAdapter<DeviceCredential> typeAdapter(Moshi moshi) {
        return new AutoValue_DeviceCredential.MoshiJsonAdapter(moshi);
    }

}
