/*
 * Callers get a Maybe that succeeds with the value or completes when there is none.
 */
package com.nortafen.sdk.common.sync;

import io.reactivex.Maybe;

/**
 * A source of one value of type T; empty when it has none.
 */
public interface DataSource<T> {
    Maybe<T> get();
}
