/*
 * Builds SharedPreferenceStore objects by taking a SharedPreferences instance from a provider each
 * time get() is called and passing it to the store's constructor. create() wraps a provider in a
 * new factory, and newInstance() constructs a store directly from a SharedPreferences the caller
 * already has.
 */
package com.nortafen.sdk.residential.persistence;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferenceStore_Factory implements Factory<SharedPreferenceStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferenceStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferenceStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferenceStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferenceStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferenceStore newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferenceStore(sharedPreferences);
  }
}
