/*
 * Its Completable carries no value. A writer learns only that the value was stored, or gets the
 * error that stopped it, and it can chain the write with other Rx steps.
 */
package com.nortafen.sdk.common.sync;

import io.reactivex.Completable;

/**
 * A place values of type T are written to; nothing is written until the Completable is subscribed.
 */
public interface WriteOnlyDataStore<T> {
    Completable store(T value);
}
