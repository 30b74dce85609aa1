/*
 * Supplies the String from AuthNetworkModule.provideAppVersion to a Dagger component. Its get
 * pulls a Context from the held provider and passes it to the module method, whose result must be
 * non-null.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthNetworkModule_ProvideAppVersionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AuthNetworkModule_ProvideAppVersionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call fetches the Context again and recomputes the version, because nothing is cached
    // here.
    return provideAppVersion(contextProvider.get());
  }

  public static AuthNetworkModule_ProvideAppVersionFactory create(
      Provider<Context> contextProvider) {
    return new AuthNetworkModule_ProvideAppVersionFactory(contextProvider);
  }

  public static String provideAppVersion(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideAppVersion(context));
  }
}
