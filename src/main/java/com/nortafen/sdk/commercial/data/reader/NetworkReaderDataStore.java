/*
 * Reads an organization's readers from the admin network client and turns each JSON item into a
 * reader value. Missing version and product fields are replaced with fixed fallbacks. Writing is
 * not supported.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.admin.values.ReaderJson;
import com.nortafen.sdk.commercial.values.AutoValueReader;
import com.nortafen.sdk.commercial.values.ReaderValue;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Network data store that pulls reader info from network.
 */
public class NetworkReaderDataStore implements ReaderDataStore {
    private final AdminClient adminClient;

    @Override
    public Maybe<List<ReaderValue>> get(String organizationId) {
        // Items are streamed one by one, mapped, and gathered back into a list. A response with no
        // items still emits an empty list, while a failed network call passes its error through.
        return adminClient.getReaders(organizationId)
            .flatMapObservable(response -> Observable.fromIterable(response.getItems()))
            .map(this::createReaderValue)
            .toList()
            .toMaybe();
    }

    @Override
    public Completable store(List<ReaderValue> values) {
        // Always fails, so callers must write through the database store instead.
        return Completable.error(new UnsupportedOperationException("not implemented"));
    }

    @Inject
    public NetworkReaderDataStore(AdminClient adminClient) {
        this.adminClient = adminClient;
    }

    private ReaderValue createReaderValue(ReaderJson json) {
        // A null version becomes "0.0.0" for both the available upgrade version and the current
        // firmware version.
        String availableFirmwareVersion = json.availableUpgradeVersion != null ? json.availableUpgradeVersion : "0.0.0";
        String firmwareVersion = json.firmwareVersion != null ? json.firmwareVersion : "0.0.0";

        // Fallback descriptor kept unless the response has both a product and a descriptor on it.
        String product = "UNKN0000000";

        if (json.product != null && json.product.descriptor != null) {
            product = json.product.descriptor;
        }

        // The organization is built with a null name because the response only carries its id.
        // json.id must be a valid UUID string, or UUID.fromString throws.
        return AutoValueReader.create(UUID.fromString(json.id),
                json.name,
                Organization.create(json.organizationId, null),
                firmwareVersion,
                availableFirmwareVersion,
                json.isUpgradeAvailable,
                product);
    }

}
