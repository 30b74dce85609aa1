/*
 * Supplies UniKeyCertificateStore objects, which need both a SharedPreferenceStore and an Android
 * Context. get() asks the two providers for fresh values on every call, store first and then
 * context, and hands them to newInstance(), which passes them to the constructor in that same
 * order. create() only pairs the two providers into a new factory without resolving either.
 */
package com.nortafen.sdk.residential.persistence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UniKeyCertificateStore_Factory implements Factory<UniKeyCertificateStore> {
  private final Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  private final Provider<Context> contextProvider;

  public UniKeyCertificateStore_Factory(
      Provider<SharedPreferenceStore> sharedPreferenceStoreProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferenceStoreProvider = sharedPreferenceStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UniKeyCertificateStore get() {
    return newInstance(sharedPreferenceStoreProvider.get(), contextProvider.get());
  }

  public static UniKeyCertificateStore_Factory create(
      Provider<SharedPreferenceStore> sharedPreferenceStoreProvider,
      Provider<Context> contextProvider) {
    return new UniKeyCertificateStore_Factory(sharedPreferenceStoreProvider, contextProvider);
  }

  public static UniKeyCertificateStore newInstance(
      SharedPreferenceStore sharedPreferenceStore, Context context) {
    return new UniKeyCertificateStore(sharedPreferenceStore, context);
  }
}
