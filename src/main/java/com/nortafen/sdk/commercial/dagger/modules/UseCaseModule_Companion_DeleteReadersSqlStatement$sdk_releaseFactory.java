/*
 * Supplies a SqlDelightStatement by passing an injected SupportSQLiteDatabase to
 * deleteReadersSqlStatement$sdk_release on UseCaseModule.Companion. Each get() resolves the
 * database and repeats the call, with nothing cached in this class.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.SqlDelightStatement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory implements Factory<SqlDelightStatement> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public SqlDelightStatement get() {
    // The database provider is queried on every call, so each statement is built against whatever
    // database instance that provider returns at that moment.
    return deleteReadersSqlStatement$sdk_release(sqLiteDatabaseProvider.get());
  }

  public static UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new UseCaseModule_Companion_DeleteReadersSqlStatement$sdk_releaseFactory(sqLiteDatabaseProvider);
  }

  public static SqlDelightStatement deleteReadersSqlStatement$sdk_release(
      SupportSQLiteDatabase sqLiteDatabase) {
    // This factory reaches the method through the Companion member, whereas the sibling factory
    // calls UseCaseModule directly. A null statement raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.deleteReadersSqlStatement$sdk_release(sqLiteDatabase));
  }
}
