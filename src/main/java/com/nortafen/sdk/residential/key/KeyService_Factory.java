/*
 * Dagger factory that builds a KeyService from providers of its two dependencies. get pulls an
 * SdkDataStore and a PermissionClient from the providers each time it runs and passes them to
 * newInstance, which just calls the injected constructor. create is the static entry point that
 * stores the providers for those later get calls.
 */
package com.nortafen.sdk.residential.key;

import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyService_Factory implements Factory<KeyService> {
  private final Provider<SdkDataStore> dataStoreProvider;

  private final Provider<PermissionClient> permissionClientProvider;

  public KeyService_Factory(Provider<SdkDataStore> dataStoreProvider,
      Provider<PermissionClient> permissionClientProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.permissionClientProvider = permissionClientProvider;
  }

  @Override
  public KeyService get() {
    return newInstance(dataStoreProvider.get(), permissionClientProvider.get());
  }

  public static KeyService_Factory create(Provider<SdkDataStore> dataStoreProvider,
      Provider<PermissionClient> permissionClientProvider) {
    return new KeyService_Factory(dataStoreProvider, permissionClientProvider);
  }

  public static KeyService newInstance(SdkDataStore dataStore,
      PermissionClient permissionClient) {
    return new KeyService(dataStore, permissionClient);
  }
}
