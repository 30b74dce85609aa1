/*
 * Reads and writes the organization table of id and name. OrganizationQueries holds the caller's
 * factory. OrganizationMapper uses that factory to turn each row of SELECT * into a model, and the
 * credential and reader join mappers reuse it for the organization half of their rows.
 * InsertOrganization and DeleteOrganizations write and clear the table.
 */
package com.nortafen.sdk.commercial.persistence.queries;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;

public interface OrganizationModel {
    @NonNull
    String id();

    @NonNull
    String name();

    interface OrganizationFactory<T extends OrganizationModel> {
        T create(
            @NonNull String id,
            @NonNull String name
        );
    }

    final class OrganizationMapper<T extends OrganizationModel> implements RowMapper<T> {
        private final OrganizationModel.OrganizationQueries<T> queries;

        public OrganizationMapper(@NonNull OrganizationModel.OrganizationQueries<T> queries) {
            this.queries = queries;
        }

        /**
         * Reads column 0 as the id and column 1 as the name, with no null checks, matching the
         * table's column order.
         */
        public T mapRow(@NonNull Cursor cursor) {
            return queries.factory.create(
                cursor.getString(0),
                cursor.getString(1)
            );
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            return mapRow(cursor);
        }
    }

    /**
     * Holds only the factory; no adapters are needed because both columns are plain strings.
     */
    final class OrganizationQueries<T extends OrganizationModel> {
        public final OrganizationModel.OrganizationFactory<T> factory;

        @NonNull
public SqlDelightQuery query() {
            // Returns every organization; the TableSet names the one table read.
            return new SqlDelightQuery("SELECT * FROM organization", new TableSet("organization"));
        }


        @NonNull
public OrganizationModel.OrganizationMapper<T> rowMapper() {
            return new OrganizationModel.OrganizationMapper<T>(this);
        }


public OrganizationQueries(@NonNull OrganizationModel.OrganizationFactory<T> factory) {
            this.factory = factory;
        }
    }

    final class DeleteOrganizations extends SqlDelightStatement {

/**
 * Compiles a statement that removes every organization row.
 */
public DeleteOrganizations(@NonNull SupportSQLiteDatabase database) {
            super("organization", database
                .compileStatement("DELETE FROM organization"));
        }

    }

    final class InsertOrganization extends SqlDelightStatement {

/**
 * INSERT OR REPLACE lets a repeated insert overwrite a row that conflicts on a unique key instead
 * of failing.
 */
public InsertOrganization(@NonNull SupportSQLiteDatabase database) {
            super("organization", database
                .compileStatement("INSERT OR REPLACE INTO organization (id, name)\n"
                        + "VALUES (?, ?)"));
        }


public void bind(@NonNull String id, @NonNull String name) {
            bindString(1, id);
            bindString(2, name);
        }

    }
}
