/*
 * Supplies SharedPreferences by taking a Context from its provider and calling
 * CommonSDKModule.sharedPreferences with it; both get() and the static sharedPreferences end in
 * that call, so either entry point yields the same result.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonSDKModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CommonSDKModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(contextProvider.get());
  }

  public static CommonSDKModule_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CommonSDKModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.sharedPreferences(context));
  }
}
