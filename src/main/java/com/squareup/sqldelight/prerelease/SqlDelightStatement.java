/*
 * Wraps a SupportSQLiteStatement and passes every execute, query and bind call straight to it,
 * adding only the name of the table the statement writes to. Subclasses give the wrapped statement
 * to the constructor and bind through the final methods, so none of them can change how a call
 * reaches the statement; close is the only member they may override.
 */
package com.squareup.sqldelight.prerelease;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * A compiled statement that writes to one table. The generated statement classes bind their
 * arguments through the methods below, which hand on to the wrapped statement.
 */
public abstract class SqlDelightStatement implements SupportSQLiteStatement {
    private final String table;
    private final SupportSQLiteStatement statement;

    protected SqlDelightStatement(String table, SupportSQLiteStatement statement) {
        this.table = table;
        this.statement = statement;
    }

    /** The table this statement writes to. */
    public final String getTable() {
        return table;
    }

    @Override
    public final void execute() {
        statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    /**
     * Parameter indexes start at 1, as in SQLite.
     */
    @Override
    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        // Bindings stay on the wrapped statement across executions until cleared, so a reused
        // statement keeps the previous argument at every index that is not bound again.
        statement.clearBindings();
    }

    @Override
    public void close() throws IOException {
        // As the one non-final member, close can be overridden by a subclass to release its own
        // resources around closing the wrapped statement.
        statement.close();
    }
}
