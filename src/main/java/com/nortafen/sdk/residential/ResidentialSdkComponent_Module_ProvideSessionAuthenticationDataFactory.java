/*
 * Adapts the clearable session-authentication store into the plain read/write store type that
 * other bindings ask for. The instance `get()` draws the clearable store from its provider and
 * hands it to the module method through the static helper, which also rejects a null result.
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
public final class ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory implements Factory<DataStore<SessionAuthentication>> {
  // Supplies the clearable store; it is consulted again on every call to `get()`.
  private final Provider<ClearableDataStore<SessionAuthentication>> storeProvider;

  public ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory(
      Provider<ClearableDataStore<SessionAuthentication>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DataStore<SessionAuthentication> get() {
    // The result depends on what the module method returns for this store, so whether callers
    // share one instance depends on how the provider is bound.
    return provideSessionAuthenticationData(storeProvider.get());
  }

  public static ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory create(
      Provider<ClearableDataStore<SessionAuthentication>> storeProvider) {
    return new ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory(storeProvider);
  }

  public static DataStore<SessionAuthentication> provideSessionAuthenticationData(
      ClearableDataStore<SessionAuthentication> store) {
    // If the module method returns null, Dagger's precondition check throws a NullPointerException
    // here rather than passing null into the graph.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.provideSessionAuthenticationData(store));
  }
}
