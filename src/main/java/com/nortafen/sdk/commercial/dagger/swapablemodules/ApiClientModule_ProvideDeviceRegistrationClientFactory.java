/*
 * Supplies the device registration client to the dependency graph. get() takes a Retrofit from the
 * injected provider on each call and hands it, with the module, to the static
 * provideDeviceRegistrationClient, which calls the module method. Because the static form needs no
 * factory instance, get() and direct callers go through the same null check.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideDeviceRegistrationClientFactory implements Factory<DeviceRegistrationClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideDeviceRegistrationClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceRegistrationClient get() {
    return provideDeviceRegistrationClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideDeviceRegistrationClientFactory create(
      ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideDeviceRegistrationClientFactory(module, retrofitProvider);
  }

  public static DeviceRegistrationClient provideDeviceRegistrationClient(ApiClientModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // a null client never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationClient(retrofit));
  }
}
