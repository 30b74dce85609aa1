/*
 * Supplies a SqlDelightStatement by calling UseCaseModule.deleteReadersSqlStatement$sdk_release
 * with a SupportSQLiteDatabase resolved from its provider. It has the same shape as the
 * Companion-based factory but calls the method on UseCaseModule itself. Each get() repeats the
 * module call.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.prerelease.SqlDelightStatement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory implements Factory<SqlDelightStatement> {
  private final Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider;

  public UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public SqlDelightStatement get() {
    return deleteReadersSqlStatement$sdk_release(sqLiteDatabaseProvider.get());
  }

  public static UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory create(
      Provider<SupportSQLiteDatabase> sqLiteDatabaseProvider) {
    return new UseCaseModule_DeleteReadersSqlStatement$sdk_releaseFactory(sqLiteDatabaseProvider);
  }

  public static SqlDelightStatement deleteReadersSqlStatement$sdk_release(
      SupportSQLiteDatabase sqLiteDatabase) {
    // A null result from the module method becomes a NullPointerException here, so injected
    // consumers never see a null statement.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.deleteReadersSqlStatement$sdk_release(sqLiteDatabase));
  }
}
