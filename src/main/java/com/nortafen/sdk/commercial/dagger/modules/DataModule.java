/*
 * Sets up local persistence and the sync data layer. It builds a writable SQLite database named
 * "smartreader" from an open-helper configuration and factory, then binds concrete database and
 * network stores to the interfaces the sync code consumes. Two ReaderDataStore bindings coexist
 * and are told apart only by the "database" and "network" names, so each injection point needs the
 * matching @Named qualifier. Organizations and device credentials each get a network DataSource
 * binding paired with a database store binding.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.nortafen.sdk.commercial.data.devicecredential.DatabaseDeviceCredentialDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.NetworkDeviceCredentialDataSource;
import com.nortafen.sdk.commercial.data.devicecredential.capability.CapabilityDataStore;
import com.nortafen.sdk.commercial.data.devicecredential.capability.DatabaseCapabilityDataStore;
import com.nortafen.sdk.commercial.data.organization.DatabaseOrganizationDataStore;
import com.nortafen.sdk.commercial.data.organization.NetworkOrganizationDataSource;
import com.nortafen.sdk.commercial.data.organization.NetworkOtaUpdateParameterizedDataSource;
import com.nortafen.sdk.commercial.data.reader.DatabaseReaderWriteOnlyDataStore;
import com.nortafen.sdk.commercial.data.reader.NetworkReaderDataStore;
import com.nortafen.sdk.commercial.data.reader.ReaderDataStore;
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.persistence.SmartReaderSqliteOpenHelperCallback;
import com.nortafen.sdk.common.sync.CacheFirstSyncedDataSourceObservableFactory;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.ParameterizedDataSource;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;

import dagger.Binds;
import dagger.Provides;
import dagger.Reusable;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class DataModule {
    public static final String DATABASE_QUALIFIER = "database";
    public static final String NETWORK_QUALIFIER = "network";
    /**
     * This is the database file name, so changing it makes the app open a different, empty
     * database instead of the existing one.
     */
    private static final String DATABASE_NAME = "smartreader";

    @Provides
    @Reusable
    public static SupportSQLiteOpenHelper.Configuration provideSQLiteOpenHelperConfiguration(Context context, SmartReaderSqliteOpenHelperCallback smartReaderDatabaseCallback) {
        // The callback receives the helper's lifecycle events, such as create and upgrade, so
        // schema setup and migration run through it.
        return SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(DATABASE_NAME)
                .callback(smartReaderDatabaseCallback)
                .build();
    }

    @Provides
    @Reusable
    public static SupportSQLiteDatabase provideSupportSqliteDatabase(SupportSQLiteOpenHelper.Configuration configSQLite,
                                                              SupportSQLiteOpenHelper.Factory factorySQLite) {
        // getWritableDatabase opens or creates the file and runs the callback on first use, so it
        // can block and can throw if the database cannot be opened. Each provision that @Reusable
        // does not cache creates a new helper.
        return factorySQLite.create(configSQLite).getWritableDatabase();
    }

    @Provides
    @Reusable
    public static SupportSQLiteOpenHelper.Factory providesSupportSQLiteOpenHelperFactory() {
        // Uses the Android framework's SQLite behind the androidx interfaces.
        return new FrameworkSQLiteOpenHelperFactory();
    }

    @Binds
    @Reusable
    @Named(DATABASE_QUALIFIER)
    public abstract ReaderDataStore bindDatabaseReaderDataStore(DatabaseReaderWriteOnlyDataStore databaseReaderDataStore);

    /**
     * Consumers choose between this and the database-backed store above only by qualifier, because
     * both bindings share the ReaderDataStore type.
     */
    @Binds
    @Reusable
    @Named(NETWORK_QUALIFIER)
    public abstract ReaderDataStore bindNetworkReaderDataStore(NetworkReaderDataStore networkReaderDataStore);

    @Binds
    @Reusable
    public abstract DataSource<List<Organization>> bindOrganizationDataStore(NetworkOrganizationDataSource handler);

    @Binds
    @Reusable
    public abstract CapabilityDataStore bindCapabilityDataStore(DatabaseCapabilityDataStore networkCapabilityDataStore);

    @Binds
    @Reusable
    public abstract SyncedDataSourceObservableFactory bindSyncDataSourceObservableFactory(CacheFirstSyncedDataSourceObservableFactory networkOrganizationParameterizedDataStore);

    /**
     * Organizations fetched through the network DataSource binding above have this write-only
     * database store as their local counterpart.
     */
    @Binds
    @Reusable
    public abstract WriteOnlyDataStore<List<Organization>> bindDatabaseOrganizationDataStore(DatabaseOrganizationDataStore handler);

    @Binds
    @Reusable
    public abstract DataSource<List<DeviceCredential>> bindNetworkDeviceCredentialDataSource(NetworkDeviceCredentialDataSource handler);

    @Binds
    @Reusable
    public abstract DataStore<List<DeviceCredential>> bindDatabaseDeviceCredentialDataStore(DatabaseDeviceCredentialDataStore handler);

    /**
     * Binds the parameterized source that takes a String and yields GetSoftwareUpdateResponse.
     */
    @Binds
    @Reusable
    public abstract ParameterizedDataSource<GetSoftwareUpdateResponse,String> bindParameterizedDataSource(NetworkOtaUpdateParameterizedDataSource networkOtaUpdateParameterizedDataSource);

}
