/*
 * Supplies the SupportSQLiteOpenHelper.Configuration for injection. get() resolves an Android
 * Context and a SmartReaderSqliteOpenHelperCallback from two providers and passes both to
 * DataModule.provideSQLiteOpenHelperConfiguration. This class keeps no result between calls, so
 * each get() repeats the module call. The configuration type it returns is the first input of
 * DataModule_ProvideSupportSqliteDatabaseFactory.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nortafen.sdk.commercial.persistence.SmartReaderSqliteOpenHelperCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideSQLiteOpenHelperConfigurationFactory implements Factory<SupportSQLiteOpenHelper.Configuration> {
  private final Provider<Context> contextProvider;

  private final Provider<SmartReaderSqliteOpenHelperCallback> smartReaderSqliteOpenHelperCallbackProvider;

  public DataModule_ProvideSQLiteOpenHelperConfigurationFactory(
      Provider<Context> contextProvider,
      Provider<SmartReaderSqliteOpenHelperCallback> smartReaderSqliteOpenHelperCallbackProvider) {
    this.contextProvider = contextProvider;
    this.smartReaderSqliteOpenHelperCallbackProvider = smartReaderSqliteOpenHelperCallbackProvider;
  }

  @Override
  public SupportSQLiteOpenHelper.Configuration get() {
    // Both providers are queried on every call, context first, so whether the context or callback
    // is shared depends only on how those providers behave.
    return provideSQLiteOpenHelperConfiguration(contextProvider.get(), smartReaderSqliteOpenHelperCallbackProvider.get());
  }

  public static DataModule_ProvideSQLiteOpenHelperConfigurationFactory create(Provider<Context> contextProvider,
      Provider<SmartReaderSqliteOpenHelperCallback> smartReaderSqliteOpenHelperCallbackProvider) {
    return new DataModule_ProvideSQLiteOpenHelperConfigurationFactory(contextProvider, smartReaderSqliteOpenHelperCallbackProvider);
  }

  public static SupportSQLiteOpenHelper.Configuration provideSQLiteOpenHelperConfiguration(
      Context context, SmartReaderSqliteOpenHelperCallback smartReaderSqliteOpenHelperCallback) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException here, so injected consumers never receive a null configuration.
    return Preconditions.checkNotNullFromProvides(DataModule.provideSQLiteOpenHelperConfiguration(context, smartReaderSqliteOpenHelperCallback));
  }
}
