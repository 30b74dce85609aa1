/*
 * Dagger factory that builds DeleteReadersImpl from an injected SqlDelightStatement. get() asks
 * the provider for a statement each time it runs, so whether instances share a statement depends
 * on how that provider is bound.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.squareup.sqldelight.prerelease.SqlDelightStatement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteReadersImpl_Factory implements Factory<DeleteReadersImpl> {
  private final Provider<SqlDelightStatement> deleteStatementProvider;

  public DeleteReadersImpl_Factory(Provider<SqlDelightStatement> deleteStatementProvider) {
    this.deleteStatementProvider = deleteStatementProvider;
  }

  @Override
  public DeleteReadersImpl get() {
    return newInstance(deleteStatementProvider.get());
  }

  public static DeleteReadersImpl_Factory create(
      Provider<SqlDelightStatement> deleteStatementProvider) {
    return new DeleteReadersImpl_Factory(deleteStatementProvider);
  }

  // Static path that skips providers, building the use case directly from a statement the caller
  // already holds.
  public static DeleteReadersImpl newInstance(SqlDelightStatement deleteStatement) {
    return new DeleteReadersImpl(deleteStatement);
  }
}
