/*
 * Dagger factory that builds UniKeyDatabase from a Database and a Context. get resolves both
 * providers on each call and passes them through newInstance. create only wraps the providers, and
 * nothing is cached here.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class UniKeyDatabase_Factory implements Factory<UniKeyDatabase> {
  private final Provider<Database> databaseProvider;

  private final Provider<Context> contextProvider;

  public UniKeyDatabase_Factory(Provider<Database> databaseProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UniKeyDatabase get() {
    // Arguments follow UniKeyDatabase's constructor order: database first, then context.
    return newInstance(databaseProvider.get(), contextProvider.get());
  }

  public static UniKeyDatabase_Factory create(Provider<Database> databaseProvider,
      Provider<Context> contextProvider) {
    return new UniKeyDatabase_Factory(databaseProvider, contextProvider);
  }

  public static UniKeyDatabase newInstance(Database database, Context context) {
    return new UniKeyDatabase(database, context);
  }
}
