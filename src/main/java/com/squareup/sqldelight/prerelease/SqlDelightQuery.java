/*
 * Holds a fixed SQL string and the set of table names it reads, exposing both to SupportSQLite as
 * a query. bindTo binds nothing here, so parameterless queries use this class directly and
 * parameterized ones subclass it to bind their arguments.
 */
package com.squareup.sqldelight.prerelease;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Set;

public class SqlDelightQuery implements SupportSQLiteQuery {
    private final String sql;
    private final Set<String> tables;

    public SqlDelightQuery(String sql, Set tables) {
        this.sql = sql;
        this.tables = tables;
    }

    public final String getSql() {
        return sql;
    }

    public void bindTo(SupportSQLiteProgram program) {
    }

    public final Set<String> getTables() {
        return tables;
    }

    public int getArgCount() {
        throw new UnsupportedOperationException();
    }
}
