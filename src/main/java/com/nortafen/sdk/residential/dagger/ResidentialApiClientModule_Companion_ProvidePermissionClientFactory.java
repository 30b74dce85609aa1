/*
 * Dagger factory for a PermissionClient, obtained from the companion object's
 * providePermissionClient using a base Retrofit, a NonceClient, a session-authentication
 * DataStore, an AuthenticationService and DeviceIdentifiers. The five providers are kept as given
 * and only resolved when get runs. get feeds the resolved values to the static
 * providePermissionClient, whose not-null check makes a null module result fail immediately.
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
public final class ResidentialApiClientModule_Companion_ProvidePermissionClientFactory implements Factory<PermissionClient> {
  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  /**
   * Keeps the providers untouched; no dependency is requested while the factory is being built.
   */
  public ResidentialApiClientModule_Companion_ProvidePermissionClientFactory(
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
    // Each call resolves all five providers anew, in the same order as the parameters of
    // providePermissionClient.
    return providePermissionClient(baseRetrofitProvider.get(), nonceClientProvider.get(), sessionAuthenticationDatStoreProvider.get(), authenticationServiceProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static ResidentialApiClientModule_Companion_ProvidePermissionClientFactory create(
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DataStore<SessionAuthentication>> sessionAuthenticationDatStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_Companion_ProvidePermissionClientFactory(baseRetrofitProvider, nonceClientProvider, sessionAuthenticationDatStoreProvider, authenticationServiceProvider, deviceIdentifiersProvider);
  }

  public static PermissionClient providePermissionClient(Retrofit baseRetrofit,
      NonceClient nonceClient, DataStore<SessionAuthentication> sessionAuthenticationDatStore,
      AuthenticationService authenticationService, DeviceIdentifiers deviceIdentifiers) {
    // checkNotNullFromProvides throws NullPointerException when the companion returns null, so a
    // PermissionClient obtained here is never null.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.Companion.providePermissionClient(baseRetrofit, nonceClient, sessionAuthenticationDatStore, authenticationService, deviceIdentifiers));
  }
}
