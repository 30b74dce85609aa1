/*
 * Stand-in for SQLCipher's error handler type (net.zetetic:sqlcipher-android), whose native library
 * exists only on Android. Only what the reader and lock SDK names is declared.
 */
package net.zetetic.database;

/**
 * Called when a database turns out to be corrupt.
 */
public interface DatabaseErrorHandler {
    void onCorruption(net.zetetic.database.sqlcipher.SQLiteDatabase database);
}
