/*
 * Hands out an android.os.Handler by delegating to CommonSDKModule.provideHandler and rejecting a
 * null result; the factory has no state, so one shared instance serves every caller.
 */
package com.nortafen.sdk.common.dagger;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonSDKModule_ProvideHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideHandler();
  }

  public static CommonSDKModule_ProvideHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideHandler() {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.provideHandler());
  }

  /**
   * INSTANCE is created only when create() first touches this holder, and JVM class initialization
   * makes that happen once across threads.
   */
  public static final class InstanceHolder {
    private static final CommonSDKModule_ProvideHandlerFactory INSTANCE = new CommonSDKModule_ProvideHandlerFactory();

    private InstanceHolder() {}
  }
}
