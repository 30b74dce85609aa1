/*
 * Persists reader values in SQLite and reads them back one organization at a time. For writing,
 * the base class is handed a reusable insert statement that getBoundSupportSQLiteStatement rebinds
 * with each entity's fields. For reading, get runs a query for an organization id inside a Maybe.
 * Each cursor row holds a reader joined with its organization, and the mapper rebuilds a reader
 * value from that row.
 */
package com.nortafen.sdk.commercial.data.reader;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.sqldelight.prerelease.SqlDelightQuery;
import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;
import com.nortafen.sdk.commercial.persistence.queries.ReaderModel;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedReader;
import com.nortafen.sdk.commercial.values.AutoValueReader;
import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;

import io.reactivex.Maybe;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Stores reader info in database.
 */
public class DatabaseReaderWriteOnlyDataStore extends DatabaseWriteOnlyDataStore<ReaderValue> implements ReaderDataStore {

    /**
     * Compiled once in the constructor and returned by every bind call, so binding a second entity
     * overwrites the arguments of the first on the same object.
     */
    private final ReaderModel.InsertReader insertReader;

    @Override
    public SupportSQLiteStatement getBoundSupportSQLiteStatement(ReaderValue entity) {
        // Only the organization's id is stored with the reader. The UUID is stored in string form,
        // which get turns back into a UUID with UUID.fromString.
        insertReader.bind(
            entity.getId().toString(),
            entity.getName(),
            entity.getOrganization().getId(),
            entity.getVersion(),
            entity.isUpgradeAvailable(),
            entity.getAvailableUpgradeVersion(),
            entity.getProductDescriptor()
        );
        return insertReader;
    }

    @Override
    public Maybe<List<ReaderValue>> get(String organizationId) {
        SqlDelightQuery query = PersistedReader.FACTORY.query(organizationId);

        return Maybe.create(new QueryResultMaybeOnSubscribe<>(sqliteDatabase, query,
                cursor -> {
                    // Each row carries both the reader and its organization. Readers loaded here
                    // therefore have an organization name, unlike those built by
                    // NetworkReaderDataStore, which pass null for the name.
                    PersistedReader.WithOrg withOrg = PersistedReader.SELECT_ALL_MAPPER.map(cursor);
                    ReaderModel reader = withOrg.reader();
                    OrganizationModel organizationModel = withOrg.organization();
                    Organization organization = Organization.create(organizationModel.id(), organizationModel.name());
                    // UUID.fromString throws IllegalArgumentException inside the mapper if a
                    // stored id is not a valid UUID string.
                    return AutoValueReader.create(
                            UUID.fromString(reader.id()),
                            reader.name(),
                            organization,
                            reader.firmwareVersion(),
                            reader.availableFirmwareVersion(),
                            reader.isUpgradeAvailable(),
                            reader.productDescriptor());
                }));
    }

    @Inject
    public DatabaseReaderWriteOnlyDataStore(SupportSQLiteDatabase database) {
        super(database);
        // The statement is compiled against the same database that was passed to the base class.
        this.insertReader = new ReaderModel.InsertReader(database);
    }
}
