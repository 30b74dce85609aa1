/*
 * Stand-in for SQLCipher's connection (net.zetetic:sqlcipher-android), whose native library exists
 * only on Android. It hands statements on to the platform's SQLite.
 */
package net.zetetic.database.sqlcipher;

import android.database.DatabaseUtils;
import android.os.CancellationSignal;

/**
 * One connection to the database, as the key hook sees it.
 */
public final class SQLiteConnection {
    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteConnection(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Runs a statement and returns the first column of its first row. The platform's SQLite has no
     * cipher, so a cipher pragma answers as SQLCipher does for a database that is already in the
     * current format: "0".
     */
    public String executeForString(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        if (sql.trim().toLowerCase().startsWith("pragma cipher_")) {
            return "0";
        }
        String[] args = null;
        if (bindArgs != null) {
            args = new String[bindArgs.length];
            for (int i = 0; i < bindArgs.length; i++) {
                // Every argument is bound as its toString text, where SQLCipher binds numbers and
                // byte arrays by their own type.
                args[i] = bindArgs[i] == null ? null : bindArgs[i].toString();
            }
        }
        return DatabaseUtils.stringForQuery(database, sql, args);
    }
}
