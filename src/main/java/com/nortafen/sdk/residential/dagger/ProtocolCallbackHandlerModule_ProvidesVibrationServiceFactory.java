/*
 * Dagger factory that yields a Vibrator by passing the provided Context to the module's own static
 * providesVibrationService rather than a companion object. The value is nullable and is returned
 * unchecked, so whoever receives it must handle null.
 */
package com.nortafen.sdk.residential.dagger;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public Vibrator get() {
    // The Context is resolved on each call and nothing is cached here.
    return providesVibrationService(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory create(
      Provider<Context> contextProvider) {
    return new ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory(contextProvider);
  }

  @Nullable
  public static Vibrator providesVibrationService(Context context) {
    return ProtocolCallbackHandlerModule.providesVibrationService(context);
  }
}
