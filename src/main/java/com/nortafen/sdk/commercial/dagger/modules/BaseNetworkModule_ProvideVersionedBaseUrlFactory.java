/*
 * Resolves the "BaseUrl" string by fetching ApplicationInfo from its provider and delegating to
 * BaseNetworkModule.provideVersionedBaseUrl. BluetoothModule matches environment tags against this
 * same string to choose a GATT service UUID. A change to the URL format therefore reaches that
 * lookup as well.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseNetworkModule_ProvideVersionedBaseUrlFactory implements Factory<String> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  public BaseNetworkModule_ProvideVersionedBaseUrlFactory(
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public String get() {
    // The URL string is rebuilt on every call.
    return provideVersionedBaseUrl(applicationInfoProvider.get());
  }

  public static BaseNetworkModule_ProvideVersionedBaseUrlFactory create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new BaseNetworkModule_ProvideVersionedBaseUrlFactory(applicationInfoProvider);
  }

  public static String provideVersionedBaseUrl(ApplicationInfo applicationInfo) {
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.provideVersionedBaseUrl(applicationInfo));
  }
}
