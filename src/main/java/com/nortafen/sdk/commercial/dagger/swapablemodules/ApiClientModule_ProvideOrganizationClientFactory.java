/*
 * Provides the AdminClient binding by passing a Retrofit, fetched from the provider on each get()
 * call, to the module's provideOrganizationClient method. The static method needs no factory
 * instance and performs the same null check for direct callers.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideOrganizationClientFactory implements Factory<AdminClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideOrganizationClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminClient get() {
    return provideOrganizationClient(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideOrganizationClientFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideOrganizationClientFactory(module, retrofitProvider);
  }

  public static AdminClient provideOrganizationClient(ApiClientModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationClient(retrofit));
  }
}
