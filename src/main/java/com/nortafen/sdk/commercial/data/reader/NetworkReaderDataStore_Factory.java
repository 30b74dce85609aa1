/*
 * Dagger factory for NetworkReaderDataStore. On each get it asks the provider for an admin client
 * and builds a new store with it through newInstance.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkReaderDataStore_Factory implements Factory<NetworkReaderDataStore> {
  private final Provider<AdminClient> adminClientProvider;

  public NetworkReaderDataStore_Factory(Provider<AdminClient> adminClientProvider) {
    this.adminClientProvider = adminClientProvider;
  }

  @Override
  public NetworkReaderDataStore get() {
    // A new store is built on every call, so whether stores share a client depends on how the
    // provider is bound.
    return newInstance(adminClientProvider.get());
  }

  public static NetworkReaderDataStore_Factory create(Provider<AdminClient> adminClientProvider) {
    return new NetworkReaderDataStore_Factory(adminClientProvider);
  }

  public static NetworkReaderDataStore newInstance(AdminClient adminClient) {
    return new NetworkReaderDataStore(adminClient);
  }
}
