/*
 * Persists device credentials to SQLite and reads them back as full DeviceCredential objects.
 * Storing first deletes every credential row, then inserts the new list through the inherited
 * write path using a single reused insert statement, and afterwards writes each credential's
 * capabilities and the organizations through the two injected stores. Reading queries credential
 * rows joined with their organization, looks up each row's capabilities in the capability store
 * and assembles DeviceCredential values. The capability store is shared by both paths: what store
 * writes there is what get later reads back.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.sdk.commercial.persistence.queries.DeviceCredentialModel;
import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;
import com.nortafen.sdk.commercial.data.devicecredential.capability.CapabilityDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.capability.CredentialIdCapabilityPair;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedDeviceCredential;
import com.nortafen.sdk.common.Pair;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DatabaseDeviceCredentialDataStore extends DatabaseWriteOnlyDataStore<DeviceCredential> implements DataStore<List<DeviceCredential>> {
    /**
     * Built once in the constructor and rebound for every credential, so one compiled insert
     * statement serves the whole list.
     */
    private final DeviceCredentialModel.InsertDeviceCredential insertDeviceCredential;
    private final WriteOnlyDataStore<List<Organization>> databaseOrganizationDataStore;
    private final CapabilityDataStore databaseCapabilityDataStore;

    @Inject
    public DatabaseDeviceCredentialDataStore(
        SupportSQLiteDatabase sqLiteDatabase,
        WriteOnlyDataStore<List<Organization>> databaseOrganizationDataStore,
        CapabilityDataStore databaseCapabilityDataStore) {
        super(sqLiteDatabase);
        this.insertDeviceCredential = new DeviceCredentialModel.InsertDeviceCredential(sqLiteDatabase, PersistedDeviceCredential.FACTORY);
        this.databaseOrganizationDataStore = databaseOrganizationDataStore;
        this.databaseCapabilityDataStore = databaseCapabilityDataStore;
    }

    /**
     * Binds one credential's columns onto the shared insert statement and returns that same
     * object. For the organization, only its id is bound, not the whole organization. Each call
     * overwrites the previous bindings, so a returned statement must be executed before the next
     * call.
     */
    @Override
    public SupportSQLiteStatement getBoundSupportSQLiteStatement(DeviceCredential credential) {
        insertDeviceCredential.bind(
            credential.getId(),
            credential.getOrganization().getId(),
            credential.getCredentialType(),
            credential.getFacilityCode(),
            credential.getCardNumber(),
            credential.getCredentialData(),
            credential.getCredentialDataBitLength(),
            credential.getLabel(),
            credential.getStatus());

        return insertDeviceCredential;
    }

    @Override
    public Completable store(List<DeviceCredential> data) {
        // Deletion runs first, and the inserts only start once it completes, so the table ends up
        // holding exactly the new list. If the delete throws, Completable.create turns the
        // exception into an error and the inserts never run. Capabilities and organizations are
        // written only after every insert has completed.
        return makeDeleteAllCredentialsCompletable()
            .andThen(super.store(data)
                .doOnComplete(makeStoreCapabilitiesAndOrganizationsAction(data)));
    }

    private DeviceCredential createDeviceCredential(CredentialFromDBPayload credentialPayload, Organization organization, List<Capability> capabilities) {
        return DeviceCredential.create(
            credentialPayload.getDeviceCredentialId(),
            credentialPayload.getCredentialType(),
            credentialPayload.getFacilityCode(),
            credentialPayload.getCardNumber(),
            credentialPayload.getCredentialData(),
            credentialPayload.getCredentialDataBitLength(),
            credentialPayload.getLabel(),
            organization,
            capabilities,
            credentialPayload.getStatus());
    }

    private Single<List<DeviceCredential>> getDeviceCredentials() {

        // A query row becomes a credential only if its capability lookup emits; a lookup that
        // completes empty drops that row. Example: three rows whose lookups give [A], nothing and
        // [B, C] produce a list of two credentials. flatMapMaybe does not promise the rows' query
        // order. An empty query still yields an empty list rather than no value.
        return Maybe.create(credentialFromDBOnSubscribe())
            .flatMapObservable(Observable::fromIterable)
            .flatMapMaybe(deviceCredentialPayload -> databaseCapabilityDataStore.get(deviceCredentialPayload.getDeviceCredentialId())
                .map(capabilities -> new Pair<>(deviceCredentialPayload, capabilities)))
            .map(deviceCredentialPayloadAndCapabilities -> createDeviceCredential(
                deviceCredentialPayloadAndCapabilities.first,
                deviceCredentialPayloadAndCapabilities.first.getOrganization(),
                deviceCredentialPayloadAndCapabilities.second))
            .toList();
    }

    private Completable makeDeleteAllCredentialsCompletable() {
        // The delete runs when the Completable is subscribed, not when it is built, so nothing is
        // removed until the result of store is subscribed.
        return Completable.create(emitter -> {
            new DeviceCredentialModel.DeleteDeviceCredentials(sqliteDatabase).executeUpdateDelete();
            emitter.onComplete();
        });
    }

    @NonNull
    private Action makeStoreCapabilitiesAndOrganizationsAction(List<DeviceCredential> data) {
        // Runs after all credential rows have been inserted. Each credential's capabilities are
        // paired with its id, so a credential with no capabilities stores an empty batch.
        return () -> {
            List<Organization> organizations = new ArrayList<>();

            for (DeviceCredential credential : data) {
                organizations.add(credential.getOrganization());

                List<CredentialIdCapabilityPair> credentialIdCapabilityPairs = new ArrayList<>();
                for (Capability capability : credential.getCapabilities()) {
                    credentialIdCapabilityPairs.add(new CredentialIdCapabilityPair(credential.getId(), capability));
                }
                // Both writes block the calling thread. A failure is logged and the loop moves on
                // to the next credential, so the Completable returned by store still completes.
                try {
                    databaseCapabilityDataStore
                        .store(credentialIdCapabilityPairs)
                        .blockingAwait();

                    databaseOrganizationDataStore.store(organizations)
                        .blockingAwait();
                } catch (Exception e) {
                    Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "Error storing capabilities or orgs: ");
                }
            }
        };
    }

    @NonNull
    private QueryResultMaybeOnSubscribe<CredentialFromDBPayload> credentialFromDBOnSubscribe() {
        // Each cursor row carries a credential joined with its organization. The Organization
        // rebuilt here has only an id and a name, and capabilities are attached later in
        // getDeviceCredentials.
        return new QueryResultMaybeOnSubscribe<>(sqliteDatabase, PersistedDeviceCredential.FACTORY.query(), cursor -> {
            PersistedDeviceCredential.WithOrg withOrg = PersistedDeviceCredential.SELECT_ALL_MAPPER.map(cursor);

            DeviceCredentialModel deviceCredential = withOrg.device_credential();
            OrganizationModel organization = withOrg.organization();

            Organization org = Organization.create(organization.id(), organization.name());

            return new CredentialFromDBPayload(
                deviceCredential.id(),
                org,
                deviceCredential.credential_type(),
                deviceCredential.facility_code(),
                deviceCredential.card_number(),
                deviceCredential.credential_data(),
                deviceCredential.credential_data_bit_length(),
                deviceCredential.label(),
                deviceCredential.status());
        });
    }

    /**
     * Holds one credential row and its organization before its capabilities are looked up;
     * createDeviceCredential combines it with the capability list to form a DeviceCredential.
     */
    public static final class CredentialFromDBPayload {
        private final String deviceCredentialId;
        private final Organization organization;
        private final DeviceCredential.CredentialType credentialType;
        private final String facilityCode;
        private final String cardNumber;
        private final String credentialData;
        /**
         * Boxed, so a row with no bit length can carry it as null.
         */
        private final Integer credentialDataBitLength;
        private final String label;
        private final DeviceCredential.CredentialStatus status;

        public CredentialFromDBPayload(
            String deviceCredentialId,
            Organization organization,
            DeviceCredential.CredentialType credentialType,
            String facilityCode,
            String cardNumber,
            String credentialData,
            Integer credentialDataBitLength,
            String label,
            DeviceCredential.CredentialStatus status) {
            this.deviceCredentialId = deviceCredentialId;
            this.organization = organization;
            this.credentialType = credentialType;
            this.facilityCode = facilityCode;
            this.cardNumber = cardNumber;
            this.credentialData = credentialData;
            this.credentialDataBitLength = credentialDataBitLength;
            this.label = label;
            this.status = status;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCredentialData() {
            return credentialData;
        }

        public Integer getCredentialDataBitLength() {
            return credentialDataBitLength;
        }

        public DeviceCredential.CredentialType getCredentialType() {
            return credentialType;
        }

        public String getDeviceCredentialId() {
            return deviceCredentialId;
        }

        public String getFacilityCode() {
            return facilityCode;
        }

        public String getLabel() {
            return label;
        }

        public Organization getOrganization() {
            return organization;
        }

        public DeviceCredential.CredentialStatus getStatus() {
            return status;
        }
    }

    /**
     * Always emits a list, possibly empty, unless the query or a capability lookup fails, because
     * the Single underneath produces either a value or an error.
     */
    @Override
    public Maybe<List<DeviceCredential>> get() {
        return getDeviceCredentials().toMaybe();
    }
}
