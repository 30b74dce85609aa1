/*
 * Stand-in for SQLCipher's query builder (net.zetetic:sqlcipher-android), whose native library
 * exists only on Android. It hands on to the platform's query builder.
 */
package net.zetetic.database.sqlcipher;

import android.database.Cursor;

/**
 * Builds SELECT queries over the tables it is given.
 */
public class SQLiteQueryBuilder {
    private final android.database.sqlite.SQLiteQueryBuilder builder = new android.database.sqlite.SQLiteQueryBuilder();

    public void setTables(String inTables) {
        builder.setTables(inTables);
    }

    public Cursor query(SQLiteDatabase db, String[] projectionIn, String selection, String[] selectionArgs,
                        String groupBy, String having, String sortOrder) {
        return builder.query(db.platform, projectionIn, selection, selectionArgs, groupBy, having, sortOrder);
    }
}
