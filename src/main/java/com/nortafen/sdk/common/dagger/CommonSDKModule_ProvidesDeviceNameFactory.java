/*
 * Supplies a String from CommonSDKModule.providesDeviceName, passed through a null check; with no
 * inputs or fields, one shared factory serves every caller.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonSDKModule_ProvidesDeviceNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providesDeviceName();
  }

  public static CommonSDKModule_ProvidesDeviceNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDeviceName() {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.providesDeviceName());
  }

  /**
   * INSTANCE is built once, on first use of create(), by JVM class initialization rules.
   */
  public static final class InstanceHolder {
    private static final CommonSDKModule_ProvidesDeviceNameFactory INSTANCE = new CommonSDKModule_ProvidesDeviceNameFactory();

    private InstanceHolder() {}
  }
}
