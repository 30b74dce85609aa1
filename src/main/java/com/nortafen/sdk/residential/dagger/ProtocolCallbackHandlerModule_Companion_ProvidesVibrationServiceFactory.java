/*
 * Dagger factory that yields a Vibrator by handing the Context from its provider to the companion
 * object's providesVibrationService. The result is marked nullable, so unlike the client factories
 * no not-null check is applied and callers must allow for null.
 */
package com.nortafen.sdk.residential.dagger;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public Vibrator get() {
    // The context provider is asked again on every call, so each get performs a fresh lookup.
    return providesVibrationService(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory create(
      Provider<Context> contextProvider) {
    return new ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory(contextProvider);
  }

  @Nullable
  public static Vibrator providesVibrationService(Context context) {
    return ProtocolCallbackHandlerModule.Companion.providesVibrationService(context);
  }
}
