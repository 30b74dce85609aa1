/*
 * Dagger factory for a UserClient, created by the companion object's provideUserClient from
 * ApplicationInfo, a base Retrofit, a NonceClient and DeviceIdentifiers. Unlike the other client
 * factories, it takes no session-authentication DataStore or AuthenticationService. get resolves
 * the four providers on each call and passes them to the static provideUserClient, which rejects a
 * null result.
 */
package com.nortafen.sdk.residential.dagger;

import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.auth.network.UserClient;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ResidentialApiClientModule_Companion_ProvideUserClientFactory implements Factory<UserClient> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_Companion_ProvideUserClientFactory(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Retrofit> baseRetrofitProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public UserClient get() {
    // Each call queries all four providers again, in the order provideUserClient expects.
    return provideUserClient(applicationInfoProvider.get(), baseRetrofitProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ResidentialApiClientModule_Companion_ProvideUserClientFactory create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Retrofit> baseRetrofitProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_Companion_ProvideUserClientFactory(applicationInfoProvider, baseRetrofitProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static UserClient provideUserClient(ApplicationInfo applicationInfo, Retrofit baseRetrofit,
      NonceClient nonceClient, DeviceIdentifiers deviceIdentifiers) {
    // If the companion returns null, checkNotNullFromProvides throws NullPointerException instead
    // of handing null back.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.Companion.provideUserClient(applicationInfo, baseRetrofit, nonceClient, deviceIdentifiers));
  }
}
