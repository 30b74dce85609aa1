/*
 * Dagger factory that builds NetworkOrganizationDataSource from an AdminClient provider. Each call
 * to get() reads the provider and returns a new instance.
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
public final class NetworkOrganizationDataSource_Factory implements Factory<NetworkOrganizationDataSource> {
  private final Provider<AdminClient> apiClientProvider;

  public NetworkOrganizationDataSource_Factory(Provider<AdminClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NetworkOrganizationDataSource get() {
    return newInstance(apiClientProvider.get());
  }

  public static NetworkOrganizationDataSource_Factory create(
      Provider<AdminClient> apiClientProvider) {
    return new NetworkOrganizationDataSource_Factory(apiClientProvider);
  }

  public static NetworkOrganizationDataSource newInstance(AdminClient apiClient) {
    return new NetworkOrganizationDataSource(apiClient);
  }
}
