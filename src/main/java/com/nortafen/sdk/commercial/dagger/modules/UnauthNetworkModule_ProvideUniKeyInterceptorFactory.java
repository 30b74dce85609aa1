/*
 * Supplies the AuthorizationHeaderInjectorInterceptor that the unauth OkHttpClient adds. It
 * combines an AuthHeaderProvider, a NonceClient and DeviceIdentifiers through
 * UnauthNetworkModule.provideUniKeyInterceptor. Each get() resolves all three providers and
 * constructs a new interceptor, keeping nothing between calls.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnauthNetworkModule_ProvideUniKeyInterceptorFactory implements Factory<AuthorizationHeaderInjectorInterceptor> {
  private final Provider<AuthHeaderProvider> authHeaderProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public UnauthNetworkModule_ProvideUniKeyInterceptorFactory(
      Provider<AuthHeaderProvider> authHeaderProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.authHeaderProvider = authHeaderProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public AuthorizationHeaderInjectorInterceptor get() {
    // All three providers are resolved left to right before the interceptor is built, so an
    // exception from any of them aborts construction.
    return provideUniKeyInterceptor(authHeaderProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }

  public static UnauthNetworkModule_ProvideUniKeyInterceptorFactory create(
      Provider<AuthHeaderProvider> authHeaderProvider, Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new UnauthNetworkModule_ProvideUniKeyInterceptorFactory(authHeaderProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(
      AuthHeaderProvider headerProvider, NonceClient nonceClient,
      DeviceIdentifiers deviceIdentifiers) {
    // checkNotNullFromProvides rejects a null interceptor with a NullPointerException, so the
    // unauth OkHttpClient factory never receives null.
    return Preconditions.checkNotNullFromProvides(UnauthNetworkModule.provideUniKeyInterceptor(headerProvider, nonceClient, deviceIdentifiers));
  }
}
