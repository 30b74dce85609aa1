/*
 * Writes a list of items to a SQLite database inside one transaction, with each subclass binding
 * the insert statement per item through getBoundSupportSQLiteStatement. Nothing is written until
 * the returned Completable is subscribed.
 */
package com.nortafen.sdk.common.sync;

import androidx.annotation.CallSuper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

public abstract class DatabaseWriteOnlyDataStore<T> implements WriteOnlyDataStore<List<T>> {
    protected final SupportSQLiteDatabase sqliteDatabase;

    public DatabaseWriteOnlyDataStore(SupportSQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }

    @Override
    @CallSuper
    public Completable store(final List<T> items) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override public void subscribe(CompletableEmitter emitter) {
                sqliteDatabase.beginTransaction();
                try {
                    for (T item : items) {
                        final SupportSQLiteStatement supportSQLiteStatement = getBoundSupportSQLiteStatement(item);
                        // executeInsert returns -1 when the row is not inserted. That case is only
                        // logged; the loop goes on and the transaction is still marked successful.
                        if (supportSQLiteStatement.executeInsert() == -1) {
                            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "failed to insert");
                        }
                    }
                    sqliteDatabase.setTransactionSuccessful();
                } finally {
                    // Sits in finally so the transaction always ends. If binding or an insert
                    // throws, setTransactionSuccessful is skipped, endTransaction rolls back, and
                    // onComplete is not reached.
                    sqliteDatabase.endTransaction();
                }
                emitter.onComplete();
            }
        });
    }

    public abstract SupportSQLiteStatement getBoundSupportSQLiteStatement(T item);
}
