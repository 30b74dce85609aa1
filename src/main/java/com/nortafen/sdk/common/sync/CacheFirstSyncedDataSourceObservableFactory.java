/*
 * Builds observables that replay stored values before the source's fresh value. make wraps its one
 * store in a list and passes it to cacheFirst. cacheFirst chains each store's Maybe into one
 * stream of STORE events, then appends the source's result as a SOURCE event, after handing that
 * result to storeAll. Work is subscribed on the io scheduler and delivered on the Android main
 * thread.
 */
package com.nortafen.sdk.common.sync;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Makes observables that first emit what the stores hold, then what the source returns;
 * the source's value is also written to every store.
 */
public class CacheFirstSyncedDataSourceObservableFactory implements SyncedDataSourceObservableFactory {

    @Inject
    public CacheFirstSyncedDataSourceObservableFactory() {
    }

    @Override
    public <T> Observable<DataEvent<T>> make(
            DataSource<T> source,
            DataStore<T> store
    ) {
        // A singleton list fixes cacheFirst's store count at exactly one, so its loop never runs.
        return cacheFirst(source, Collections.singletonList(store));
    }

    private <T> Observable<DataEvent<T>> cacheFirst(
            final DataSource<T> source,
            final List<DataStore<T>> stores
    ) {
        final StoreEventMapper<T> toStoreEvent = new StoreEventMapper<>();
        final SourceEventMapper<T> fromSourceEvent = new SourceEventMapper<>();

        // storeAll runs in doOnSuccess, so the stores are written before the SOURCE event is
        // mapped and emitted. A source that emits no value or fails writes nothing.
        final Observable<DataEvent<T>> fromSource = source.get()
                .doOnSuccess(toStore -> {
                    storeAll(stores, toStore);
                })
                .map(fromSourceEvent)
                .toObservable();

        final int storesSize = stores.size(); // should be at least 1 at this point
        Observable<DataEvent<T>> fromStores = stores.get(storesSize - 1) // only get a single element from this last observable...
                .get() // Maybe
                .toObservable() // Observable
                .map(toStoreEvent);

        // Walks the other stores from the end back to index 0, so stores A, B, C emit in the order
        // C, B, A. A store whose Maybe is empty adds no event.
        for (int storeIdx = storesSize - 2; storeIdx >= 0; storeIdx--) {
            final Observable<DataEvent<T>> fromStore = stores.get(storeIdx)
                    .get()
                    .toObservable()
                    .map(toStoreEvent);
            fromStores = fromStores.concatWith(fromStore);
        }

        return fromSource.startWith(fromStores)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> void storeAll(List<DataStore<T>> stores, T toStore) {
        for (DataStore dataStore : stores) {
            dataStore.store(toStore).subscribe(() -> { }, throwable -> { });
        }
    }

    public static class StoreEventMapper<T> implements Function<T, DataEvent<T>> {
        private StoreEventMapper() {}

        @Override
        public DataEvent<T> apply(T next) throws Exception {
            return new DataEvent<>(next, From.STORE);
        }
    }

    public static class SourceEventMapper<T> implements Function<T, DataEvent<T>> {
        private SourceEventMapper() {}

        @Override
        public DataEvent<T> apply(T next) throws Exception {
            return new DataEvent<>(next, From.SOURCE);
        }
    }
}
