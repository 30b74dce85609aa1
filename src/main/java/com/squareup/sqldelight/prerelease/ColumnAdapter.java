/*
 * Converts a column value between its model type T and its stored type S.
 */
package com.squareup.sqldelight.prerelease;

public interface ColumnAdapter<T, S> {
    T decode(S data);

    S encode(T value);
}
