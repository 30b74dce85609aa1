/*
 * Supplies NetworkUpgradeInfoSource objects for injection. get() asks the single held provider for
 * a SoftwareUpdateSyncedDataSource on each call and passes it to newInstance, which calls the
 * constructor directly, so each call yields a new source. create only wraps a provider and
 * resolves nothing until get() runs.
 */
package com.nortafen.sdk.commercial.bluetooth;

import com.nortafen.sdk.commercial.data.organization.SoftwareUpdateSyncedDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkUpgradeInfoSource_Factory implements Factory<NetworkUpgradeInfoSource> {
  private final Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider;

  public NetworkUpgradeInfoSource_Factory(
      Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider) {
    this.softwareUpdateSyncedDataSourceProvider = softwareUpdateSyncedDataSourceProvider;
  }

  @Override
  public NetworkUpgradeInfoSource get() {
    return newInstance(softwareUpdateSyncedDataSourceProvider.get());
  }

  public static NetworkUpgradeInfoSource_Factory create(
      Provider<SoftwareUpdateSyncedDataSource> softwareUpdateSyncedDataSourceProvider) {
    return new NetworkUpgradeInfoSource_Factory(softwareUpdateSyncedDataSourceProvider);
  }

  public static NetworkUpgradeInfoSource newInstance(
      SoftwareUpdateSyncedDataSource softwareUpdateSyncedDataSource) {
    return new NetworkUpgradeInfoSource(softwareUpdateSyncedDataSource);
  }
}
