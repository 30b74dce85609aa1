/*
 * Supplies the device notifications client to the dependency graph. get() takes a Retrofit from
 * the injected provider on every call and passes it, with the module, to the static
 * provideDeviceNotificationsClient, which forwards to the module method. The static form needs no
 * factory instance, so get() and direct callers share one path.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideDeviceNotificationsClientFactory implements Factory<DeviceNotificationsClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideDeviceNotificationsClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceNotificationsClient get() {
    return provideDeviceNotificationsClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideDeviceNotificationsClientFactory create(
      ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideDeviceNotificationsClientFactory(module, retrofitProvider);
  }

  public static DeviceNotificationsClient provideDeviceNotificationsClient(ApiClientModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceNotificationsClient(retrofit));
  }
}
