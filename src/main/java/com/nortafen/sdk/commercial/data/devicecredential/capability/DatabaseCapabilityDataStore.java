/*
 * Writes capabilities to SQLite, each tied to a credential ID, and reads back all capabilities for
 * one credential ID. Writing goes through getBoundSupportSQLiteStatement: the base class asks it
 * for a statement bound to one CredentialIdCapabilityPair. Reading runs a query through
 * QueryResultMaybeOnSubscribe, maps each cursor row to a CapabilityModel, and rebuilds plain
 * Capability values.
 */
package com.nortafen.sdk.commercial.data.devicecredential.capability;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortafen.sdk.commercial.persistence.queries.CapabilityModel;
import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.nortafen.sdk.commercial.persistence.QueryResultMaybeOnSubscribe;
import com.nortafen.sdk.commercial.persistence.values.PersistedCapability;
import com.nortafen.sdk.common.sync.DatabaseWriteOnlyDataStore;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Handles local persistence of Capability
 */
public class DatabaseCapabilityDataStore extends DatabaseWriteOnlyDataStore<CredentialIdCapabilityPair> implements CapabilityDataStore {

    /**
     * One compiled insert is built in the constructor and reused for every write. Each bind
     * replaces the previous arguments, so a bound statement must be executed before the next bind.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final CapabilityModel.InsertCapability insertCapabilities;

    /**
     * Binds the credential ID, capability type and status, in that column order. It returns the
     * shared statement rather than a new one.
     */
    @Override
    public SupportSQLiteStatement getBoundSupportSQLiteStatement(CredentialIdCapabilityPair credentialIdCapabilityPair) {
        Capability capability = credentialIdCapabilityPair.getCapability();
        String credentialId = credentialIdCapabilityPair.getCredentialId();
        insertCapabilities.bind(credentialId, capability.getType(), capability.getStatus());
        return insertCapabilities;
    }

    /**
     * If the query Maybe completes empty, flatMapObservable yields no items, and toList still
     * emits an empty list. Callers therefore get an empty list rather than an empty Maybe in that
     * case.
     */
    @Override
    public Maybe<List<Capability>> get(String credentialId) {
        return Maybe.create(new QueryResultMaybeOnSubscribe<>(
                        sqliteDatabase,
                        PersistedCapability.FACTORY.query(credentialId),
                        new QueryResultMaybeOnSubscribe.CursorListConverter<CapabilityModel>() {
                            @Override
                            public CapabilityModel from(Cursor cursor) {
                                return PersistedCapability.SELECT_ALL_MAPPER.map(cursor);
                            }
                        }
                )).flatMapObservable(new Function<List<CapabilityModel>, ObservableSource<CapabilityModel>>() {
                    @Override
                    public ObservableSource<CapabilityModel> apply(List<CapabilityModel> keys)  {
                        return Observable.fromIterable(keys);
                    }
                }
                ).map(new Function<CapabilityModel, Capability>() {
                    @Override
                    public Capability apply(CapabilityModel capabilityModel) throws Exception {
                        // Only type and status are copied into Capability. The credential ID stays
                        // in the database row.
                        return new Capability(capabilityModel.type(), capabilityModel.status());
                    }
                })
                .toList().toMaybe();

    }

    /**
     * The insert statement is compiled against the same database handed to the base class.
     */
    @Inject
    public DatabaseCapabilityDataStore(SupportSQLiteDatabase database) {
        super(database);
        insertCapabilities = new CapabilityModel.InsertCapability(database, PersistedCapability.FACTORY);
    }
}
