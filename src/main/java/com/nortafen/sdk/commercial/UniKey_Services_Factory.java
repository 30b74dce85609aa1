/*
 * Builds UniKey.Services for Dagger by bundling the credential, reader and advertising services
 * with the database and the compatibility service. Each get() resolves all five providers and
 * calls the Services constructor, so a new bundle is built per call and this class caches nothing.
 */
package com.nortafen.sdk.commercial;

import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.service.CompatibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UniKey_Services_Factory implements Factory<UniKey.Services> {
  /**
   * Providers are resolved only in get(), so constructing the factory does not create any of the
   * services.
   */
  private final Provider<DeviceCredentialService> deviceCredentialServiceProvider;

  private final Provider<ReaderService> readerServiceProvider;

  private final Provider<AdvertisingService> advertisingServiceProvider;

  private final Provider<UniKeyDatabase> unikeyDatabaseProvider;

  private final Provider<CompatibilityService> compatibilityServiceProvider;

  /**
   * Keeps each provider exactly as given, with no null checks.
   */
  public UniKey_Services_Factory(
      Provider<DeviceCredentialService> deviceCredentialServiceProvider,
      Provider<ReaderService> readerServiceProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UniKeyDatabase> unikeyDatabaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider) {
    this.deviceCredentialServiceProvider = deviceCredentialServiceProvider;
    this.readerServiceProvider = readerServiceProvider;
    this.advertisingServiceProvider = advertisingServiceProvider;
    this.unikeyDatabaseProvider = unikeyDatabaseProvider;
    this.compatibilityServiceProvider = compatibilityServiceProvider;
  }

  @Override
  public UniKey.Services get() {
    // Providers are called in parameter order; a failure in one stops the rest and no bundle is
    // returned.
    return newInstance(deviceCredentialServiceProvider.get(), readerServiceProvider.get(), advertisingServiceProvider.get(), unikeyDatabaseProvider.get(), compatibilityServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters.
   */
  public static UniKey_Services_Factory create(
      Provider<DeviceCredentialService> deviceCredentialServiceProvider,
      Provider<ReaderService> readerServiceProvider,
      Provider<AdvertisingService> advertisingServiceProvider,
      Provider<UniKeyDatabase> unikeyDatabaseProvider,
      Provider<CompatibilityService> compatibilityServiceProvider) {
    return new UniKey_Services_Factory(deviceCredentialServiceProvider, readerServiceProvider, advertisingServiceProvider, unikeyDatabaseProvider, compatibilityServiceProvider);
  }

  /**
   * Builds the bundle from already-resolved dependencies without touching any provider.
   */
  public static UniKey.Services newInstance(DeviceCredentialService deviceCredentialService,
      ReaderService readerService, AdvertisingService advertisingService,
      UniKeyDatabase unikeyDatabase, CompatibilityService compatibilityService) {
    return new UniKey.Services(deviceCredentialService, readerService, advertisingService, unikeyDatabase, compatibilityService);
  }
}
