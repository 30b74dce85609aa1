/*
 * Contract for building a DataEvent stream from one source and one store.
 */
package com.nortafen.sdk.common.sync;

import androidx.annotation.Keep;

import io.reactivex.Observable;

public interface SyncedDataSourceObservableFactory {
    <T> Observable<DataEvent<T>> make(DataSource<T> source, DataStore<T> store);

    @Keep enum From {
        STORE, UI, SOURCE
    }
}
