/*
 * Creates EmailSharedPrefsManager objects backed by a SharedPreferenceStore obtained from a
 * provider. get() asks the provider on every call and forwards the result to newInstance().
 * Callers that already hold a store can use newInstance() directly, while create() only wraps a
 * provider into a new factory.
 */
package com.nortafen.sdk.residential.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSharedPrefsManager_Factory implements Factory<EmailSharedPrefsManager> {
  private final Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  public EmailSharedPrefsManager_Factory(
      Provider<SharedPreferenceStore> sharedPreferenceStoreProvider) {
    this.sharedPreferenceStoreProvider = sharedPreferenceStoreProvider;
  }

  @Override
  public EmailSharedPrefsManager get() {
    return newInstance(sharedPreferenceStoreProvider.get());
  }

  public static EmailSharedPrefsManager_Factory create(
      Provider<SharedPreferenceStore> sharedPreferenceStoreProvider) {
    return new EmailSharedPrefsManager_Factory(sharedPreferenceStoreProvider);
  }

  public static EmailSharedPrefsManager newInstance(
      SharedPreferenceStore sharedPreferenceStore) {
    return new EmailSharedPrefsManager(sharedPreferenceStore);
  }
}
