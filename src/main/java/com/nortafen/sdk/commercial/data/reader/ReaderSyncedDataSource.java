/*
 * Contract for a reader source that serves cached readers, streams cache and network results as
 * DataEvents, and saves single readers.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.sync.DataEvent;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Interface that defines a data store that stores {@link ReaderValue}s.
 */
public interface ReaderSyncedDataSource {

    /**
     * Returns a reader from the cache, if the reader has existed.
     *
     * @param readerId the unique identifier of the reader to return
     * @return a maybe emitting a reader, if it exists in the cache, otherwise an empty maybe
     */
    Maybe<ReaderValue> getCachedReader(@NotNull String organizationId, @NotNull UUID readerId);

    /**
     * @return an observable that emits cache hits and network responses.
     */
    Observable<DataEvent<List<ReaderValue>>> getReaders(@NotNull Organization organization);

    /**
     * Saves one reader. The shown implementation writes it only to the database, as a one-element
     * list.
     */
    Completable store(ReaderValue value);

}
