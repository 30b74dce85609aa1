/*
 * Defines the device_credential row shape, reads each credential joined to its organization, and
 * writes credentials. DeviceCredentialQueries holds the credential factory and the adapters for
 * credential type and status, and its query joins each credential to its organization row.
 * joinMapper builds a DeviceCredentialJoinMapper that splits every cursor row into a credential
 * model and an organization model and pairs them through a second factory. InsertDeviceCredential
 * encodes through the same adapters, and DeleteDeviceCredentials clears the table. Positions are
 * fixed, so the column order of both tables must match the mapper.
 */
package com.nortafen.sdk.commercial.persistence.queries;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.ColumnAdapter;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;
import com.squareup.sqldelight.prerelease.internal.TableSet;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.CredentialStatus;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.CredentialType;

public interface DeviceCredentialModel {
    @NonNull
    String id();

    @Nullable
    String organization();

    @NonNull
    CredentialType credential_type();

    @Nullable
    String facility_code();

    @Nullable
    String card_number();

    @Nullable
    String credential_data();

    @Nullable
    Integer credential_data_bit_length();

    @Nullable
    String label();

    @NonNull
    CredentialStatus status();

    /**
     * Receives one row's values in table column order and returns the caller's model type.
     */
    interface DeviceCredentialFactory<T extends DeviceCredentialModel> {
        T create(
            @NonNull String id,
            @Nullable String organization,
            @NonNull CredentialType credential_type,
            @Nullable String facility_code,
            @Nullable String card_number,
            @Nullable String credential_data,
            @Nullable Integer credential_data_bit_length,
            @Nullable String label,
            @NonNull CredentialStatus status
        );
    }

    /**
     * Pairs a credential model with the organization model read from the same joined row.
     */
    interface DeviceCredentialWithOrganizationFactory<T1 extends DeviceCredentialModel, T2 extends OrganizationModel, T extends DeviceCredentialModel.DeviceCredentialWithOrganization<T1, T2>> {
        T create(
            @NonNull T1 device_credential,
            @NonNull T2 organization
        );
    }

    interface DeviceCredentialWithOrganization<T1 extends DeviceCredentialModel, T2 extends OrganizationModel> {
        @NonNull
        T1 device_credential();

        @NonNull
        T2 organization();
    }

    /**
     * Maps each row of the credential-organization join by building both halves with their own
     * factories, then combining them with the pair factory.
     */
    final class DeviceCredentialJoinMapper<T1 extends DeviceCredentialModel, T2 extends OrganizationModel, T extends DeviceCredentialModel.DeviceCredentialWithOrganization<T1, T2>> implements RowMapper<T> {
        private final DeviceCredentialModel.DeviceCredentialWithOrganizationFactory<T1, T2, T> factory;

        private final DeviceCredentialModel.DeviceCredentialQueries<T1> queries;
        private final OrganizationModel.OrganizationQueries<T2> organizationModelQueries;

        public DeviceCredentialJoinMapper(
            DeviceCredentialWithOrganizationFactory<T1, T2, T> factory,
            @NonNull DeviceCredentialModel.DeviceCredentialQueries<T1> queries,
            @NonNull OrganizationModel.OrganizationQueries<T2> organizationModelQueries) {
            this.factory = factory;
            this.queries = queries;
            this.organizationModelQueries = organizationModelQueries;
        }

        // Columns 0-8 belong to device_credential, 9-10 to the joined organization.
        @NonNull
public T mapRow(@NonNull Cursor cursor) {
            // Nullable columns are checked with isNull before reading. Column 6 is read with
            // getInt behind that check, so a NULL bit length stays null instead of becoming 0.
            // Columns 0, 2, 8, 9 and 10 are read unchecked. For example, a row with bit length 26
            // and no label yields Integer 26 and a null label.
            return factory.create(
          queries.factory.create(
                    cursor.getString(0),
                    !cursor.isNull(1)
                        ? cursor.getString(1) : null,
                    queries.typeAdapter.decode(cursor.getString(2)),
                    !cursor.isNull(3)
                        ? cursor.getString(3) : null,
                    !cursor.isNull(4)
                        ? cursor.getString(4) : null,
                    !cursor.isNull(5)
                        ? cursor.getString(5) : null,
                    !cursor.isNull(6)
                        ? cursor.getInt(6) : null,
                    !cursor.isNull(7)
                        ? cursor.getString(7) : null,
                    queries.statusAdapter.decode(cursor.getString(8))
                ),
                    organizationModelQueries.factory.create(
                    cursor.getString(9),
                    cursor.getString(10)
                )
            );
        }

