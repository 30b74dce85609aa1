/*
 * Dagger factory producing UpdateReaderNameImpl from a Moshi instance, an admin client and a
 * reader data source. The providers stay unresolved until get(), which resolves all three and
 * passes them to newInstance. That method can also be called directly when the dependencies are
 * already at hand.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource;
import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateReaderNameImpl_Factory implements Factory<UpdateReaderNameImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AdminClient> adminClientProvider;

  private final Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider;

  public UpdateReaderNameImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<AdminClient> adminClientProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider) {
    this.moshiProvider = moshiProvider;
    this.adminClientProvider = adminClientProvider;
    this.readerSyncedDataSourceProvider = readerSyncedDataSourceProvider;
  }

  @Override
  public UpdateReaderNameImpl get() {
    // Providers resolve left to right: Moshi, admin client, then reader source. A provider that
    // throws stops construction before the later ones run.
    return newInstance(moshiProvider.get(), adminClientProvider.get(), readerSyncedDataSourceProvider.get());
  }

  // Static construction point for the factory; it only stores the providers and resolves nothing.
  public static UpdateReaderNameImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<AdminClient> adminClientProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider) {
    return new UpdateReaderNameImpl_Factory(moshiProvider, adminClientProvider, readerSyncedDataSourceProvider);
  }

  public static UpdateReaderNameImpl newInstance(Moshi moshi, AdminClient adminClient,
      ReaderSyncedDataSource readerSyncedDataSource) {
    return new UpdateReaderNameImpl(moshi, adminClient, readerSyncedDataSource);
  }
}
