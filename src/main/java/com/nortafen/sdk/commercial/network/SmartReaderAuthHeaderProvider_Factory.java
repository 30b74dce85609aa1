/*
 * Dagger factory for SmartReaderAuthHeaderProvider that keeps providers for an AccountProvider and
 * a Context. get resolves both on every call and passes them to newInstance, which calls the
 * constructor. The new object then builds its own wrapped header provider from those two values.
 */
package com.nortafen.sdk.commercial.network;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class SmartReaderAuthHeaderProvider_Factory
    implements Factory<SmartReaderAuthHeaderProvider> {
  /**
   * Despite its name, this field holds a Provider of AccountProvider; get calls get on it to
   * obtain the AccountProvider itself.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<Context> contextProvider;

  public SmartReaderAuthHeaderProvider_Factory(
      Provider<AccountProvider> accountProvider, Provider<Context> contextProvider) {
    this.accountProvider = accountProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartReaderAuthHeaderProvider get() {
    return newInstance(accountProvider.get(), contextProvider.get());
  }

  public static SmartReaderAuthHeaderProvider_Factory create(
      Provider<AccountProvider> accountProvider, Provider<Context> contextProvider) {
    return new SmartReaderAuthHeaderProvider_Factory(accountProvider, contextProvider);
  }

  public static SmartReaderAuthHeaderProvider newInstance(
      AccountProvider accountProvider, Context context) {
    return new SmartReaderAuthHeaderProvider(accountProvider, context);
  }
}
