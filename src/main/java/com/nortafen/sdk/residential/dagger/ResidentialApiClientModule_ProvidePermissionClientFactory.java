/*
 * Supplies PermissionClient objects for Dagger injection. The five providers are stored at
 * construction without being called. Each get() then pulls one value from every provider and hands
 * them to the static providePermissionClient, which forwards them to ResidentialApiClientModule
 * and rejects a null result. The factory keeps no instance of its own, so every get() call runs
 * the module method again.
 */
package com.nortafen.sdk.residential.dagger;

import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResidentialApiClientModule_ProvidePermissionClientFactory implements Factory<PermissionClient> {
  // Each provider is queried anew on every get() call, and no resolved value is held between
  // calls.
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  // Only stores the providers, so no dependency is resolved until get() runs.
  public ResidentialApiClientModule_ProvidePermissionClientFactory(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.sessionAuthenticationDatStoreProvider = sessionAuthenticationDatStoreProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public PermissionClient get() {
    // Java evaluates the arguments left to right, so if a provider throws, the providers after it
    // are never called and the module method is not reached.
    return providePermissionClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDatStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  // Static counterpart of the constructor; it adds no caching or checks.
  public static ResidentialApiClientModule_ProvidePermissionClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_ProvidePermissionClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDatStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  public static PermissionClient providePermissionClient(Retrofit baseRetrofit,
      NonceClient nonceClient, DataStore<SessionAuthentication> sessionAuthenticationStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.providePermissionClient(baseRetrofit, nonceClient, sessionAuthenticationStore, authenticationService, deviceIdentifiers));
  }
}
