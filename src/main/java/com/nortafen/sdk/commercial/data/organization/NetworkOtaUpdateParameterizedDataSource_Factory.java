/*
 * Dagger factory that builds NetworkOtaUpdateParameterizedDataSource from an AdminClient provider.
 * Each call to get() reads the provider and constructs a new instance.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkOtaUpdateParameterizedDataSource_Factory implements Factory<NetworkOtaUpdateParameterizedDataSource> {
  private final Provider<AdminClient> adminClientProvider;

  public NetworkOtaUpdateParameterizedDataSource_Factory(
      Provider<AdminClient> adminClientProvider) {
    this.adminClientProvider = adminClientProvider;
  }

  @Override
  public NetworkOtaUpdateParameterizedDataSource get() {
    return newInstance(adminClientProvider.get());
  }

  public static NetworkOtaUpdateParameterizedDataSource_Factory create(
      Provider<AdminClient> adminClientProvider) {
    return new NetworkOtaUpdateParameterizedDataSource_Factory(adminClientProvider);
  }

  // Builds from an AdminClient that has already been resolved.
  public static NetworkOtaUpdateParameterizedDataSource newInstance(AdminClient adminClient) {
    return new NetworkOtaUpdateParameterizedDataSource(adminClient);
  }
}
