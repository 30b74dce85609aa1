/*
 * Dagger factory that builds PasswordProvider from a Context, an AccountProvider and a Kotlin
 * function with no parameters that yields a String. Each get call resolves all three providers
 * anew and hands the results to the constructor through newInstance. create only stores the
 * providers, and nothing is cached between calls.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class PasswordProvider_Factory implements Factory<PasswordProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountProvider> accountProviderProvider;

  // Supplies the Function0<String> passed as the constructor's third argument.
  private final Provider<Function0<String>> functionProvider;

  public PasswordProvider_Factory(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<Function0<String>> functionProvider) {
    this.contextProvider = contextProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public PasswordProvider get() {
    // Arguments must follow PasswordProvider's constructor order: context, account provider, then
    // the function.
    return newInstance(contextProvider.get(), accountProviderProvider.get(), functionProvider.get());
  }

  public static PasswordProvider_Factory create(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<Function0<String>> functionProvider) {
    return new PasswordProvider_Factory(contextProvider, accountProviderProvider, functionProvider);
  }

  public static PasswordProvider newInstance(Context context, AccountProvider accountProvider,
      Function0<String> function) {
    return new PasswordProvider(context, accountProvider, function);
  }
}
