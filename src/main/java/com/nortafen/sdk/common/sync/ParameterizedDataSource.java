/*
 * One call, get, maps a parameter to a Maybe of the matching value, which may complete with no
 * value.
 */
package com.nortafen.sdk.common.sync;

import io.reactivex.Maybe;

/**
 * A source of values of type T, one for each parameter of type P.
 */
public interface ParameterizedDataSource<T, P> {
    Maybe<T> get(P parameter);
}
