/*
 * Stores organizations in SQLite and reads them all back as a list. The base class writes each
 * Organization using the statement returned by getBoundSupportSQLiteStatement. get() queries every
 * row and converts each cursor row back into an Organization.
 */
package com.nortafen.sdk.commercial.data.organization;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedOrganization;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

public class DatabaseOrganizationDataStore extends DatabaseWriteOnlyDataStore<Organization> implements DataStore<List<Organization>> {
    /**
     * A single compiled insert is reused for every write. Each bind overwrites the previous id and
     * name.
     */
    private final OrganizationModel.InsertOrganization insertOrganization;

    @Override
    public SupportSQLiteStatement getBoundSupportSQLiteStatement(Organization model) {
        // Only id and name are persisted. Any other Organization data is not stored by this
        // statement.
        insertOrganization.bind(model.getId(), model.getName());
        return insertOrganization;
    }

    @Inject
    public DatabaseOrganizationDataStore(
            SupportSQLiteDatabase supportSQLiteDatabase
    ) {
        super(supportSQLiteDatabase);

        insertOrganization = new OrganizationModel.InsertOrganization(supportSQLiteDatabase);
    }

    @Override
    public Maybe<List<Organization>> get() {
        return Maybe.create(new QueryResultMaybeOnSubscribe<Organization>(
                sqliteDatabase,
                PersistedOrganization.FACTORY.query(),
                new QueryResultMaybeOnSubscribe.CursorListConverter<Organization>() {
                    @Override
                    public Organization from(Cursor cursor) {
                        // Rows go through the generated row mapper first, then Organization.create
                        // rebuilds the value from id and name.
                        OrganizationModel organizationModel = PersistedOrganization.FACTORY.rowMapper().map(cursor);
                        return Organization.create(organizationModel.id(), organizationModel.name());
                    }
                }
        ));
    }
}
