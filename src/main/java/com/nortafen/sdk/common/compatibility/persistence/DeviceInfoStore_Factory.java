/*
 * Dagger factory for DeviceInfoStore, which takes a SharedPreferences instance and a Moshi
 * instance. create keeps the two providers, get resolves both on each call and passes them to
 * newInstance, and newInstance constructs the store.
 */
package com.nortafen.sdk.common.compatibility.persistence;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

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
public final class DeviceInfoStore_Factory implements Factory<DeviceInfoStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public DeviceInfoStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  // Providers are resolved in declaration order, preferences first and Moshi second, each time a
  // store is requested.
  @Override
  public DeviceInfoStore get() {
    return newInstance(sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static DeviceInfoStore_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new DeviceInfoStore_Factory(sharedPreferencesProvider, moshiProvider);
  }

  // Direct entry point for callers that already have both dependencies.
  public static DeviceInfoStore newInstance(SharedPreferences sharedPreferences, Moshi moshi) {
    return new DeviceInfoStore(sharedPreferences, moshi);
  }
}
