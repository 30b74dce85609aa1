/*
 * Supplies DeviceIdentifiers to the dependency graph by collecting an ApplicationInfo, an
 * AppVersionInfo and an SdkDataStore from three injected providers and passing them to
 * CommonSDKModule.provideDeviceIdentifiers. The instance method get() and the static
 * provideDeviceIdentifiers share one path, so code that already holds the three values can call
 * the static form and skip the providers.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonSDKModule_ProvideDeviceIdentifiersFactory implements Factory<DeviceIdentifiers> {
  /**
   * Each provider is read only inside get(), not at construction, so building this factory never
   * creates its inputs.
   */
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<AppVersionInfo> appVersionInfoProvider;

  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public CommonSDKModule_ProvideDeviceIdentifiersFactory(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppVersionInfo> appVersionInfoProvider,
      Provider<SdkDataStore> sdkDataStoreProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.appVersionInfoProvider = appVersionInfoProvider;
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  @Override
  public DeviceIdentifiers get() {
    // No caching here: every call asks each provider again and rebuilds the result.
    return provideDeviceIdentifiers(applicationInfoProvider.get(), appVersionInfoProvider.get(), sdkDataStoreProvider.get());
  }

  public static CommonSDKModule_ProvideDeviceIdentifiersFactory create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppVersionInfo> appVersionInfoProvider,
      Provider<SdkDataStore> sdkDataStoreProvider) {
    return new CommonSDKModule_ProvideDeviceIdentifiersFactory(applicationInfoProvider, appVersionInfoProvider, sdkDataStoreProvider);
  }

  public static DeviceIdentifiers provideDeviceIdentifiers(ApplicationInfo applicationInfo,
      AppVersionInfo appVersionInfo, SdkDataStore sdkDataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.provideDeviceIdentifiers(applicationInfo, appVersionInfo, sdkDataStore));
  }
}
