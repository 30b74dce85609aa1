/*
 * Meant for Maybe.create. It runs the query again for each subscriber, collects the converted rows
 * into one list, and emits only after the cursor has closed.
 */
package com.nortafen.sdk.commercial.persistence;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a query on each subscription and emits its rows, each turned into a value by the
 * converter. A query without rows completes empty.
 */
public class QueryResultMaybeOnSubscribe<T> implements MaybeOnSubscribe<List<T>> {

    /** Turns the cursor's current row into a value. */
    public interface CursorListConverter<T> {
        T from(Cursor cursor);
    }

    private final SupportSQLiteDatabase database;
    private final SupportSQLiteQuery query;
    private final CursorListConverter<T> converter;

    public QueryResultMaybeOnSubscribe(SupportSQLiteDatabase database, SupportSQLiteQuery query,
                                       CursorListConverter<T> converter) {
        this.database = database;
        this.query = query;
        this.converter = converter;
    }

    @Override
    public void subscribe(MaybeEmitter<List<T>> emitter) {
        List<T> items = new ArrayList<>();
        // try-with-resources closes the cursor before any emission, also when the converter
        // throws.
        try (Cursor cursor = database.query(query)) {
            while (cursor.moveToNext()) {
                items.add(converter.from(cursor));
            }
        } catch (RuntimeException e) {
            // A RuntimeException from the query or the converter ends the Maybe with this error
            // and nothing else; other exception types are not caught here.
            emitter.onError(e);
            return;
        }
        // For example, a query with 3 rows emits a list of 3 as success, while 0 rows complete
        // without a value.
        if (items.isEmpty()) {
            emitter.onComplete();
        } else {
            emitter.onSuccess(items);
        }
    }
}