        /**
         * Entry point for RowMapper callers; gives the same result as mapRow.
         */
        @Override
        @NonNull
        public T map(@NonNull Cursor cursor) {
            return mapRow(cursor);
        }
    }

    final class DeviceCredentialQueries<T extends DeviceCredentialModel> {
        public final DeviceCredentialModel.DeviceCredentialFactory<T> factory;

        public final ColumnAdapter<CredentialType, String> typeAdapter;

        public final ColumnAdapter<CredentialStatus, String> statusAdapter;


        @NonNull
public SqlDelightQuery query() {
            // This is an inner JOIN, so credentials whose organization is NULL or matches no
            // organization id are left out of the result. SELECT * returns the device_credential
            // columns first, then the organization columns, which is the order the join mapper
            // expects.
            return new SqlDelightQuery("SELECT *\n"
                    + "FROM device_credential\n"
                    + "JOIN organization ON device_credential.organization = organization.id", new TableSet("device_credential", "organization"));
        }


        /**
         * Binds this queries object and the organization queries into a mapper. The caller
         * supplies the pair factory and, through the type parameters, the organization and pair
         * types.
         */
        @NonNull
public final <T2 extends OrganizationModel, R extends DeviceCredentialModel.DeviceCredentialWithOrganization<T, T2>> DeviceCredentialJoinMapper<T, T2, R> joinMapper(
                DeviceCredentialWithOrganizationFactory<T, T2, R> factory,
                OrganizationModel.OrganizationQueries<T2> organizationQueries) {
            return new DeviceCredentialJoinMapper<T, T2, R>(factory, this, organizationQueries);
        }


/**
 * All three arguments are shared with every mapper and insert statement built from this object.
 */
public DeviceCredentialQueries(
            @NonNull DeviceCredentialModel.DeviceCredentialFactory<T> factory,
            @NonNull ColumnAdapter<CredentialType, String> typeAdapter,
            @NonNull ColumnAdapter<CredentialStatus, String> statusAdapter) {
            this.factory = factory;
            this.typeAdapter = typeAdapter;
            this.statusAdapter = statusAdapter;
        }
    }

    final class DeleteDeviceCredentials extends SqlDelightStatement {

/**
 * Compiles a statement that deletes every row of device_credential.
 */
public DeleteDeviceCredentials(@NonNull SupportSQLiteDatabase database) {
            super("device_credential", database
                .compileStatement("DELETE FROM device_credential"));
        }

    }

    final class InsertDeviceCredential extends SqlDelightStatement {
        /**
         * Used only for its type and status adapters when binding.
         */
        private final DeviceCredentialModel.DeviceCredentialQueries<? extends DeviceCredentialModel>
                queries;

        public InsertDeviceCredential(@NonNull SupportSQLiteDatabase database, DeviceCredentialModel.DeviceCredentialQueries<? extends DeviceCredentialModel> queries) {
            super("device_credential", database
                .compileStatement("INSERT OR REPLACE INTO device_credential(id, organization, credential_type, facility_code, card_number, credential_data, credential_data_bit_length, label, status)\n"
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"));
            this.queries = queries;
        }


/**
 * Positions 1 to 9 follow the INSERT column list. Each nullable argument is bound as NULL when it
 * is null, while id, credential_type and status are bound without a check. The bit length is
 * unboxed into bindLong, so 26 is stored as the integer 26. INSERT OR REPLACE replaces any
 * existing row that conflicts on a unique key.
 */
public void bind(@NonNull String id, @Nullable String organization,
            @NonNull CredentialType credential_type, @Nullable String facility_code,
            @Nullable String card_number, @Nullable String credential_data,
            @Nullable Integer credential_data_bit_length, @Nullable String label,
            @NonNull CredentialStatus status) {
            bindString(1, id);
            if (organization != null) {
                bindString(2, organization);
            } else {
                bindNull(2);
            }
            bindString(3, queries.typeAdapter.encode(credential_type));
            if (facility_code != null) {
                bindString(4, facility_code);
            } else {
                bindNull(4);
            }
            if (card_number != null) {
                bindString(5, card_number);
            } else {
                bindNull(5);
            }
            if (credential_data != null) {
                bindString(6, credential_data);
            } else {
                bindNull(6);
            }
            if (credential_data_bit_length != null) {
                bindLong(7, credential_data_bit_length);
            } else {
                bindNull(7);
            }
            if (label != null) {
                bindString(8, label);
            } else {
                bindNull(8);
            }
            bindString(9, queries.statusAdapter.encode(status));
        }
    }
}
