/*
 * One call, update, sends a value and yields a Maybe of the reply, which may complete with no
 * reply at all.
 */
package com.nortafen.sdk.common.sync;

import io.reactivex.Maybe;

/**
 * Sends a value of type T somewhere and yields what comes back, of type R.
 */
public interface DataUpdater<T, R> {
    Maybe<R> update(T value);
}
