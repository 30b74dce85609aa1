/*
 * Stand-in for SQLCipher's open helper (net.zetetic:sqlcipher-android), whose native library exists
 * only on Android. It opens the database with the platform's SQLite, runs the key hook around
 * opening (there is no key to set: the data is not encrypted), and creates or upgrades the schema
 * the way SQLCipher's helper does.
 */
package net.zetetic.database.sqlcipher;

import android.content.Context;

import net.zetetic.database.DatabaseErrorHandler;

/**
 * Opens a database, creating or upgrading its schema to the helper's version.
 */
public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper platformHelper;
    private SQLiteDatabase database;

    public SQLiteOpenHelper(Context context, String name, String password, SQLiteDatabase.CursorFactory factory,
                            int version, int minimumSupportedVersion, DatabaseErrorHandler errorHandler,
                            final SQLiteDatabaseHook databaseHook, boolean enableWriteAheadLogging) {
        // Only context, name, version and the hook reach the platform helper. password, factory,
        // minimumSupportedVersion, errorHandler and enableWriteAheadLogging are ignored here,
        // whereas SQLCipher keys the database with the password, turns on write-ahead logging when
        // asked, and passes a corrupt database to the error handler.
        platformHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                if (databaseHook != null) {
                    SQLiteConnection connection = new SQLiteConnection(db);
                    databaseHook.preKey(connection);
                    databaseHook.postKey(connection);
                }
            }

            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (database == null || database.platform != db) {
            database = new SQLiteDatabase(db);
        }
        return database;
    }

    public SQLiteDatabase getWritableDatabase() {
        return wrap(platformHelper.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase() {
        return wrap(platformHelper.getReadableDatabase());
    }

    public synchronized void close() {
        platformHelper.close();
        database = null;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
