/*
 * Reads a cursor's string value by column name instead of by index.
 */
package com.nortafen.sdk.common.persistence

import android.annotation.SuppressLint
import android.database.Cursor

@SuppressLint("Range")
fun Cursor.getStringAtColumnNamed(columnName: String): String? {
    return getString(getColumnIndex(columnName))
}
