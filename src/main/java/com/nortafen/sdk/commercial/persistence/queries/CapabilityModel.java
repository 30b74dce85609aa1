/*
 * Maps rows of the capability table to caller-defined model objects and writes them back.
 * CapabilityQueries carries the factory and the two string adapters. CapabilityQuery and the row
 * mapper read the rows for one device credential. InsertCapability encodes values through the same
 * adapters, so stored strings decode again on read, and DeleteCapabilities empties the table.
 * Reads go by column position, so the table's column order must stay device_credential, type,
 * status.
 */
package com.nortafen.sdk.commercial.persistence.queries;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.prerelease.ColumnAdapter;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;
import com.nortafen.sdk.commercial.network.wallet.values.Capability.Availability;
import com.nortafen.sdk.commercial.network.wallet.values.Capability.Type;

public interface CapabilityModel {
    @Nullable
    String device_credential();

    @NonNull
    Availability status();

    @NonNull
    Type type();

    final class CapabilityMapper<T extends CapabilityModel> implements RowMapper<T> {
        private final CapabilityModel.CapabilityQueries<T> queries;

        public CapabilityMapper(@NonNull CapabilityModel.CapabilityQueries<T> queries) {
            this.queries = queries;
        }

        /**
         * Column 0 is nullable and is checked with isNull. Columns 1 and 2 go straight into the
         * adapters, so a NULL type or status reaches decode as null. The decoded values are passed
         * to the factory in its declared order: credential, type, status.
         */
        public T mapRow(@NonNull Cursor cursor) {
            return queries.factory.create(
                !cursor.isNull(0)
                    ? cursor.getString(0) : null,
                queries.typeAdapter.decode(cursor.getString(1)),
                queries.availabilityAdapter.decode(cursor.getString(2))
            );
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            return mapRow(cursor);
        }
    }

    /**
     * Shared configuration: the mapper decodes with these adapters and InsertCapability encodes
     * with them, so both directions use one string form per enum.
     */
    final class CapabilityQueries<T extends CapabilityModel> {
        public final CapabilityModel.CapabilityFactory<T> factory;

        public final ColumnAdapter<Type, String> typeAdapter;

        public final ColumnAdapter<Availability, String> availabilityAdapter;


        @NonNull
public SqlDelightQuery query(@Nullable String device_credential) {
            return new CapabilityQuery(device_credential);
        }


public final class CapabilityQuery extends SqlDelightQuery {
            @Nullable
            private final String device_credential;
            public CapabilityQuery(@Nullable String device_credential) {
                // The TableSet names capability as the only table this query reads, and the single
                // parameter ?1 is filled by bindTo.
                super("SELECT *\n"
                        + "FROM capability\n"
                        + "WHERE device_credential = ?1", new TableSet("capability"));
                this.device_credential = device_credential;
            }

            @Override
            public void bindTo(SupportSQLiteProgram statement) {
                // A null credential is bound as SQL NULL rather than as a string.
                if (device_credential != null) {
                    statement.bindString(1, device_credential);
                } else {
                    statement.bindNull(1);
                }
            }
        }

        @NonNull
public CapabilityModel.CapabilityMapper<T> rowMapper() {
            return new CapabilityModel.CapabilityMapper<T>(this);
        }


public CapabilityQueries(
            @NonNull CapabilityModel.CapabilityFactory<T> factory,
            @NonNull ColumnAdapter<Type, String> typeAdapter,
            @NonNull ColumnAdapter<Availability, String> availabilityAdapter) {
            this.factory = factory;
            this.typeAdapter = typeAdapter;
            this.availabilityAdapter = availabilityAdapter;
        }
    }

    final class DeleteCapabilities extends SqlDelightStatement {
        
/**
 * Compiles DELETE FROM capability once, on construction; running it removes every row of the
 * table.
 */
public DeleteCapabilities(@NonNull SupportSQLiteDatabase database) {
            super("capability", database
                .compileStatement("DELETE FROM capability"));
        }

    }

    final class InsertCapability extends SqlDelightStatement {
        private final CapabilityModel.CapabilityQueries<? extends CapabilityModel> queries;

        
/**
 * Keeps the queries object only for its adapters, which bind uses to encode type and status.
 */
public InsertCapability(@NonNull SupportSQLiteDatabase database, CapabilityModel.CapabilityQueries<? extends CapabilityModel> queries) {
            super("capability", database
                .compileStatement("INSERT OR REPLACE INTO capability(device_credential, type, status)\n"
                        + "VALUES (?, ?, ?)"));
            this.queries = queries;
        }


/**
 * Parameter positions follow the column list in the INSERT: 1 credential, 2 type, 3 status. INSERT
 * OR REPLACE makes SQLite delete any existing row that conflicts on a unique key before inserting
 * this one.
 */
public void bind(@Nullable String device_credential, @NonNull Type type,
            @NonNull Availability status) {
            if (device_credential != null) {
                bindString(1, device_credential);
            } else {
                bindNull(1);
            }
            bindString(2, queries.typeAdapter.encode(type));
            bindString(3, queries.availabilityAdapter.encode(status));
        }

    }

    interface CapabilityFactory<T extends CapabilityModel> {
        T create(
            @Nullable String device_credential,
            @NonNull Type type,
            @NonNull Availability status
        );
    }
}
