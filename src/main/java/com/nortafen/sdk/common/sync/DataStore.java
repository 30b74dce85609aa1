package com.nortafen.sdk.common.sync;

/**
 * A store that holds one value of type T: written by store, read back by get.
 */
public interface DataStore<T> extends DataSource<T>, WriteOnlyDataStore<T> {
}
