/*
 * Supplies the SupportSQLiteDatabase for injection. get() pulls a helper configuration and a
 * SupportSQLiteOpenHelper.Factory from its two providers and lets
 * DataModule.provideSupportSqliteDatabase combine them. Those two inputs are the types produced by
 * DataModule_ProvideSQLiteOpenHelperConfigurationFactory and
 * DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory, so this class is the last step of that
 * chain. Nothing is cached here, so every get() repeats the module call.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideSupportSqliteDatabaseFactory implements Factory<SupportSQLiteDatabase> {
  private final Provider<SupportSQLiteOpenHelper.Configuration> supportSQLiteOpenHelperConfigurationProvider;

  private final Provider<SupportSQLiteOpenHelper.Factory> supportSQLiteOpenHelperFactoryProvider;

  public DataModule_ProvideSupportSqliteDatabaseFactory(
      Provider<SupportSQLiteOpenHelper.Configuration> supportSQLiteOpenHelperConfigurationProvider,
      Provider<SupportSQLiteOpenHelper.Factory> supportSQLiteOpenHelperFactoryProvider) {
    this.supportSQLiteOpenHelperConfigurationProvider = supportSQLiteOpenHelperConfigurationProvider;
    this.supportSQLiteOpenHelperFactoryProvider = supportSQLiteOpenHelperFactoryProvider;
  }

  @Override
  public SupportSQLiteDatabase get() {
    // Arguments are evaluated left to right, so the configuration provider runs before the
    // helper-factory provider on each call.
    return provideSupportSqliteDatabase(supportSQLiteOpenHelperConfigurationProvider.get(), supportSQLiteOpenHelperFactoryProvider.get());
  }

  public static DataModule_ProvideSupportSqliteDatabaseFactory create(
      Provider<SupportSQLiteOpenHelper.Configuration> supportSQLiteOpenHelperConfigurationProvider,
      Provider<SupportSQLiteOpenHelper.Factory> supportSQLiteOpenHelperFactoryProvider) {
    return new DataModule_ProvideSupportSqliteDatabaseFactory(supportSQLiteOpenHelperConfigurationProvider, supportSQLiteOpenHelperFactoryProvider);
  }

  public static SupportSQLiteDatabase provideSupportSqliteDatabase(
      SupportSQLiteOpenHelper.Configuration supportSqliteOpenHelperConfiguration,
      SupportSQLiteOpenHelper.Factory supportSQLiteOpenHelperFactory) {
    // A null database from the module method is rejected with a NullPointerException instead of
    // reaching consumers such as the UseCaseModule statement factories, which take a
    // SupportSQLiteDatabase provider.
    return Preconditions.checkNotNullFromProvides(DataModule.provideSupportSqliteDatabase(supportSqliteOpenHelperConfiguration, supportSQLiteOpenHelperFactory));
  }
}
