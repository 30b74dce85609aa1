/*
 * Builds the clearable session-authentication store from the SDK data store by calling the
 * module's provider method. The instance `get()` asks its provider for an `SdkDataStore` each
 * time, and the static helper applies Dagger's null check to the module's result. The store built
 * here is the one the adapting factory above takes in.
 */
package com.nortafen.sdk.residential;

import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory implements Factory<ClearableDataStore<SessionAuthentication>> {
  // Source of the persistence object that backs the session store.
  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  @Override
  public ClearableDataStore<SessionAuthentication> get() {
    // A new module call is made on each `get()`; any sharing of the result comes from how this
    // factory is scoped.
    return provideSessionAuthenticationDataStore(sdkDataStoreProvider.get());
  }

  public static ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory create(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    return new ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory(sdkDataStoreProvider);
  }

  public static ClearableDataStore<SessionAuthentication> provideSessionAuthenticationDataStore(
      SdkDataStore sdkDataStore) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.provideSessionAuthenticationDataStore(sdkDataStore));
  }
}
