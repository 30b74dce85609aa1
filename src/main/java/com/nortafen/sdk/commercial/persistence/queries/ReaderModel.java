/*
 * Reads reader rows together with their organization and writes reader rows. ReaderQueries holds
 * the reader factory, and its query selects the readers of one organization joined to that
 * organization's row. joinMapper builds a ReaderJoinMapper that turns each row into a reader model
 * and an organization model and pairs them. InsertReader writes a row, storing the upgrade flag as
 * 1 or 0, and DeleteReaders clears the table. There are no adapters, because every column is a
 * string except the flag.
 */
package com.nortafen.sdk.commercial.persistence.queries;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;

public interface ReaderModel {
    @NonNull
    String id();

    @NonNull
    String name();

    @NonNull
    String organization();

    @NonNull
    String firmwareVersion();

    boolean isUpgradeAvailable();

    @NonNull
    String availableFirmwareVersion();

    @NonNull
    String productDescriptor();

    /**
     * Pairs a reader model with the organization model from the same joined row.
     */
    interface ReaderWithOrganizationFactory<T1 extends ReaderModel, T2 extends OrganizationModel, T extends ReaderModel.ReaderWithOrganization<T1, T2>> {
        T create(
            @NonNull T1 reader,
            @NonNull T2 organization
        );
    }

    /**
     * Receives one reader row's values in table column order.
     */
    interface ReaderFactory<T extends ReaderModel> {
        T create(
            @NonNull String id,
            @NonNull String name,
            @NonNull String organization,
            @NonNull String firmwareVersion,
            boolean isUpgradeAvailable,
            @NonNull String availableFirmwareVersion,
            @NonNull String productDescriptor
        );
    }

    interface ReaderWithOrganization<T1 extends ReaderModel, T2 extends OrganizationModel> {
        @NonNull
        T1 reader();

        @NonNull
        T2 organization();
    }

    /**
     * Builds the reader half and the organization half of a join row with their own factories and
     * combines them with the pair factory.
     */
    final class ReaderJoinMapper<T1 extends ReaderModel, T2 extends OrganizationModel, T extends ReaderModel.ReaderWithOrganization<T1, T2>> implements RowMapper<T> {
        private final ReaderModel.ReaderWithOrganizationFactory<T1, T2, T> factory;

        private final ReaderModel.ReaderQueries<T1> queries;
        private final OrganizationModel.OrganizationQueries<T2> organizationModelQueries;

        public ReaderJoinMapper(
            ReaderWithOrganizationFactory<T1, T2, T> factory,
            @NonNull ReaderModel.ReaderQueries<T1> queries,
            @NonNull OrganizationModel.OrganizationQueries<T2> organizationModelQueries) {
            this.factory = factory;
            this.queries = queries;
            this.organizationModelQueries = organizationModelQueries;
        }

        // Columns 0-6 belong to reader, 7-8 to the joined organization.
        @NonNull
public T mapRow(@NonNull Cursor cursor) {
            // No column is null-checked; every value is read as given. The flag is true only when
            // column 4 holds exactly 1, so a stored 1 reads as true, while 0 or any other integer
            // reads as false.
            return factory.create(
          queries.factory.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    // isUpgradeAvailable is stored as 0 or 1
                    cursor.getInt(4) == 1,
                    cursor.getString(5),
                    cursor.getString(6)
                ),
                    organizationModelQueries.factory.create(
                    cursor.getString(7),
                    cursor.getString(8)
                )
            );
        }

        @Override
        @NonNull
        public T map(@NonNull Cursor cursor) {
            return mapRow(cursor);
        }
    }

    final class InsertReader extends SqlDelightStatement {

public InsertReader(@NonNull SupportSQLiteDatabase database) {
            super("reader", database
                .compileStatement("INSERT OR REPLACE INTO reader (id, name, organization, firmwareVersion, isUpgradeAvailable, availableFirmwareVersion, productDescriptor)\n"
                        + "VALUES (?, ?, ?, ?, ?, ?, ?)"));
        }


/**
 * Positions 1 to 7 follow the INSERT column list. The flag becomes 1 for true and 0 for false, the
 * values mapRow turns back into the same boolean. INSERT OR REPLACE overwrites a row that
 * conflicts on a unique key.
 */
public void bind(@NonNull String id, @NonNull String name,
            @NonNull String organization, @NonNull String firmwareVersion,
            boolean isUpgradeAvailable, @NonNull String availableFirmwareVersion,
            @NonNull String productDescriptor) {
            bindString(1, id);
            bindString(2, name);
            bindString(3, organization);
            bindString(4, firmwareVersion);
            bindLong(5, isUpgradeAvailable ? 1L : 0L);
            bindString(6, availableFirmwareVersion);
            bindString(7, productDescriptor);
        }

    }

    final class ReaderQueries<T extends ReaderModel> {
        public final ReaderModel.ReaderFactory<T> factory;

        @NonNull
public SqlDelightQuery query(@NonNull String organization) {
            return new ReaderQuery(organization);
        }


        public final class ReaderQuery extends SqlDelightQuery {
            @NonNull
            private final String organization;
            public ReaderQuery(@NonNull String organization) {
                // Inner JOIN: only readers whose organization matches an organization id are
                // returned. The reader columns come first in SELECT *, which the join mapper's
                // positions rely on.
                super("SELECT *\n"
                        + "FROM reader\n"
                        + "JOIN organization ON reader.organization = organization.id\n"
                        + "WHERE organization = ?1", new TableSet("reader", "organization"));
                this.organization = organization;
            }

            @Override
            public void bindTo(SupportSQLiteProgram statement) {
                // The organization is non-null by contract and is bound as parameter ?1 without a
                // null check.
                statement.bindString(1, organization);
            }
        }

        /**
         * Combines this queries object with the organization queries into a join mapper; the
         * caller's pair factory fixes the result type.
         */
        @NonNull
public final <T2 extends OrganizationModel, R extends ReaderModel.ReaderWithOrganization<T, T2>> ReaderModel.ReaderJoinMapper<T, T2, R> joinMapper(
                ReaderWithOrganizationFactory<T, T2, R> factory,
                OrganizationModel.OrganizationQueries<T2> organizationQueries) {
            return new ReaderJoinMapper<T, T2, R>(factory, this, organizationQueries);
        }


public ReaderQueries(@NonNull ReaderModel.ReaderFactory<T> factory) {
            this.factory = factory;
        }
    }

    final class DeleteReaders extends SqlDelightStatement {

/**
 * Compiles a statement that deletes every reader row.
 */
public DeleteReaders(@NonNull SupportSQLiteDatabase database) {
            super("reader", database
                .compileStatement("DELETE FROM reader"));
        }

    }
}
