/*
 * Dagger factory that builds the ClearableDataStore<SessionAuthentication> binding. It passes an
 * SdkDataStore from its provider to provideSessionAuthenticationDataStore on
 * ResidentialSdkComponent.Module.Companion.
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
public final class ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory implements Factory<ClearableDataStore<SessionAuthentication>> {
  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  @Override
  public ClearableDataStore<SessionAuthentication> get() {
    // The SdkDataStore is fetched from the provider on every get, so whether the same one is
    // shared depends on the provider's scope.
    return provideSessionAuthenticationDataStore(sdkDataStoreProvider.get());
  }

  public static ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory create(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    // create only wraps the provider; nothing is resolved until get is called.
    return new ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory(sdkDataStoreProvider);
  }

  public static ClearableDataStore<SessionAuthentication> provideSessionAuthenticationDataStore(
      SdkDataStore sdkDataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.Companion.provideSessionAuthenticationDataStore(sdkDataStore));
  }
}
