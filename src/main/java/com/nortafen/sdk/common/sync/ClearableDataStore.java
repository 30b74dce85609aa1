/*
 * Extends DataStore with clear, which drops the stored value in one call.
 */
package com.nortafen.sdk.common.sync;

/**
 * A store whose value can be dropped at once.
 */
public interface ClearableDataStore<T> extends DataStore<T> {
    void clear();
}
