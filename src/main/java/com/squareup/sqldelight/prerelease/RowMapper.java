/*
 * Turns the cursor's current row into one value of type T.
 */
package com.squareup.sqldelight.prerelease;

import android.database.Cursor;

public interface RowMapper<T> {
    T map(Cursor cursor);
}
