/*
 * Dagger factory that builds SoftwareUpdateSyncedDataSource from one provider of a
 * ParameterizedDataSource. That source yields GetSoftwareUpdateResponse values for a String
 * parameter. Each call to get() reads the provider and builds a new instance.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse;
import com.nortafen.sdk.common.sync.ParameterizedDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftwareUpdateSyncedDataSource_Factory implements Factory<SoftwareUpdateSyncedDataSource> {
  // Resolves whichever binding the component supplies for this exact generic type.
  private final Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> getSoftwareUpdateResponsesDataSourceProvider;

  public SoftwareUpdateSyncedDataSource_Factory(
      Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> getSoftwareUpdateResponsesDataSourceProvider) {
    this.getSoftwareUpdateResponsesDataSourceProvider = getSoftwareUpdateResponsesDataSourceProvider;
  }

  @Override
  public SoftwareUpdateSyncedDataSource get() {
    return newInstance(getSoftwareUpdateResponsesDataSourceProvider.get());
  }

  public static SoftwareUpdateSyncedDataSource_Factory create(
      Provider<ParameterizedDataSource<GetSoftwareUpdateResponse, String>> getSoftwareUpdateResponsesDataSourceProvider) {
    return new SoftwareUpdateSyncedDataSource_Factory(getSoftwareUpdateResponsesDataSourceProvider);
  }

  // Constructs directly from a data source that has already been resolved, bypassing the provider.
  public static SoftwareUpdateSyncedDataSource newInstance(
      ParameterizedDataSource<GetSoftwareUpdateResponse, String> getSoftwareUpdateResponsesDataSource) {
    return new SoftwareUpdateSyncedDataSource(getSoftwareUpdateResponsesDataSource);
  }
}
