/*
 * Dagger factory that exposes the ClearableDataStore<SessionAuthentication> from its provider as
 * the DataStore<SessionAuthentication> binding. It does this through
 * provideSessionAuthenticationData on ResidentialSdkComponent.Module.Companion.
 */
package com.nortafen.sdk.residential;

import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataFactory implements Factory<DataStore<SessionAuthentication>> {
  private final Provider<ClearableDataStore<SessionAuthentication>> storeProvider;

  public ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataFactory(
      Provider<ClearableDataStore<SessionAuthentication>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DataStore<SessionAuthentication> get() {
    // The store is fetched from the provider on every get, so the result uses whatever instance
    // the provider's scope gives.
    return provideSessionAuthenticationData(storeProvider.get());
  }

  public static ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataFactory create(
      Provider<ClearableDataStore<SessionAuthentication>> storeProvider) {
    // create only wraps the provider; nothing is resolved until get is called.
    return new ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataFactory(storeProvider);
  }

  public static DataStore<SessionAuthentication> provideSessionAuthenticationData(
      ClearableDataStore<SessionAuthentication> store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.Companion.provideSessionAuthenticationData(store));
  }
}
