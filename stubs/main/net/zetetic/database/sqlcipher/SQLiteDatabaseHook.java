/*
 * Stand-in for SQLCipher's key hook (net.zetetic:sqlcipher-android), whose native library exists
 * only on Android.
 */
package net.zetetic.database.sqlcipher;

/**
 * Runs around the keying of each connection.
 */
public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
