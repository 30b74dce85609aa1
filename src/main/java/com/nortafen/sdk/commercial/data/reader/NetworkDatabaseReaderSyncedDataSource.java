/*
 * Joins a network reader store and a database reader store into one reader source. getReaders
 * gives the sync factory a lazy network fetch and a small DataStore adapter over the database,
 * scoped to one organization. The factory decides how cache hits and network results become
 * DataEvents. getCachedReader and store only ever touch the database.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.sync.DataEvent;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

/**
 * Synced data source for {@link ReaderValue}s. This pulls in any readers assigned to a {@link com.nortafen.sdk.commercial.network.admin.values.Organization}
 * from the network and caches them in the database.
 */
public class NetworkDatabaseReaderSyncedDataSource implements ReaderSyncedDataSource {

    private final ReaderDataStore networkReaderSource;
    private final ReaderDataStore databaseReaderSource;
    private final SyncedDataSourceObservableFactory cacheFirstSyncedDataSourceObservableFactory;

    @Override
    public Maybe<ReaderValue> getCachedReader(@NotNull String organizationId, @NotNull UUID readerId) {
        // Loads every cached reader of the organization and scans for the first one with a
        // matching id. The result is empty when no id matches or when the database Maybe itself
        // completes empty.
        return databaseReaderSource.get(organizationId).flatMap(list -> list.stream()
                .filter(v -> readerId.equals(v.getId()))
                .findFirst()
                .map(Maybe::just)
                .orElseGet(Maybe::empty));
    }

    @Override
    public Observable<DataEvent<List<ReaderValue>>> getReaders(@NotNull Organization organization) {
        // The network call sits inside a supplier, so nothing is fetched until the factory calls
        // it.
        return cacheFirstSyncedDataSourceObservableFactory.make(
                () -> networkReaderSource.get(organization.getId()),
                new DataStore<List<ReaderValue>>() {

                    @Override
                    public Completable store(List<ReaderValue> values) {
                        return databaseReaderSource.store(values);
                    }

                    @Override
                    public Maybe<List<ReaderValue>> get() {
                        return databaseReaderSource.get(organization.getId());
                    }
                });
    }

    @Override
    public Completable store(ReaderValue reader) {
        // Wrapped as a one-element list because the data store only accepts lists. The network
        // store cannot take writes, since its store always errors.
        return databaseReaderSource.store(Collections.singletonList(reader));
    }

    /**
     * Both stores have the same type, so only the Named qualifiers decide which implementation
     * lands in which slot.
     */
    @Inject
    public NetworkDatabaseReaderSyncedDataSource(@Named("network") ReaderDataStore networkReaderSource,
                                                 @Named("database") ReaderDataStore databaseReaderSource,
                                                 SyncedDataSourceObservableFactory cacheFirstSyncedDataSourceObservableFactory) {
        this.networkReaderSource = networkReaderSource;
        this.databaseReaderSource = databaseReaderSource;
        this.cacheFirstSyncedDataSourceObservableFactory = cacheFirstSyncedDataSourceObservableFactory;
    }
}
