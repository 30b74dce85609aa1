/*
 * Supplies UserClient objects for Dagger injection: get() reads the application info, base
 * Retrofit, nonce client and device identifiers from their providers, in that order, and passes
 * them through the static provideUserClient to ResidentialApiClientModule. No result is cached, so
 * each get() call invokes the module method again.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResidentialApiClientModule_ProvideUserClientFactory implements Factory<UserClient> {
  // The four providers are stored unresolved and read on every get() call.
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public ResidentialApiClientModule_ProvideUserClientFactory(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Retrofit> baseRetrofitProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public UserClient get() {
    // If one provider throws, the later ones are not called, because arguments are evaluated left
    // to right.
    return provideUserClient(applicationInfoProvider.get(), baseRetrofitProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }

  // Same as calling the constructor; no extra checks or caching are added.
  public static ResidentialApiClientModule_ProvideUserClientFactory create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Retrofit> baseRetrofitProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new ResidentialApiClientModule_ProvideUserClientFactory(applicationInfoProvider, baseRetrofitProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static UserClient provideUserClient(ApplicationInfo applicationInfo, Retrofit baseRetrofit,
      NonceClient nonceClient, DeviceIdentifiers deviceIdentifiers) {
    // A null from the module method becomes a NullPointerException here, so a caller of get() can
    // rely on a non-null UserClient.
    return Preconditions.checkNotNullFromProvides(ResidentialApiClientModule.provideUserClient(applicationInfo, baseRetrofit, nonceClient, deviceIdentifiers));
  }
}
