/*
 * Dagger factory for DeviceCompatibilityOverrideStore, whose only dependency is a
 * SharedPreferences instance. get resolves the provider and delegates to newInstance, which calls
 * the store constructor.
 */
package com.nortafen.sdk.common.compatibility.persistence;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceCompatibilityOverrideStore_Factory implements Factory<DeviceCompatibilityOverrideStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeviceCompatibilityOverrideStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // The factory keeps no instance of its own, so each call produces a fresh store object unless
  // the component scopes this binding.
  @Override
  public DeviceCompatibilityOverrideStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DeviceCompatibilityOverrideStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceCompatibilityOverrideStore_Factory(sharedPreferencesProvider);
  }

  public static DeviceCompatibilityOverrideStore newInstance(
      SharedPreferences sharedPreferences) {
    return new DeviceCompatibilityOverrideStore(sharedPreferences);
  }
}
