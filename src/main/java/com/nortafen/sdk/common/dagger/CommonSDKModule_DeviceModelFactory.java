/*
 * Supplies the DeviceModel by resolving the Configuration and returning its getDeviceModel value
 * through CommonSDKModule.deviceModel, with a null check.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.common.compatibility.model.DeviceModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonSDKModule_DeviceModelFactory implements Factory<DeviceModel> {
  private final Provider<Configuration> configurationProvider;

  public CommonSDKModule_DeviceModelFactory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DeviceModel get() {
    // Each get reads the model from whatever Configuration the provider returns at that moment,
    // and nothing is cached here.
    return deviceModel(configurationProvider.get());
  }

  public static CommonSDKModule_DeviceModelFactory create(
      Provider<Configuration> configurationProvider) {
    return new CommonSDKModule_DeviceModelFactory(configurationProvider);
  }

  public static DeviceModel deviceModel(Configuration configuration) {
    // A null device model in the configuration raises a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.deviceModel(configuration));
  }
}
