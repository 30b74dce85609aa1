/*
 * Dagger factory for UpdateServerPublicCertificateInteractor, combining a server-info client with
 * a certificate store. Creating the factory only stores the two providers. Each get() resolves
 * both and hands them to newInstance, which calls the interactor's constructor.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateServerPublicCertificateInteractor_Factory implements Factory<UpdateServerPublicCertificateInteractor> {
  private final Provider<ServerInfoClient> serverInfoClientProvider;

  private final Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider;

  public UpdateServerPublicCertificateInteractor_Factory(
      Provider<ServerInfoClient> serverInfoClientProvider,
      Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider) {
    this.serverInfoClientProvider = serverInfoClientProvider;
    this.uniKeyCertificateStoreProvider = uniKeyCertificateStoreProvider;
  }

  @Override
  public UpdateServerPublicCertificateInteractor get() {
    // The client provider runs first, so a failure there stops get() before the certificate store
    // provider is consulted.
    return newInstance(serverInfoClientProvider.get(), uniKeyCertificateStoreProvider.get());
  }

  public static UpdateServerPublicCertificateInteractor_Factory create(
      Provider<ServerInfoClient> serverInfoClientProvider,
      Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider) {
    return new UpdateServerPublicCertificateInteractor_Factory(serverInfoClientProvider, uniKeyCertificateStoreProvider);
  }

  // Builds the interactor straight from supplied dependencies, with no provider lookup.
  public static UpdateServerPublicCertificateInteractor newInstance(
      ServerInfoClient serverInfoClient, UniKeyCertificateStore uniKeyCertificateStore) {
    return new UpdateServerPublicCertificateInteractor(serverInfoClient, uniKeyCertificateStore);
  }
}
