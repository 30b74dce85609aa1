/*
 * Dagger factory for a LocksClient that calls the module's static provideLocksClient directly
 * rather than a companion object. Its inputs are a base Retrofit, a NonceClient, a
 * session-authentication DataStore, an AuthenticationService and DeviceIdentifiers. Providers are
 * held from construction and only resolved inside get, which forwards them in order. A null module
 * result fails at the not-null check.
 */
package com.nortafen.sdk.residential.dagger;

import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.AuthenticationService;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.client.locks.LocksClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ResidentialApiClientModule_ProvideLocksClientFactory implements Factory<LocksClient> {
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  /**
   * Only stores the providers, deferring every dependency until get.
   */
  public ResidentialApiClientModule_ProvideLocksClientFactory(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.sessionAuthenticationDataStoreProvider = sessionAuthenticationDataStoreProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public LocksClient get() {
    // Each call resolves every provider again; this factory itself caches nothing.
    return provideLocksClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDataStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ResidentialApiClientModule_ProvideLocksClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_ProvideLocksClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDataStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  public static LocksClient provideLocksClient(Retrofit baseRetrofit, NonceClient nonceClient,
      DataStore<SessionAuthentication> sessionAuthenticationDataStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // A null from the module's provideLocksClient makes checkNotNullFromProvides throw
    // NullPointerException, so callers always receive a client.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.provideLocksClient(baseRetrofit, nonceClient, sessionAuthenticationDataStore, authenticationService, deviceIdentifiers));
  }
}
