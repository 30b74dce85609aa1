/*
 * Supplies the device credential client to the dependency graph by handing a Retrofit instance
 * from a provider to the module's provideDeviceCredentialClient method. get() asks the provider
 * for a Retrofit on every call. The static method needs no factory instance, and it refuses a null
 * result.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideDeviceCredentialClientFactory implements Factory<DeviceCredentialClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideDeviceCredentialClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceCredentialClient get() {
    return provideDeviceCredentialClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideDeviceCredentialClientFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideDeviceCredentialClientFactory(module, retrofitProvider);
  }

  public static DeviceCredentialClient provideDeviceCredentialClient(ApiClientModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing client fails here rather than later, where it would be used.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceCredentialClient(retrofit));
  }
}
