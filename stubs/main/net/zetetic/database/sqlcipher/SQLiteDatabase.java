/*
 * Stand-in for SQLCipher's database (net.zetetic:sqlcipher-android), whose native library exists
 * only on Android. It keeps SQLCipher's API and hands every call on to the platform's SQLite; the
 * data is not encrypted.
 */
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

/**
 * An open database.
 */
public final class SQLiteDatabase {

    /** Makes the cursors of a query. */
    public interface CursorFactory {
    }

    /**
     * Package-private so SQLiteQueryBuilder can hand this platform database to the platform
     * builder; SQLCipher's class has no such field.
     */
    final android.database.sqlite.SQLiteDatabase platform;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase platform) {
        this.platform = platform;
    }

    public void execSQL(String sql) throws SQLException {
        platform.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        platform.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return platform.rawQuery(sql, selectionArgs);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues,
                                     int conflictAlgorithm) {
        return platform.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return platform.delete(table, whereClause, whereArgs);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return platform.update(table, values, whereClause, whereArgs);
    }

    public boolean isOpen() {
        return platform.isOpen();
    }

    public void close() {
        platform.close();
    }
}
