/*
 * Dagger factory that builds Database from a Context and a PasswordProvider. get resolves both
 * providers on every call and passes them to the constructor through newInstance. create only
 * wraps the providers. Nothing is cached here, so single-instance scoping is left to the
 * component.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class Database_Factory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  private final Provider<PasswordProvider> passwordProvider;

  public Database_Factory(Provider<Context> contextProvider,
      Provider<PasswordProvider> passwordProvider) {
    this.contextProvider = contextProvider;
    this.passwordProvider = passwordProvider;
  }

  @Override
  public Database get() {
    // Arguments follow Database's constructor order: context, then password provider.
    return newInstance(contextProvider.get(), passwordProvider.get());
  }

  public static Database_Factory create(Provider<Context> contextProvider,
      Provider<PasswordProvider> passwordProvider) {
    return new Database_Factory(contextProvider, passwordProvider);
  }

  public static Database newInstance(Context context, PasswordProvider passwordProvider) {
    return new Database(context, passwordProvider);
  }
}
